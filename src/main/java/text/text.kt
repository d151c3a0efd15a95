@file:Suppress("unused")

package text

// text: androidx.compose.ui.text.font.FontWeight companion values under the tree's names (the
// package's other classes are the app's).

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val boldWeight: FontWeight = FontWeight.Bold
    @JvmField val mediumWeight: FontWeight = FontWeight.Medium
}

/** TextAlign under the name that package text's callers import. */
typealias TextAlignment = androidx.compose.ui.text.style.TextAlign

