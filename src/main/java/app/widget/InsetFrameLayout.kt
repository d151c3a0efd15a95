package app.widget

import android.content.Context
import android.widget.FrameLayout

/** A frame whose insets are cut by the gaps around its child, unless [skipInsetAdjust]. */
class InsetFrameLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var skipInsetAdjust: Boolean = false
}
