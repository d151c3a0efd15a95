// Stand-in for androidx.activity:activity (androidx.activity.result.ActivityResultLauncher), an
// AndroidX AAR that is not served. Only what the program calls: launch(input), which starts the
// request that the launcher was made for (e.g. asking for a permission).
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    /** Starts the request with [input]; the result comes back to whoever registered the launcher. */
    abstract fun launch(input: I)
}
