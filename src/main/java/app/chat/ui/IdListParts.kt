package app.chat.ui

import app.chat.ChatComponents
import app.model.ChatInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// What IdListAction calls and no other file holds: the chosen items' delete, as its modes start it.

/**
 * Deletes the items [ids] (their ids as text) of [chatInfo] through the core ([update]), for
 * everyone where [forAll]; [onSuccess] runs once they are gone.
 */
fun ChatComponents.processIds(rhId: Long?, chatInfo: ChatInfo, ids: List<String>, forAll: Boolean, moderate: Boolean, onSuccess: () -> Any?) =
    update(rhId, chatInfo, ids.map { it.toLong() }, forAll, moderate, onSuccess)

/** The background job of IdListAction's mode 0: the chosen items deleted ([ChatComponents.processIds]). */
class ProcessAndNotify(
    private val rhId: Long?,
    private val chatInfo: ChatInfo,
    private val ids: List<String>,
    private val forAll: Boolean,
    private val onSuccess: () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ChatComponents.processIds(rhId, chatInfo, ids, forAll, false, onSuccess)
}
