package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import composables.drawWith

/** The section pieces of the settings' lists. */
object ServerComposables {
    /** A divider between sections ([inset]: indented from the start). */
    @JvmStatic
    fun sectionDivider(inset: Boolean, thick: Boolean, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) { HorizontalDivider() }

    /** A section's title in the packed [color], [padding] from the start. */
    @JvmStatic
    fun sectionTitle(title: String, fontSize: Long, modifier: Modifier?, padding: Dp, color: Long, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) { Text(title, (modifier ?: Modifier).padding(start = padding), color = Color(color.toULong())) }
}
