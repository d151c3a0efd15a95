package app.keyentry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.model.AppSettings

/** The contents of the modals that onboarding shows (ModalManager.show). */
object ModalContents {
    /**
     * The notifications-mode step as a modal: OnboardingScreenLambda in its scrolling form (kind
     * 1), whose continue button ends onboarding.
     */
    @JvmField
    val notificationMode: @Composable () -> Unit = {
        val selected = rememberSaveable { mutableStateOf("") }
        val settings = remember { AppSettings() }
        OnboardingScreenLambda(1, selected, settings).invoke(Unit)
    }
}
