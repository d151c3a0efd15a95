package app.refresh

import androidx.compose.runtime.MutableState

/** Sets a time [state] (ms) to now, so that what shows relative times draws again. */
@Suppress("UNCHECKED_CAST")
fun refreshTimestamp(state: MutableState<*>) {
    if (state.value is Long) (state as MutableState<Long>).value = System.currentTimeMillis()
}
