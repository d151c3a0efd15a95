/*
 * Gives androidx.compose.runtime's Composer and MutableState short alias names here, and exposes
 * its updateChangedFlags as a static method that passes the flags straight through.
 */
@file:Suppress("unused")

package compose.runtime

// androidx.compose.runtime under the tree's short names.

typealias Composer = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** updateChangedFlags */
object ComposeUtil {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
