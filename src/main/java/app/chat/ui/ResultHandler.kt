/*
 * Consumes the store's pending result and applies it to screen state held in the given
 * MutableStates, either through ListStateUtils or by copying the ScreenState. Each run handles at
 * most one result and then clears it.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.ui.ComposeResult
import app.ui.EditResult
import app.ui.ForwardResult
import app.ui.ItemsResult
import app.ui.UpdateResult
import domain.ChatController
import domain.ChatStore
import listeners.ListenerHolder

class ResultHandler(
    val thisRef: ListenerHolder,
    val recyclerView: MutableState<Any>,
    val handler: MutableState<Any>,
    val old: MutableState<Any>,
    val container: MutableState<Any>,
    val iconTint: MutableState<Any>,
    val animator: MutableState<Any>,
    val ctx: ChatController,
    val cachedResult: ChatStore,
    val message: Set<*>
) {
    suspend operator fun invoke() {
        // With no session the method returns before the clear, so the pending result stays for a
        // later run.
        cachedResult.session.value ?: return
        // The cast expects the pending value to be an EditResult or null; the four subtypes below
        // choose the handler.
        val editResult = cachedResult.pendingResult.value as EditResult?
        when (editResult) {
            is ComposeResult -> ListStateUtils.applyCompose(cachedResult, recyclerView, handler, thisRef, old, ctx, container, iconTint, animator, message, ComposeMessage(editResult.content))
            is ItemsResult -> ListStateUtils.showItems(recyclerView, editResult.items, editResult.title)
            is UpdateResult -> ListStateUtils.applyUpdate(recyclerView, editResult.data, editResult.id)
            is ForwardResult -> {
                // analyticsData is kept if it is a PayloadHolder and reset to
                // ConfigDefaults.INSTANCE otherwise. The forwarded messages and their source
                // become messageStatuses.
                val state = recyclerView.value as ScreenState
                recyclerView.value = state.copy(analyticsData = if ((recyclerView.value as ScreenState).analyticsData is PayloadHolder) (recyclerView.value as ScreenState).analyticsData else ConfigDefaults.INSTANCE,
                    messageStatuses = ForwardingItems(editResult.messages, editResult.source))
            }
            null -> {}
        }
        // The pending result is consumed once handled
        cachedResult.pendingResult.value = null
    }
}
