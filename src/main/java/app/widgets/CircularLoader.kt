package app.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.ResourceResolver
import composables.drawWith
import headers.ScreenTitle
import resource.StringResource

/** The settings screens' headers and text blocks, as their compiled bodies call them with the composer. */
object CircularLoader {
    /** header(title, modifier, withPadding, bottomPadding, centered, composer, changed, defaults): a screen's title. */
    @JvmStatic
    fun header(title: String, modifier: Any?, withPadding: Boolean, bottomPadding: Float, centered: Boolean,
               composer: Composer, changed: Int, defaults: Int) {
        drawWith(composer) { ScreenTitle(title) }
    }

    /** [header] under the name that the code screen calls it by. */
    @JvmStatic
    operator fun invoke(title: String, modifier: Any?, withPadding: Boolean, bottomPadding: Float, centered: Boolean,
                        composer: Composer, changed: Int, defaults: Int) = header(title, modifier, withPadding, bottomPadding, centered, composer, changed, defaults)

    /** textBlock(text, padding, modifier, color, style, composer, changed, defaults): a paragraph of [text]. */
    @JvmStatic
    fun textBlock(text: StringResource, padding: Int, modifier: Any?, color: Any?, style: Any?,
                  composer: Composer, changed: Int, defaults: Int) {
        drawWith(composer) {
            Text(ResourceResolver.resolve(text), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
        }
    }
}
