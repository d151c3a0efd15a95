// Stand-in for androidx.appcompat:appcompat (androidx.appcompat.widget.ActionMenuView), an AndroidX
// AAR that is not served. Only what the program reads: the two listeners that the menu view holds,
// under the names the app's compiled code uses (u0 = the menu item click listener, p0 = the menu
// builder's callback). The view lays its items out as a horizontal LinearLayout, as the real one
// does.
package androidx.appcompat.widget

import android.content.Context
import android.view.MenuItem
import android.widget.LinearLayout

open class ActionMenuView(context: Context) : LinearLayout(context) {
    /** Told when an item of the menu is clicked. */
    fun interface OnMenuItemClickListener {
        fun onMenuItemClick(item: MenuItem): Boolean
    }

    /** The listener of item clicks (u0 in the compiled callers), or null. */
    @JvmField
    var u0: OnMenuItemClickListener? = null

    /**
     * The callback of the menu builder (p0 in the compiled callers), told of menu mode changes.
     */
    @JvmField
    var p0: app.menu.BuilderCallback? = null
}
