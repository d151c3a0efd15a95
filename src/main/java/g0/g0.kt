@file:Suppress("unused", "ClassName")

package g0

// g0 = androidx.compose.foundation. J_2 (the default indication's node, private in the library)
// is not joined: see the report.

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.IntState

typealias D0_2 = ScrollState

/** D0_2.a = ScrollState's value state (its value$delegate), read through k(). */
val ScrollState.a: IntState get() = ScrollValueState(this)

/** k() = IntState.intValue. */
fun IntState.k(): Int = intValue

private class ScrollValueState(private val state: ScrollState) : IntState {
    override val intValue: Int get() = state.value
}
