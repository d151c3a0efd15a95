package app.tokens

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Sizes of layouts. */
object LayoutTokens {
    /** The gap between a row's label and its control, in dp. */
    @JvmField val gap: Float = 8f

    /** [modifier] kept within the sheet's [height] (dp) when it is known. */
    @JvmStatic
    fun withSheetInsets(modifier: Modifier, sheetState: Any?, height: Float?): Modifier =
        if (height != null) modifier.heightIn(max = height.dp) else modifier
}
