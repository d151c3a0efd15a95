package app.ui.sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.weight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.section.SectionItemView

/**
 * The rows of the settings' sections that their restart lambdas (TextFieldRender, TextInputRender,
 * TitledRender) draw again: an icon, a text and, after it, a slot or a switch.
 */
object SectionItems {
    /** A colour packed as Color's value, or [fallback] when it is Color.Unspecified. */
    private fun color(packed: Long, fallback: Color) = Color(packed.toULong()).takeIf { it != Color.Unspecified } ?: fallback

    /**
     * A row with [icon] (tinted [iconColor]) and [label] (in [textColor]), then [trailing]; a tap
     * runs [click] unless [disabled]; [extraPadding] indents it further.
     */
    @JvmStatic
    @Composable
    fun TextFieldItem(
        icon: Painter, label: String, click: () -> Unit, textColor: Long, iconColor: Long,
        disabled: Boolean = false, extraPadding: Boolean = false, trailing: (@Composable RowScope.() -> Unit)? = null,
    ) {
        SectionItemView(click, disabled = disabled, extraPadding = extraPadding) {
            Icon(icon, label, Modifier.size(24.dp), tint = color(iconColor, LocalContentColor.current))
            Text(label, Modifier.padding(start = 16.dp).weight(1f), color = color(textColor, LocalContentColor.current))
            trailing?.invoke(this)
        }
    }

    /** [TextFieldItem] without a trailing slot. */
    @JvmStatic
    @Composable
    fun TextInputItem(
        icon: Painter, text: String, click: () -> Unit, textColor: Long, iconColor: Long,
        disabled: Boolean = false, extraPadding: Boolean = false,
    ) = TextFieldItem(icon, text, click, textColor, iconColor, disabled, extraPadding, null)

    /**
     * A row of [title] with [icon] (tinted [iconColor]) and a switch that shows [checked] while
     * [visible]; a change of the switch, while [enabled], goes to [onChange].
     */
    @JvmStatic
    @JvmName("TitledItem")
    @Composable
    fun TitledItem(
        title: String, icon: Painter?, iconColor: Color?, enabled: Boolean, visible: Boolean, checked: Boolean,
        onChange: ((Boolean) -> Unit)? = null,
    ) {
        SectionItemView(disabled = !enabled) {
            if (icon != null) Icon(icon, title, Modifier.size(24.dp), tint = iconColor ?: LocalContentColor.current)
            Text(title, Modifier.padding(start = 16.dp).weight(1f))
            if (visible) Switch(checked, { onChange?.invoke(it) }, enabled = enabled)
            else Spacer(Modifier.size(0.dp))
        }
    }

    /**
     * A file's transfer as a bar (SliderRender): [file]'s name over [progress] filled in
     * [fillColor] on [trackColor], dimmed unless [enabled].
     */
    @JvmStatic
    @Composable
    fun SliderItem(file: app.model.FileConfig, progress: Float, trackColor: Long, fillColor: Long, enabled: Boolean = true) {
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp, 8.dp).alpha(if (enabled) 1f else 0.5f)) {
            Text(file.name)
            androidx.compose.material3.LinearProgressIndicator(
                { progress }, Modifier.padding(top = 4.dp),
                color = color(fillColor, androidx.compose.material3.MaterialTheme.colorScheme.primary),
                trackColor = color(trackColor, androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant),
            )
        }
    }
}
