package app.server

import androidx.compose.runtime.MutableState
import app.model.ApiClient
import app.model.NetCfg
import app.ui.AppDispatchers
import Z4.saveRegistry
import Z4.trySetRegistry

/**
 * The confirmed switch of the network settings from [previous] to [next] (ToggleStateAction's
 * dialog): the core gets [next]; once it takes it, [state] is on for tag 0 (enabling) and off for
 * tag 1. A refusal puts [previous] back and leaves [state] as it was.
 */
class ModeSwitchAction(
    private val next: NetCfg,
    private val previous: NetCfg,
    private val state: MutableState<Any?>,
    private val tag: Int,
) : () -> Unit {
    override fun invoke() {
        AppDispatchers.launch {
            if (ApiClient.trySetRegistry(next)) {
                state.value = tag == 0
            } else {
                ApiClient.saveRegistry(previous)
            }
        }
    }
}
