/*
 * Applies a registry to the client and records the outcome in Compose state, rolling back when it
 * is refused. On success both status holders end up with registry.status(), and onSuccess runs
 * only when refreshOnSuccess is true; on failure the earlier settings are saved back, the store is
 * updated with serviceProxy, resultState gets settings and an alert is shown.
 */
package app.server

import Z4.AppSettings
import Z4.AppStateHolder
import Z4.ChatRegistry
import Z4.ChatStatus
import Z4.NetworkProxy
import Z4.onUpdate
import Z4.saveRegistry
import Z4.status
import Z4.trySetRegistry
import app.player.ResourceResolver
import app.ui.AppDispatchers
import app.ui.DialogController
import app.constants2.ConstantRegistry

class ProxyTestTask(
    @JvmField val state: ChatRegistry,
    @JvmField val testStatusState: F0.Z_2<ChatStatus>,
    @JvmField val resultState: F0.Z_2<ChatStatus>,
    @JvmField val refreshOnSuccess: Boolean,
    @JvmField val onSuccess: () -> Unit,
    @JvmField val actionSettings: ChatRegistry,
    @JvmField val store: AppStateHolder,
    @JvmField val serviceProxy: NetworkProxy,
    @JvmField val settings: ChatStatus,
) : suspend (X8.B_2) -> Unit {
    override suspend fun invoke(scope: X8.B_2) {
        val registry = state
        val applied = AppSettings.client.trySetRegistry(registry)
        if (applied) {
            testStatusState.value = registry.status()
            // Read after the assignment above, so resultState receives the status just stored;
            // testStatusState is left untouched on the failure path.
            resultState.value = testStatusState.value
            if (refreshOnSuccess) {
                onSuccess.invoke()
            }
        } else {
            // Roll back to the previous settings and tell the user.
            AppSettings.client.saveRegistry(actionSettings)
            store.onUpdate(serviceProxy)
            resultState.value = settings
            val dialogs = DialogController.shared
            val titleRes = ConstantRegistry.applyErrorTitle
            val dispatcherScope = AppDispatchers.scope
            dialogs.showAlert(ResourceResolver.resolve(titleRes), ResourceResolver.resolve(ConstantRegistry.applyErrorText))
        }
    }
}
