@file:Suppress("unused", "ClassName", "FunctionName")

package F1

// F1 = androidx.compose.ui.text.font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

typealias u_2 = FontStyle
typealias A_2 = GenericFontFamily

/** y_2 = FontWeight's companion: X Normal, Y Medium, Z SemiBold, a0 Bold. */
object y_2 {
    @JvmField val X: FontWeight = FontWeight.Normal
    @JvmField val Y: FontWeight = FontWeight.Medium
    @JvmField val Z: FontWeight = FontWeight.SemiBold
    @JvmField val a0: FontWeight = FontWeight.Bold
}

// The same statics, as Kotlin callers write them on FontWeight itself (FontWeight.a0).
val FontWeight.Companion.X: FontWeight get() = y_2.X
val FontWeight.Companion.Y: FontWeight get() = y_2.Y
val FontWeight.Companion.a0: FontWeight get() = y_2.a0

/** o_2 = FontFamily's companion: V Monospace (medium-low). */
object o_2 {
    @JvmField val V: GenericFontFamily = FontFamily.Monospace
}
