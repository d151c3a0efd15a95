@file:Suppress("unused", "ClassName")

package androidx.compose.ui.graphics

// R8 names of ui.graphics statics (objects only, no facade class in a library package).

import androidx.compose.ui.Modifier

/** a_2 = GraphicsLayerModifierKt: a(modifier, block) = graphicsLayer(block). */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
