/*
 * Locks the vault for the current account while holding a loading flag. It first runs any pending
 * platform sync. It then needs a confirmed status and an account; without either it shows the
 * login screen and stops. A successful lock records one timestamp in the store's event hook and in
 * lockedAt, then marks the tracker as locked. Any Throwable, cancellation included, marks the
 * session inactive and shows a failure dialog.
 */
package app.callbacks

import F0.i0_2
import androidx.compose.runtime.MutableState
import app.constants2.ConstantRegistry
import app.model.SettingItem
import app.player.ActivityTracker
import app.player.resolve
import app.ui.DialogController
import app.ui.OkConfirmation
import app.ui.Screens
import com.ixvinia.common.platform.syncPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class LockVaultAction(
    private val loading: MutableState<Boolean>?,
    private val pendingSync: i0_2,
    private val settings: SettingItem,
    private val lockedAt: MutableState<Instant?>,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        try {
            loading?.value = true
            // The pending flag is cleared only after syncPlatform returns, so a failed sync keeps
            // it set.
            if (pendingSync.value == true) {
                syncPlatform()
                pendingSync.value = false
            }

            // Without a confirmed status and an account the login screen is shown instead
            if (settings.status.value !is OkConfirmation) {
                Screens.login.show()
                // The finally block still clears loading on this early return.
                return
            }
            val account = settings.account.value
            if (account == null) {
                Screens.login.show()
                return
            }

            settings.store.lock(account)

            // One Instant is reused so the event hook and lockedAt hold the same time.
            val time = Clock.System.now()
            settings.store.config().events.onLocked(time)
            lockedAt.value = time

            ActivityTracker.shared.markLocked()
        } catch (e: Throwable) {
            settings.sessionActive.value = false
            DialogController.primary.showTitledDialog(
                resolve(ConstantRegistry.lockFailedTitle),
                resolve(ConstantRegistry.genericError),
            )
        } finally {
            loading?.value = false
        }
    }
}
