@file:Suppress("unused")

package layouts

// layouts: androidx.compose.foundation.layout under the tree's short names; the same classes as
// package layout (layout/layout.kt and the Java classes beside it).

typealias BoxPolicies = layout.BoxPolicies
typealias ColumnPolicies = layout.ColumnPolicies
typealias RowPolicies = layout.RowPolicies
typealias Spacers = layout.Spacers

/** Arrangement's fields. */
object Arrangements {
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical =
        androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val spaceBetween: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.SpaceBetween
}
