package app.material

import androidx.compose.material.Colors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.chat.ui.composeWith
import app.compose.highlight
import app.compose.text
import app.compose.textSecondary

/** The theme's colours as compiled bodies read them, packed (Color.value) as they pass them on. */
class AppColors(@JvmField val colors: Colors) {
    /** Main text and marks. */
    fun contentColor(): Long = colors.text.value.toLong()

    /** Dimmed text and marks. */
    fun mutedColor(): Long = colors.textSecondary.value.toLong()

    /** Icons. */
    fun iconColor(): Long = colors.primary.value.toLong()

    /** Highlighted text. */
    fun highlightColor(): Long = colors.highlight.value.toLong()
}

/** The composition locals of the theme's colours. */
object ColorLocals {
    /** The [AppColors] of the theme in effect (Material 2 LocalColors, A0.W_2.a). */
    @JvmField
    val LocalAppColors: ProvidableCompositionLocal<AppColors> =
        compositionLocalWithComputedDefaultOf { AppColors(A0.W_2.a.currentValue) }

    /** The theme's colours (Material 2 LocalColors), as content views read their accent. */
    @JvmField
    val current: ProvidableCompositionLocal<Colors> = A0.W_2.a
}

/** A packed colour (Color.value) as a Color; 0 is the content colour. */
@Composable
fun tintColor(tint: Long): Color = if (tint == 0L) LocalContentColor.current else Color(tint.toULong())

/** The R8 outlines of the Composer calls that inlined layouts and remember bodies share. */
object ComposeGroups {
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) =
        material.ComposeGroups.applyKeyHash(value, composer, value2, block)

    /** Ends the open group, opens the next one under [key] and gives its remembered value. */
    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, isNode: Boolean): Any? =
        material.ComposeGroups.restartGroup(key, composer, isNode)
}

/** Icons, for compiled bodies that draw with their composer. */
object IconViews {
    /** [icon] (an ImageVector or a Painter) in [tint] (a packed Color). */
    @JvmStatic
    fun icon(icon: Any?, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            when (icon) {
                is ImageVector -> Icon(icon, description, modifier ?: Modifier, tintColor(tint))
                is Painter -> Icon(icon, description, modifier ?: Modifier, tintColor(tint))
            }
        }
}

/** Material 2 Text with the argument list of its compiled body (see material.Texts). */
typealias Texts = material.Texts
