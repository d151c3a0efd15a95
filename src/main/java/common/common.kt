@file:Suppress("unused")

package common

// The library names under common (the package's other classes are the app's).

/** ResultKt.throwOnFailure (the library member of the merged class; its other members are the app's). */
object ResultUtils {
    /** A failed Result's value rethrows its exception. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
