package app.insets

import app.graphics.EdgeInsets
import app.view.InsetsSnapshot

/** Cuts insets by the gaps between a view and its window's edges. */
object InsetsMath {
    @JvmStatic
    fun inset(insets: EdgeInsets, left: Int, top: Int, right: Int, bottom: Int) = InsetsSnapshot.insetBy(insets, left, top, right, bottom)
}
