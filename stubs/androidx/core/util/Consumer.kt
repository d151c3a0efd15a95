// Stand-in for androidx.core:core (androidx.core.util.Consumer), an AndroidX AAR that is not served:
// a callback that takes one value.
package androidx.core.util

fun interface Consumer<T> {
    fun accept(t: T)
}
