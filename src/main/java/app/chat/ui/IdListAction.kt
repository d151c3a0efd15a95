/*
 * Handles a list of selected IDs plus a flag, choosing by callbackHolder between a background job
 * and a direct ChatComponents.processIds call. Each path wraps settingsHolder in a
 * StateSetterAction with its own code for completion.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat.ChatComponents
import app.flow.StateSetterAction
import app.model.ChatInfo
import app.ui.AppDispatchers

class IdListAction(
    private val callback: Long?,
    private val scope: ChatInfo,
    private val settingsHolder: MutableState<*>,
    private val callbackHolder: Int
) : (List<String>, Boolean) -> Unit {
    override fun invoke(selected: List<String>, stateChange: Boolean) {
        when (callbackHolder) {
            0 -> {
                val onFinished = StateSetterAction(settingsHolder, 19)

                // In mode 0 an empty selection does nothing: no background job starts, and
                // onFinished is not handed to anything.
                if (selected.isNotEmpty()) {
                    AppDispatchers.launchInBackground(
                        ProcessAndNotify(
                            callback,
                            scope,
                            selected,
                            stateChange,
                            onFinished,
                            null
                        )
                    )
                }
            }
            1 -> {
                val onFinished = StateSetterAction(settingsHolder, 26)
                // Mode 1 passes false for both flags whatever stateChange is, and it runs even
                // when the selection is empty. The else branch differs only in forwarding
                // stateChange.
                ChatComponents.processIds(callback, scope, selected, false, false, onFinished)
            }
            else -> {
                val onFinished = StateSetterAction(settingsHolder, 27)
                ChatComponents.processIds(callback, scope, selected, stateChange, false, onFinished)
            }
        }
    }
}
