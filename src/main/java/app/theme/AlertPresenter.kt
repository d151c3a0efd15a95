package app.theme

import android.content.Context
import android.util.TypedValue

/** Reads boolean attributes of the context's theme. */
object AlertPresenter {
    /** The theme's boolean value of attribute attr, or default when the theme doesn't set it. */
    @JvmStatic
    fun resolveBoolean(context: Context, attr: Int, default: Boolean): Boolean {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_INT_BOOLEAN) {
            return default
        }
        return value.data != 0
    }
}
