/*
 * Receiver string serves as the key for SettingsHelper.applyText; its CharSequence is returned.
 */
package app.chat.ui3

import androidx.compose.runtime.MutableState
import app.settings.SettingsHelper

internal suspend fun String.loadStringContinuation(flow: MutableState<CharSequence?>): CharSequence {
    return SettingsHelper.applyText(flow, this)
}
