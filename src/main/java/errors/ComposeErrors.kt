package errors

import androidx.compose.runtime.Composer

/** The errors that compiled composable bodies throw. */
object ComposeErrors {
    /** The error of a `when` over an enum that met a value with no branch (group [key]). */
    @JvmStatic
    fun noWhenBranch(key: Int, composer: Composer, flag: Boolean): Throwable = IllegalStateException("no branch for this value (group $key)")
}
