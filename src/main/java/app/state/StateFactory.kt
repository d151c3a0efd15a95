package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose state holders made outside a composition. */
object StateFactory {
    @JvmStatic
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)

    /** [create] under the name the dispatching thunk calls. */
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}
