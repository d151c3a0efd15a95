package app.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.AppSettings
import app.model.BackgroundMode
import state.AppCore

/**
 * The first value of the background-mode choice on the onboarding screen: the mode the session
 * holds now. One class stands for several initial-state lambdas, told apart by [kind]; 28 is this
 * one.
 */
class InitialModeState(private val kind: Int) : () -> MutableState<BackgroundMode> {
    override fun invoke(): MutableState<BackgroundMode> = when (kind) {
        28 -> mutableStateOf(AppCore.sessions.current().backgroundMode.value)
        else -> error("InitialModeState: no initial state for kind $kind")
    }
}

/**
 * The continue button of the onboarding mode screen: keeps the chosen background mode as the
 * session's mode and records its name in [selectedState] for the caller. The button itself moves
 * the flow on (PrimaryButton's next step).
 */
class CompleteOnboardingAction(
    private val mode: MutableState<BackgroundMode>,
    private val settings: AppSettings,
    private val selectedState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val chosen = mode.value
        AppCore.sessions.current().backgroundMode.value = chosen
        selectedState.value = chosen.name
    }
}
