package app.sync

import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.model.AppSettings
import app.model.User2
import app.player.ActivityTracker
import app.player.FileUtils
import app.ui.DialogController

/** The names that StartupState's kinds call on the dialogs, the settings and the window. */

/** A titled dialog whose text is passed as [message] (the controller's subtitle). */
fun DialogController.showTitledDialog(title: String, message: String?) = showTitledDialog(title, subtitle = message)

/** The current profile's id, read as a state so that a snapshot flow follows it. */
val AppSettings.Companion.currentUserId: State<Long?> get() = derivedStateOf { currentUser.value?.userId }

/** The profile's own info: the profile as the core reports it. */
val User2.info: User2 get() = this

/** The first profile of a list that may not have been read yet. */
fun List<User2>?.find(predicate: (User2) -> Boolean): User2? = this?.firstOrNull(predicate)

private val fullScreenState = mutableStateOf(false)

/** Whether the window shows a screen fullscreen (its system bars hidden). */
val AppSettings.Companion.fullScreen: MutableState<Boolean> get() = fullScreenState

/**
 * Styles the current activity's system bars: dark icons where the bar is [lightStatus] /
 * [lightNavigation], and the bars hidden while [hidden].
 */
fun FileUtils.applySystemBars(lightStatus: Boolean, lightNavigation: Boolean, hidden: Boolean = false) {
    val controller = ActivityTracker.currentActivity.get()?.window?.insetsController ?: return
    controller.setSystemBarsAppearance(
        (if (lightStatus) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0) or
            (if (lightNavigation) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0),
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
    )
    if (hidden) controller.hide(WindowInsets.Type.systemBars()) else controller.show(WindowInsets.Type.systemBars())
}
