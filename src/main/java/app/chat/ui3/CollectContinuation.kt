/*
 * Suspends while SettingsHelper.applyText handles the state and key, discarding its result.
 */
package app.chat.ui3

import androidx.compose.runtime.MutableState
import app.settings.SettingsHelper

internal suspend fun collectContinuation(flow: MutableState<CharSequence?>, key: String) {
    SettingsHelper.applyText(flow, key)
}
