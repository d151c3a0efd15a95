package font

import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

typealias Font = androidx.compose.ui.text.font.Font

/** A font variation setting; its axis name is the id that must be unique within a list. */
typealias UniqueItem = FontVariation.Setting

val UniqueItem.uniqueId: String
    get() = axisName

/**
 * FontWeight companion values. titleWeight = Bold and emphasis = Medium are guesses from their
 * uses (a 28sp screen title, an 18sp button label): low confidence.
 */
object FontWeights2 {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val light: FontWeight = FontWeight.Light
    @JvmField val normal: FontWeight = FontWeight.Normal
    @JvmField val titleWeight: FontWeight = FontWeight.Bold
    @JvmField val emphasis: FontWeight = FontWeight.Medium
}

/**
 * FontFamily companion values under the tree's names: defaultFamily is one of its generic families
 * (the type says so); SansSerif, the one that stands for the system's default text (medium).
 */
object FontWeights {
    @JvmField val defaultFamily: androidx.compose.ui.text.font.GenericFontFamily = androidx.compose.ui.text.font.FontFamily.SansSerif
}
