package callbacks

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/** Keeps the value it is called with in [ref] and shows it in [state] (kind 12: a group's new link in its info). */
class StateCallbacks(@JvmField val kind: Int, private val ref: Ref.ObjectRef<*>, private val state: MutableState<Any?>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (ref as Ref.ObjectRef<Any?>).element = value
        state.value = value
    }
}
