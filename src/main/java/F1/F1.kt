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

/** o_2 = FontFamily's companion: V Monospace (medium-low). */
object o_2 {
    @JvmField val V: GenericFontFamily = FontFamily.Monospace
}
