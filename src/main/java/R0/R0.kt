@file:Suppress("unused", "ObjectPropertyName", "ClassName", "UNCHECKED_CAST")

package R0

// R0 = androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

typealias q_2 = Modifier
typealias Modifier = androidx.compose.ui.Modifier
typealias Modifier2 = androidx.compose.ui.Modifier
typealias p_2 = Modifier.Node
typealias h_2 = Alignment
typealias Alignment = androidx.compose.ui.Alignment
typealias f_2 = Alignment.Horizontal
typealias g_2 = Alignment.Vertical

/** n_2 = Modifier.Companion's class; b its instance. */
object n_2 {
    @JvmField
    val b: Modifier.Companion = Modifier
}

/** Modifier.then(other): the chained modifier, as `.f(...)` in the compiled callers. */
fun Modifier.f(other: Modifier): Modifier = then(other)

/** c_2 = Alignment.Companion: its fields, in declaration order. */
object c_2 {
    @JvmField val S: Alignment = Alignment.TopStart
    @JvmField val T: Alignment = Alignment.TopCenter
    @JvmField val U: Alignment = Alignment.TopEnd
    @JvmField val V: Alignment = Alignment.CenterStart
    @JvmField val W: Alignment = Alignment.Center
    @JvmField val X: Alignment = Alignment.CenterEnd
    @JvmField val Y: Alignment = Alignment.BottomStart
    @JvmField val Z: Alignment = Alignment.BottomCenter
    @JvmField val a0: Alignment = Alignment.BottomEnd
    @JvmField val b0: Alignment.Vertical = Alignment.Top
    @JvmField val c0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val d0: Alignment.Vertical = Alignment.Bottom
    @JvmField val e0: Alignment.Horizontal = Alignment.Start
    @JvmField val f0: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val g0: Alignment.Horizontal = Alignment.End
}

// The same fields on the companion, for callers that name it through the Alignment alias.
val Alignment.Companion.S: Alignment get() = TopStart
val Alignment.Companion.T: Alignment get() = TopCenter
val Alignment.Companion.U: Alignment get() = TopEnd
val Alignment.Companion.V: Alignment get() = CenterStart
val Alignment.Companion.W: Alignment get() = Center
val Alignment.Companion.X: Alignment get() = CenterEnd
val Alignment.Companion.Y: Alignment get() = BottomStart
val Alignment.Companion.Z: Alignment get() = BottomCenter
val Alignment.Companion.a0: Alignment get() = BottomEnd
val Alignment.Companion.b0: Alignment.Vertical get() = Top
val Alignment.Companion.c0: Alignment.Vertical get() = CenterVertically
val Alignment.Companion.d0: Alignment.Vertical get() = Bottom
val Alignment.Companion.e0: Alignment.Horizontal get() = Start
val Alignment.Companion.f0: Alignment.Horizontal get() = CenterHorizontally
val Alignment.Companion.g0: Alignment.Horizontal get() = End

// Modifier.Node fields, in declaration order: S node, T coroutineScope, U kindSet,
// V aggregateChildKindSet, W parent, X child, f0 isAttached.
val Modifier.Node.S: Modifier.Node get() = node
val Modifier.Node.U: Int get() = kindSet
val Modifier.Node.V: Int get() = aggregateChildKindSet
val Modifier.Node.W: Modifier.Node? get() = parent
val Modifier.Node.X: Modifier.Node? get() = child
val Modifier.Node.f0_3: Boolean get() = isAttached

/** a_2 = ComposedModifierKt. */
object a_2 {
    /** composed(modifier, factory) with no inspector info. */
    @JvmStatic
    fun b(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)

    /** materialize (JVM name materializeModifier). */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
