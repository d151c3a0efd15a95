/*
 * Draws info column rows, each a label over its value, inside the caller's composer. The short
 * overload forwards with copyable false, no click handler and defaults 0. Only the long form can
 * make a row respond to taps.
 */
package app.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.surface.drawComposable

/** The rows of an info column: a label over its value. */
object InfoRows {
    /** [label] over [value]. */
    @JvmStatic
    fun row(label: String, value: String, composer: Composer, changed: Int) = row(label, value, false, null, composer, changed, 0)

    /** [label] over [value] ([copyable]: a tap runs [onClick]). */
    @JvmStatic
    fun row(label: String, value: String?, copyable: Boolean, onClick: (() -> Any?)?, composer: Composer, changed: Int, defaults: Int) =
        drawComposable(composer) {
            // A row is clickable only when copyable is true and onClick is non-null. In any other
            // case it gets a plain Modifier with no click.
            val modifier = if (copyable && onClick != null) Modifier.clickable { onClick() } else Modifier
            // The column fills the width, with 4 dp above and below each row.
            Column(modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                // The label uses the theme's labelMedium style and the value keeps the default
                // style.
                Text(label, style = MaterialTheme.typography.labelMedium)
                // A null value is drawn as an empty string, so the label still has a line beneath
                // it.
                Text(value.orEmpty())
            }
        }
}
