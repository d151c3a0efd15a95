package app.ui

import androidx.compose.runtime.MutableState
import app.theme.ThemeModeOverride

/**
 * Stores the new value, then passes the current gate state and the value to the action.
 */
suspend fun valueUpdateLambda(stateHolder: MutableState<ThemeModeOverride>, value: ThemeModeOverride, action: suspend (Any?, ThemeModeOverride) -> Any?, gateState: MutableState<*>) {
    // The value is stored before the action runs, so the action and any reader of the holder
    // already see the new value.
    stateHolder.value = value
    val gateValue = gateState.value
    action.invoke(gateValue, value)
}
