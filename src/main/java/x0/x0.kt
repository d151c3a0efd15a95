package x0

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

// Compose UI's Android view classes (x0 = androidx.compose.ui.platform on Android), which Compose
// desktop does not have: o_2 (AndroidComposeView) is the View that hosts a composition.

/** AndroidComposeView: the view that hosts a composition. */
open class o_2(context: Context) : FrameLayout(context) {
    /** The input method manager that the view's text input uses. */
    fun k(): InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** This view, as a View. */
    val T: View get() = this
}
