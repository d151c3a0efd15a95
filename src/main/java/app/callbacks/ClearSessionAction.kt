/*
 * Clears the current session and resets the app state that goes with it, holding a busy flag for
 * the whole call. Steps run in order: clearSession, the activity-tracker reset, clearing the
 * active session, an optional sync refresh, then the target callback. An Error at any step marks
 * the item's session as active again and shows a failure dialog.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.constants2.ConstantRegistry
import app.model.SettingItem
import app.player.ActivityTracker
import app.player.SyncPreferences
import app.player.resolve
import app.ui.DialogController
import app.ui.Screens
import com.ixvinia.common.platform.platformSettings
import kotlinx.coroutines.CoroutineScope

class ClearSessionAction(
    private val current: MutableState<Boolean>?,
    private val next: SettingItem,
    private val target: (() -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The finally block resets this flag on success, on a caught Error and when any other
            // failure propagates.
            current?.value = true
            clearSession(next)
            ActivityTracker.shared.reset()
            platformSettings().activeSession.value = null
            if (SyncPreferences.shared.isEnabled()) {
                Screens.sync.refresh()
            }
            // Runs only after every earlier step has finished without throwing.
            target?.invoke()
        } catch (e: Error) {
            // only Errors are reported here; other failures propagate
            next.sessionActive.value = true
            // The dialog body is always the generic error text; the caught Error is not shown.
            DialogController.primary.showTitledDialog(
                resolve(ConstantRegistry.clearFailedTitle),
                resolve(ConstantRegistry.genericError),
            )
        } finally {
            current?.value = false
        }
    }
}
