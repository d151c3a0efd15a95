@file:Suppress("unused", "ClassName")

package androidx.compose.ui.layout

// R8 names of ui.layout statics (objects only, no facade class in a library package).

import androidx.compose.ui.Modifier

/** a_2 = LayoutIdKt: a(measurable) = its layoutId, c(modifier, id) = layoutId(id). */
object a_2 {
    @JvmStatic
    fun a(measurable: Measurable): Any? = measurable.layoutId

    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
