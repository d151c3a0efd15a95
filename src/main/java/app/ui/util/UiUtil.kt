package app.ui.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Whether the app runs in debug mode (the developer setting). */
object DebugMode {
    @JvmStatic
    fun isEnabled(): Boolean = false
}

/** The soft keyboard of a view. */
object Keyboard {
    /** Shows or hides the keyboard over [view]. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (visible) imm.showSoftInput(view, 0) else imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
