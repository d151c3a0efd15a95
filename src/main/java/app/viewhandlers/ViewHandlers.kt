package app.viewhandlers

import android.view.View

/** A handler on [view] (kind 18: the forward screen's focus change): takes the focus from it when the value is false. */
class ViewHandlers(val view: View, val kind: Int) : (Any?) -> Any? {
    override fun invoke(focused: Any?): Any? {
        if (focused == false) view.clearFocus()
        return Unit
    }
}
