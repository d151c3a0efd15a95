@file:Suppress("unused", "ClassName")

package g0

// g0 = androidx.compose.foundation. J_2 (the default indication's node) is private in the library:
// see its alias below.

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

/**
 * J_2 = DefaultDebugIndication.DefaultDebugIndicationInstance, the node that draws the default
 * indication; its interaction collector sets h0 = isPressed, i0 = isHovered, j0 = isFocused and
 * then invalidates the draw. The class is private in the library: the alias names its public
 * DrawModifierNode, and the three flags are its private fields, reached by reflection.
 */
typealias J_2 = androidx.compose.ui.node.DrawModifierNode

var androidx.compose.ui.node.DrawModifierNode.h0: Boolean
    get() = indicationFlag(this, "isPressed").getBoolean(this)
    set(value) = indicationFlag(this, "isPressed").setBoolean(this, value)

var androidx.compose.ui.node.DrawModifierNode.i0: Boolean
    get() = indicationFlag(this, "isHovered").getBoolean(this)
    set(value) = indicationFlag(this, "isHovered").setBoolean(this, value)

var androidx.compose.ui.node.DrawModifierNode.j0: Boolean
    get() = indicationFlag(this, "isFocused").getBoolean(this)
    set(value) = indicationFlag(this, "isFocused").setBoolean(this, value)

private fun indicationFlag(node: Any, name: String): java.lang.reflect.Field =
    node.javaClass.getDeclaredField(name).apply { isAccessible = true }
