/*
 * StateHandler is a one-argument callback bound to an AppContext. A non-zero kind stores a
 * NetworkProxy as JSON in the networkProxy preference. Kind 0 maps a LoginResult onto loginFlag,
 * the biometricLock preference and Diagnostics: Success sets both on, Pending changes nothing,
 * Failed clears the flag but leaves the lock, and Cancelled clears both and sets authCancelled.
 * Any other result throws NoWhenBranchMatchedException.
 */
package app.flow

import app.model.AppContext
import app.model.AppSettings
import app.model.JsonConfig
import app.model.NetworkProxy
import app.ui.sections.Diagnostics
import app.ui.LoginCancelled
import app.ui.LoginFailed
import app.ui.LoginPending
import app.ui.LoginResult

/**
 * Kind 0 = login result, any other kind = proxy save.
 */
class StateHandler(
    val state: AppContext,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (kind != 0) {
            val result = p1 as NetworkProxy
            // The proxy is encoded with its own serializer through JsonConfig.json, and the
            // resulting string is what the preference holds.
            state.networkProxy.setter.invoke(JsonConfig.json.encodeToString(NetworkProxy.serializer(), result))
            return
        }
        val event = p1 as LoginResult
        val lock = state.biometricLock
        when {
            // Success is compared by equality, while the other three outcomes are matched by type.
            event == LoginResult.Success -> {
                AppSettings.loginFlag().value = true
                lock.setter.invoke(true)
                Diagnostics.reportSuccess()
            }
            event is LoginPending -> {
                 // no-op for pending
            }
            // The lock preference is left unchanged here, unlike in the Success and Cancelled
            // branches.
            event is LoginFailed -> {
                AppSettings.loginFlag().value = false
                Diagnostics.reportFailure()
            }
            // Cancelled is the only outcome that turns the lock off and records authCancelled.
            event is LoginCancelled -> {
                AppSettings.loginFlag().value = false
                lock.setter.invoke(false)
                AppSettings.authCancelled.value = true
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
