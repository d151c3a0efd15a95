/*
 * Callback whose behaviour is fixed by the constructor used: the first builds kind 0, which shows
 * an action button for the ids currently in state, and the second builds kind 1, which passes a
 * received id list to update together with a setter for state.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat.layout.ActionButton
import app.flow.StateSetterAction
import app.model.ChatInfo
import app.player.ResourceResolver
import app.strings.AppStrings

class IdsCallback : (Any?) -> Unit {
    private val kind: Int
    private val state: MutableState<Set<Any?>?>
    private val id: Long?
    private val service: ChatInfo

    constructor(state: MutableState<Set<Any?>?>, id: Long?, service: ChatInfo) {
        kind = 0
        this.state = state
        this.id = id
        this.service = service
    }

    constructor(id: Long?, service: ChatInfo, state: MutableState<Set<Any?>?>) {
        kind = 1
        this.id = id
        this.service = service
        this.state = state
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val ids = state.value
                val label = ResourceResolver.resolve(AppStrings.actionTitle)
                // With no id set in state, nothing is shown.
                if (ids != null) {
                    ActionButton.show(ids.toList(), label, false, IdsStateAction(id, service, state, 1))
                }
            }
            else -> {
                val ids = p1 as List<*>
                update(id, service, ids, true, true, StateSetterAction(state, 28))
            }
        }
    }
}
