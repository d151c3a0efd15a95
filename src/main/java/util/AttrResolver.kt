package util

import android.util.TypedValue
import app.player.ActivityTracker

/** Resolves theme attributes against the app's theme. */
object AttrResolver {
    /**
     * The value that the app's theme gives the attribute [attrId] (a colour, a resource id, a
     * dimension's packed data), following references; 0 where the theme does not set it.
     */
    @JvmStatic
    fun resolve(attrId: Int): Int {
        val value = TypedValue()
        return if (ActivityTracker.context().theme.resolveAttribute(attrId, value, true)) value.data else 0
    }
}
