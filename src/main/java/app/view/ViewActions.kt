package app.view

import android.view.View

/** An action on [view] (kind 18: the forward screen's search button): takes the focus from it, closing the keyboard. */
class ViewActions(val view: View, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        view.clearFocus()
        return Unit
    }
}
