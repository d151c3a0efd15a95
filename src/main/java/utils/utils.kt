@file:Suppress("unused")

package utils

// The library names under utils (the package's other classes are the app's).

/** ResultKt.throwOnFailure (the library member of the merged class; its other members are the app's). */
object ResultUtils {
    /** [text] in [color] (the chat's ComposableWrapper's last kind); [size] is the packed color it was given first, unused. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(text: String, size: Long, color: Any?) =
        androidx.compose.material3.Text(text, color = (color as? androidx.compose.ui.graphics.Color) ?: androidx.compose.ui.graphics.Color.Unspecified)

    /** A failed Result's value rethrows its exception. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
