@file:Suppress("unused", "ClassName", "FunctionName")

package M1

// M1 = androidx.compose.ui.text.style

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

typealias k_2 = TextAlign

private val textAligns = listOf(
    TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End,
)

/**
 * TextAlign's box constructor (internal in the library) from its value: 1 Left, 2 Right,
 * 3 Center, 4 Justify, 5 Start, 6 End.
 */
fun k_2(value: Number): TextAlign = textAligns.firstOrNull { it.value == value.toInt() } ?: TextAlign.Unspecified

/** The same, for Java callers (new M1.k_2(i) there). */
object TextAligns {
    // Boxed (nullable) and with a plain JVM name, so that Java can call it.
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = k_2(value)
}

/**
 * TextDecoration's companion statics, as Kotlin callers write them (TextDecoration.d): d LineThrough,
 * the one a cancelled amount is shown with (medium: the companion declares None, Underline, LineThrough).
 */
val TextDecoration.Companion.d: TextDecoration get() = TextDecoration.LineThrough
