package app.keyentry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The onboarding dialog's first content (app.settings.ui2.DeferredAction kind 21): the app's about info with its website link. */
object KeyEntryDialogs {
    @JvmField
    val lambda: @Composable () -> Unit = { OnboardingScreen(0, currentComposer) }
}

/** The onboarding dialog's content after it (DeferredAction kind 27): the notifications-mode step (ModalContents.notificationMode). */
object KeyEntryComposables {
    @JvmField
    val lambda: @Composable () -> Unit = ModalContents.notificationMode
}
