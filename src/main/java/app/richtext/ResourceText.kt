/*
 * Draws one full-width paragraph from a string resource, using Material Text with a given style,
 * padding and alignment.
 */
package app.richtext

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.player.ResourceResolver
import app.textalign.TextAlignValue
import composables.drawWith
import resource.StringResource

/** Paragraphs of a string resource's text. */
object ResourceText {
    /** paragraph(text, align, padding, style, modifier, composer, changed, defaults): [text] in [style], aligned by [align]. */
    @JvmStatic
    fun paragraph(
        text: StringResource, align: Int, padding: PaddingValues, style: TextStyle, modifier: Modifier?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = drawWith(composer) {
        // The text is resolved from the resource at draw time. A null modifier becomes Modifier
        // before fillMaxWidth and padding are appended, in that order. The Int align is turned
        // into a TextAlign through TextAlignValue.
        Text(ResourceResolver.resolve(text), (modifier ?: Modifier).fillMaxWidth().padding(padding), style = style, textAlign = TextAlignValue(align))
    }
}
