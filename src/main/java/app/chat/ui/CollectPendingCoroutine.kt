/*
 * Watches a Compose state through snapshotFlow and hands each emitted value to a
 * PreviewStateUpdater bound to chatId, wrapped in a ForwardingCollector.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.player.PreviewStateUpdater
import app.compose.Fetcher
import app.support.ForwardingCollector

suspend fun collectPendingCoroutine(
    state: MutableState<*>,
    chatId: MutableState<Long?>
) {
    snapshotFlow(Fetcher(state)).collect(ForwardingCollector(PreviewStateUpdater(chatId, 3), 4))
}
