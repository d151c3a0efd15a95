/*
 * Draws the building blocks of a settings screen, each inside drawWith with the composer that a
 * compiled caller hands over. A section stacks an optional title above its content; a section item
 * lays its content out in a row that can be tapped and has a minimum height; sectionText draws one
 * paragraph, and sectionDivider draws a line with vertical spacing. Each passed ComposableLambda
 * is invoked with the layout's scope as receiver and the current composer.
 */
package app.ui.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The sections of a settings-like view, drawn with the composer as compiled bodies call them. */
object Sections {
    /** A line between sections. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun sectionDivider(changed: Int, composer: Composer) = drawWith(composer) { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }

    /** A section: its [title] (none when null) over its [content]'s rows. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun section(title: String?, color: Long, modifier: Modifier?, padding: Float, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) {
            // A null modifier falls back to a plain Modifier. The padding value goes above the
            // title, so passing 8f leaves 8.dp of space.
            Column((modifier ?: Modifier).fillMaxWidth().padding(top = padding.dp)) {
                // Only a null title is skipped; an empty string still draws an empty Text.
                if (title != null) Text(title, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
                content.invoke(this, currentComposer, 0)
            }
        }

    /** A row of a section with [content]; a tap runs [onClick] unless [disabled]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun sectionItem(
        onClick: (() -> Unit)?, minHeight: Float, disabled: Boolean, extraPadding: Boolean, padding: PaddingValues?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        // The row takes taps only when onClick is set and disabled is false. A minHeight of 0 or
        // less means 48.dp, so 56f gives 56.dp. A null padding means 16.dp on each side.
        Row(
            Modifier.fillMaxWidth().clickable(onClick != null && !disabled) { onClick?.invoke() }
                .heightIn(min = if (minHeight > 0f) minHeight.dp else 48.dp).padding(padding ?: PaddingValues(horizontal = 16.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) { content.invoke(this, currentComposer, 0) }
    }

    /** A section's paragraph of [text], in [color] (its theme's when 0). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun sectionText(text: AnnotatedString, maxLines: Int, color: Long, composer: Composer, changed: Int, defaults: Int) = drawWith(composer) {
        // A color of 0 becomes Color.Unspecified, so Text falls back to its default colour. A
        // maxLines of 0 or less means no limit; a value of 3 stops the text at three lines.
        Text(
            text, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }
}
