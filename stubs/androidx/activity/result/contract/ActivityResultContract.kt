// Stand-in for androidx.activity:activity's ActivityResultContract (an AndroidX AAR that is not
// served): what a contract is, as the program's contracts (fragment/StandardResultContract)
// implement it.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    /** The intent that starts the request for [input]. */
    abstract fun createIntent(context: Context, input: I): Intent

    /** The result at once, with no request started; null (the default) to start the request. */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    /** The output that the request's result ([resultCode], [intent]) gives. */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** A result known without starting the request. */
    class SynchronousResult<T>(val value: T)
}
