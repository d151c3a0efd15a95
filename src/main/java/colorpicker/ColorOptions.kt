/*
 * Draws a row of 32 dp colour swatches through drawWith, one per candidate colour, all as packed
 * Long values; a tap passes the swatch's own packed value through colorForMode and hands the
 * result to onChange, so the caller decides how a mode maps the colour.
 */
package colorpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composables.drawWith
import theme.ColorSet
import theme.ThemeMode
import widgets.ColorTarget

/** The colours that [target] may take in [mode]: a swatch each; a tap hands its colour to [onChange]. */
fun ColorOptions(
    target: ColorTarget, mode: ThemeMode, colors: ColorSet, highlight: Long, highlightVariant: Long, muted: Long, mutedVariant: Long,
    onChange: (Any?) -> Any?, colorForMode: (Any?) -> Any?, composer: Composer, changed: Int,
) = drawWith(composer) {
    Row {
        // Always six swatches in this order: four passed colours, then the set's sent and received
        // ones; duplicates each get their own swatch.
        for (color in longArrayOf(highlight, highlightVariant, muted, mutedVariant, colors.sent, colors.received)) {
            // toULong reinterprets the packed bits as Color's value rather than reading ARGB.
            Spacer(Modifier.size(32.dp).background(Color(color.toULong())).clickable { onChange(colorForMode(color)) })
        }
    }
}
