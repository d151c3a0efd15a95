/*
 * Runs a suspend action that sets the optional boolean state to true, calls update on
 * viewModel.apiClient with itemId and the GroupInfo id, then sets the state to false. The scope
 * argument is unused. The reset to false runs only after update returns normally.
 */
package app.chat.ui2

import app.model.AppSettings
import app.model.GroupInfo
import app.model.update
import kotlinx.coroutines.CoroutineScope

class FlagSetterCoroutine(
    private val state: F0.Z_2<Boolean>?,
    private val viewModel: AppSettings,
    private val itemId: Long?,
    private val settings: GroupInfo
) : suspend (CoroutineScope) -> Unit {

    /** As ResetStateTask builds it: the trailing completion of a compiled suspend lambda is not used. */
    constructor(state: F0.Z_2<Boolean>?, viewModel: AppSettings, itemId: Long?, settings: GroupInfo, completion: kotlin.coroutines.Continuation<*>?) :
        this(state, viewModel, itemId, settings)

    override suspend fun invoke(scope: CoroutineScope) {
        state?.value = true
        val client = viewModel.apiClient
        val id = settings.id
        client.update(itemId, id)
        state?.value = false
    }
}
