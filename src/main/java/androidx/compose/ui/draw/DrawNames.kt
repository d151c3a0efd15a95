@file:Suppress("unused", "ClassName")

package androidx.compose.ui.draw

// R8 names of ui.draw statics (objects only: a top-level declaration would make a facade class
// in a library package).

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** a_2 = DrawModifierKt: a(modifier, onDraw) = drawBehind(onDraw). */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.drawBehind(onDraw as DrawScope.() -> Unit)

    /** The same for a lambda written at the call (Kotlin callers), which draws in the DrawScope. */
    @JvmStatic
    @JvmName("drawBehind")
    fun a(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)
}
