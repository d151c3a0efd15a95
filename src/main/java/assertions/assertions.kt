@file:Suppress("unused")

package assertions

// The library names under assertions: the media player's argument checks, handed to Guava.

/** Checks.checkArgument(condition): throws IllegalArgumentException when it is false. */
object Checks {
    @JvmStatic
    fun checkArgument(expression: Boolean) = com.google.common.base.Preconditions.checkArgument(expression)
}
