/*
 * AppDialogs reads and writes the biometricLock preference of SettingsRepository.appContext() and
 * shows the dialogs that depend on it. updateNotLoggedIn stores the inverse of that flag in
 * notLoggedIn. checkAndRefresh runs that update and, once the lock is on, starts DelayedLoader.
 * showLoginPrompt opens a modal only while the lock is off. In StateHandler, a Success result sets
 * the lock on, so later prompts return early. showDarkModeDialog picks its alert title and message
 * from isDark and from whether themeMode equals LoadScope.SYSTEM.
 */
package app.flow

import app.alerts.AlertPresenter
import app.settings.ui.ScreenLambdaFactory
import app.model.SettingsRepository
import app.callbacks.UriUtils
import app.resources.DefaultConstants
import app.sections.LoadScope
import app.ui.DialogHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen

object AppDialogs {
    /**
     * Starts as null until updateNotLoggedIn writes it. The == false test in checkAndRefresh
     * treats null the same as true, so nothing is launched before the first update.
     */
    val notLoggedIn = F0.b_2.u<Boolean?>(null)
    val checkAndRefresh = F0.b_2.u(null)
    val previewFixedMinLines = F0.b_2.u(false)

    fun checkAndRefresh() {
        updateNotLoggedIn()
        // notLoggedIn is false only when biometricLock read true, so the delayed load runs only
        // while the lock is on.
        if (notLoggedIn.value == false) {
            // Each call builds a fresh scope on Dispatchers.Default, and nothing here keeps or
            // cancels it. DelayedLoader then waits 50 ms and moves to Dispatchers.Main to run
            // MainThreadTask.
            CoroutineScope(Dispatchers.Default).launch(block = DelayedLoader())
        }
    }

    fun updateNotLoggedIn() {
        // The unchecked cast throws if the getter yields null or a non-Boolean value.
        val flag = SettingsRepository.appContext().biometricLock.getter.invoke() as Boolean
        // Inverted on purpose: lock on gives false, lock off gives true.
        notLoggedIn.value = !flag
    }

    fun showLoginPrompt() {
        // The prompt is offered only when the lock is off.
        if (SettingsRepository.appContext().biometricLock.getter.invoke() as Boolean) return
        val state = SettingsRepository.appContext()
        // DialogContent kind 0 casts state back to AppContext and renders ModalContent(0, state,
        // close) inside the modal.
        DialogHost.showModal(
            DialogHost.shared, false, null,
            N0.d_2(DialogContent(state, 0), true, -261874598), 7
        )
    }

    fun showDarkModeDialog(isDark: Boolean) {
        // Set before the branch, so the notice counts as shown whichever alert follows.
        SettingsRepository.appContext().themeNoticeShown.setter.invoke(true)
        val systemMessage = DefaultConstants.themeSystemMessage
        // Worked case: isDark true with themeMode SYSTEM gives title themeEnabledSystemTitle and
        // message themeSystemMessage. Any other mode gives themeEnabledTitle and an empty message.
        if (isDark) {
            val mode = SettingsRepository.appContext().themeMode.getter.invoke()
            val system = LoadScope.SYSTEM
            AlertPresenter.show(
                if (mode == system) UriUtils.resolve(DefaultConstants.themeEnabledSystemTitle)
                else UriUtils.resolve(DefaultConstants.themeEnabledTitle),
                if (SettingsRepository.appContext().themeMode.getter.invoke() == system)
                    UriUtils.resolve(systemMessage) else "",
                false, null, true, ScreenLambdaFactory(19), 12
            )
        } else {
            // Worked case: isDark false with SYSTEM gives title themeDisabledSystemText and
            // message themeSystemMessage. Any other mode gives title themeDisabledTitle and
            // message themeDisabledSystemText.
            val mode = SettingsRepository.appContext().themeMode.getter.invoke()
            val system = LoadScope.SYSTEM
            val disabledText = DefaultConstants.themeDisabledSystemText
            AlertPresenter.show(
                if (mode == system) UriUtils.resolve(disabledText)
                else UriUtils.resolve(DefaultConstants.themeDisabledTitle),
                if (SettingsRepository.appContext().themeMode.getter.invoke() == system)
                    UriUtils.resolve(systemMessage) else UriUtils.resolve(disabledText),
                false, null, true, ScreenLambdaFactory(18), 12
            )
        }
    }

    /**
     * The app lock's hint block ([info]'s platform): a closed lock when the lock is on, an open one
     * when off, 32 dp, in the primary colour when [highlighted] (HintContentLambda index 0).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun platformDialog(info: app.model.AppSettings.Companion, highlighted: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            // Reads the preference's state value rather than its getter, as the other methods here
            // do. The cast throws on null or a non-Boolean value.
            val locked = SettingsRepository.appContext().biometricLock.state.value as Boolean
            androidx.compose.material3.Icon(
                if (locked) androidx.compose.material.icons.Icons.Filled.Lock else androidx.compose.material.icons.Icons.Filled.LockOpen,
                null,
                androidx.compose.ui.Modifier.size(32.dp),
                if (highlighted) androidx.compose.material3.MaterialTheme.colorScheme.primary else androidx.compose.material3.MaterialTheme.colorScheme.secondary,
            )
        }

    /** Turns the app lock on or off (the biometricLock preference), as app.ui.compose.ComposeContent's lock row calls it. */
    fun setPerformLA(on: Boolean) = SettingsRepository.appContext().biometricLock.set(on)
}
