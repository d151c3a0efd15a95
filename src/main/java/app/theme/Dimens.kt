package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's spacing (dp as Float, and as Dp) under the name that app.theme's callers import (theme.Dimens holds it). */
object Dimens {
    /** The usual padding between the parts of a screen, in dp. */
    @JvmField
    val spacing: Float = theme.Dimens.spacing

    /** The usual padding between the parts of a screen. */
    val padding: Dp get() = theme.Dimens.spacing.dp
}
