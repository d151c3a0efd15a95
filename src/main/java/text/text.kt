@file:Suppress("unused")

package text

// text: androidx.compose.ui.text.font.FontWeight companion values under the tree's names (the
// package's other classes are the app's).

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val boldWeight: FontWeight = FontWeight.Bold
    @JvmField val mediumWeight: FontWeight = FontWeight.Medium
}

/** TextAlign under the name that package text's callers import. */
typealias TextAlignment = androidx.compose.ui.text.style.TextAlign


/** TextStyle's default constructor as R8 left it: the same as B1.O_2 (see there for the mask). */
fun TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = B1.O_2(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, mask)

/** kotlin.text's string functions (StringsKt) as Java callers of package text call them. */
object StringUtils {
    @JvmStatic
    fun trim(value: CharSequence): CharSequence = value.trim()
}
