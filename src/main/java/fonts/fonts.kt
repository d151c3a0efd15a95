@file:Suppress("unused")

package fonts

// fonts: androidx.compose.ui.text.font.FontWeight companion values under the tree's names.

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    /** Bold (medium confidence). */
    @JvmField val strong: FontWeight = FontWeight.Bold
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
}

object Weights {
    @JvmField val bold: FontWeight = FontWeight.Bold
}

/** FontFamily companion values: regular = FontFamily.Default (medium-low). */
object FontFamilies {
    @JvmField val regular: FontFamily = FontFamily.Default
}
