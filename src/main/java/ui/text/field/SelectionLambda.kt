package ui.text.field

import f0.d
import f0.k0_2
import f0.m0_2
import kotlin.jvm.internal.Lambda

// Kind 0 tells whether a value differs from the transition's target state; kinds 1 and 2 build a result for the transition.
class SelectionLambda(@JvmField val state: k0_2, @JvmField val kind: Int) :
        Lambda<Any>(1), (Any?) -> Any {
    /**
     * Any kind other than 0 or 1 behaves like kind 2 and passes 1.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> p1 != state.d.value
        1 -> m0_2(state, 0)
        else -> m0_2(state, 1)
    }
}
