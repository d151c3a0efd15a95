package app.ui

import androidx.compose.runtime.MutableState

/**
 * Passes the current state value to the action, with no second argument.
 */
suspend fun valueDispatchLambda(action: suspend (Any?, Any?) -> Any?, stateHolder: MutableState<*>) {
    // The value is read once, right before the call, so the action sees it as of that moment.
    val loadedValue = stateHolder.value
    action.invoke(loadedValue, null)
}
