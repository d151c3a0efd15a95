package app.view

import app.graphics.EdgeInsets

/** A window's insets at one moment (the system bars' [insets]); [impl] cuts them by a view's gaps. */
class InsetsSnapshot(@JvmField val insets: EdgeInsets) {
    /** What cuts the snapshot's insets. */
    inner class Impl {
        fun inset(left: Int, top: Int, right: Int, bottom: Int) = InsetsSnapshot(insetBy(insets, left, top, right, bottom))
    }

    @JvmField
    val impl = Impl()

    companion object {
        /** [insets] less the gaps on each side, none below 0. */
        @JvmStatic
        fun insetBy(insets: EdgeInsets, left: Int, top: Int, right: Int, bottom: Int) = EdgeInsets(
            maxOf(0, insets.left - left), maxOf(0, insets.top - top), maxOf(0, insets.right - right), maxOf(0, insets.bottom - bottom),
        )
    }
}
