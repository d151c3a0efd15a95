// Stand-in for androidx.compose.ui.platform.AndroidComposeView of androidx.compose.ui:ui's Android
// source set, which Compose desktop's ui jar lacks: the View that hosts an Android composition and
// maps pointer positions between the screen and itself (a PositionCalculator). Only the members
// that the callers use.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PositionCalculator

/** The View of a composition, placed at its location on the screen. */
class AndroidComposeView(context: Context) : View(context), PositionCalculator {
    private fun screenOrigin(): Offset {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return Offset(location[0].toFloat(), location[1].toFloat())
    }

    override fun screenToLocal(positionOnScreen: Offset): Offset = positionOnScreen - screenOrigin()

    override fun localToScreen(localPosition: Offset): Offset = localPosition + screenOrigin()

    /** The focused area in this view's coordinates: all of it when it has focus, else null. */
    fun onFetchFocusRect(): Rect? =
        if (isFocused) Rect(0f, 0f, width.toFloat(), height.toFloat()) else null
}
