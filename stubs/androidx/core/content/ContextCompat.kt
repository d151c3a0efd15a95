// Stand-in for androidx.core:core (androidx.core.content.ContextCompat), an AndroidX AAR that is not
// served. Only what the program calls: checkSelfPermission, handed on to the framework's Context.
package androidx.core.content

import android.content.Context

object ContextCompat {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for [permission] in this process. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
