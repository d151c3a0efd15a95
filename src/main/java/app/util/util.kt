@file:Suppress("unused")

package app.util

// The library names under app.util (the package's other classes are the app's).

typealias LazySerializer<T> = kotlin.Lazy<T>
typealias MutableInt = androidx.compose.runtime.MutableIntState

/** ResultKt.throwOnFailure (the library member of the merged class; its other members are the app's). */
object ResultUtils {
    /** A failed Result's value rethrows its exception. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
