package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.sections.Sections
import composables.drawWith

/** The settings' layout blocks: a card of content, notes and captions. */
object LayoutComposables {
    /** A card around [content] (a section row with [padding]). */
    @JvmStatic
    fun sectionCard(
        onClick: (() -> Unit)?, minHeight: Float, disabled: Boolean, extraPadding: Boolean, padding: PaddingValues?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = Sections.sectionItem(onClick, minHeight, disabled, extraPadding, padding, content, composer, changed, defaults)

    /** A note under a block. */
    @JvmStatic
    fun note(text: String, maxLines: Int, color: Long, composer: Composer, changed: Int, defaults: Int) =
        Sections.sectionText(AnnotatedString(text), maxLines, color, composer, changed, defaults)

    /** A caption under a row. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun caption(changed: Int, defaults: Int, color: Long, composer: Composer, text: String) = drawWith(composer) {
        Text(text, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
    }
}
