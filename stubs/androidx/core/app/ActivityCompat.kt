// Stand-in for androidx.core:core (androidx.core.app.ActivityCompat), an AndroidX AAR that is not
// served. Only what the program calls: shouldShowRequestPermissionRationale, handed on to the
// framework's Activity.
package androidx.core.app

import android.app.Activity

object ActivityCompat {
    /** Whether the app should explain why it asks for [permission] before asking again. */
    @JvmStatic
    fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)
}
