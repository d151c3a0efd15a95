/*
 * Runs loadVideoPreview with every argument passed through unchanged on Dispatchers.Default, and
 * the caller stays suspended until that call returns.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.ChatInfo
import app.model.MessageItem
import kotlin.jvm.internal.Ref

internal suspend fun dispatchPreview(
    delayMs: Long?,
    force: Ref.ObjectRef<ChatInfo>,
    snapshot: MessageItem,
    initialDelay: ChatInfo,
    preset: ChatInfo,
    loadingValue: MutableState<Any?>,
) {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
        loadVideoPreview(delayMs, force, snapshot, initialDelay, preset, loadingValue)
    }
}
