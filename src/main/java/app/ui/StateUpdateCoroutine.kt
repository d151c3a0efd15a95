/*
 * Returns a coroutine block that first stores the chosen theme mode in selection, then calls
 * onSelect with the current value and that mode.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.theme.ThemeModeOverride
import kotlinx.coroutines.CoroutineScope

internal fun <T> stateUpdate(
    selection: MutableState<ThemeModeOverride>,
    mode: ThemeModeOverride,
    onSelect: suspend (T, ThemeModeOverride) -> Unit,
    current: MutableState<T>
): suspend CoroutineScope.() -> Unit = {
    selection.value = mode
    onSelect(current.value, mode)
}
