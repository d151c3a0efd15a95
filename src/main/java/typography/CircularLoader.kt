package typography

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.surface.drawComposable

/** The headings and paragraphs of the settings' info screens, as their compiled bodies call them. */
object CircularLoader {
    /** title(text, modifier, withPadding, bottomPadding, centered, composer, changed, defaults): a screen's heading, as app.widgets.CircularLoader.header draws it. */
    @JvmStatic
    fun title(
        text: String, modifier: Any?, withPadding: Boolean, bottomPadding: Float, centered: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = app.widgets.CircularLoader.header(text, modifier, withPadding, bottomPadding, centered, composer, changed, defaults)

    /** paragraph(text, padding, modifier, composer, changed, defaults): a block of plain text. */
    @JvmStatic
    fun paragraph(
        text: String, padding: Int, modifier: Any?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = drawComposable(composer) {
        Text(text, (modifier as? Modifier ?: Modifier).padding(horizontal = 20.dp, vertical = 5.dp))
    }
}
