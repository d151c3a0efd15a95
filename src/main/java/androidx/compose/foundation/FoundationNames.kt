@file:Suppress("unused", "ClassName", "FunctionName")

package androidx.compose.foundation

// R8 names of foundation statics (objects only, see layout/FoundationLayoutNames.kt).

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** a_2 = BackgroundKt and ClickableKt merged. Masks are the $default masks of the value parameters. */
object a_2 {
    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, onClick); role always default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = null,
            onClick = onClick as () -> Unit,
        )

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); role always default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        role = null,
        onClick = onClick as () -> Unit,
    )

    /** hoverable(interactionSource), enabled by default (medium). */
    @JvmStatic
    fun k(modifier: Modifier, interactionSource: MutableInteractionSource): Modifier =
        modifier.hoverable(interactionSource)

    /** combinedClickable(enabled, onLongClick, onClick); the other parameters always default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(modifier: Modifier, enabled: Boolean, onLongClick: Function0<*>?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.combinedClickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onLongClick = if (mask and 16 != 0) null else onLongClick as (() -> Unit)?,
            onClick = onClick as () -> Unit,
        )
}
