package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Entries keep insertion order and are never removed, so each key's state lives as long as this
 * cache.
 */
class StateCache(enabled: Boolean) : ui.ModalScope {
    @JvmField val cache = LinkedHashMap<String, Any>()
    val store = ViewModelState(null, null, enabled)

    /** The cached states by key, as screens that seed their own entries read them. */
    val states: MutableMap<String, Any> get() = cache

    // Returns the state cached under key, creating it from initial on first use.
    @Suppress("UNCHECKED_CAST")
    fun <T> state(key: String, initial: () -> T): MutableState<T> =
        cache.getOrPut(key) { mutableStateOf(initial()) } as MutableState<T>
}
