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

    /** The space between a list's items, and half of it. */
    val ItemSpacing: Dp get() = app.theme.ItemSpacing
    val HalfSpacing: Dp get() = ItemSpacing / 2

    /** [ItemSpacing] in dp. */
    val itemSpacing: Float get() = ItemSpacing.value

    /** A list row's space above it, and its paddings at the sides and above and below its content, in dp (ContentLambda kind 1's label rows). */
    @JvmField val itemTopPadding: Float = 4f
    @JvmField val horizontalPadding: Float = theme.Dimens.spacing
    @JvmField val verticalPadding: Float = 12f

    /** The space between a settings screen's sections, in dp. */
    @JvmField val sectionSpacing: Float = theme.AppTheme.sectionSpacing
}

/** The screen paddings under the name that the member info (app.sync.ChatSettingsContent) imports. */
object Dimensions {
    /** The padding at a screen's sides. */
    val defaultPadding: Dp get() = DefaultPadding
}
