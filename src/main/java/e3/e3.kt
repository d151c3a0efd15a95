@file:Suppress("unused", "ClassName", "FunctionName")

package e3

// e3.C_2: an R8 merge of the app's composables of one file with library statics. Joined here:
// h0 = kotlin's Throwable.stackTraceToString (ExceptionsKt). Not joined: b, k, j0 (project code).

object C_2 {
    /** The stack trace of [e] as text. */
    @JvmStatic
    fun h0(e: Throwable): String = e.stackTraceToString()
}
