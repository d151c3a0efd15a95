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

/** Compose's createConstraints (internal in the library; what R8 inlined Constraints(...) into): constraints with these bounds. */
fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): androidx.compose.ui.unit.Constraints =
    androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight)
