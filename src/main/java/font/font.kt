package font

import androidx.compose.ui.text.font.FontVariation

typealias Font = androidx.compose.ui.text.font.Font

/** A font variation setting; its axis name is the id that must be unique within a list. */
typealias UniqueItem = FontVariation.Setting

val UniqueItem.uniqueId: String
    get() = axisName
