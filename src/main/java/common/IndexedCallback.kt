package common

import androidx.compose.runtime.MutableState

/** Sets [state] to true (kind 29: a contact's info shows its search). */
class IndexedCallback(private val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
