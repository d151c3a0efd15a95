/*
 * Draws a settings row's leading part as a hand-written compiled composable lambda. invoke
 * receives the row scope, the Composer and the changed flags as untyped arguments and emits a 20
 * dp icon, a 12 dp gap and the label.
 */
package rows

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.ResourcePainter
import composables.drawWith
import resource.ResourceIdParcel

/** A settings row's content (kind 1): [icon], then [label]. */
class RowContent(private val kind: Int, private val icon: ResourceIdParcel, private val label: String) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The composer argument must be a Composer, and any other value fails this cast with
        // ClassCastException.
        drawWith(composer as Composer) {
            // A null contentDescription marks the icon decorative, so accessibility services read
            // only the label.
            Icon(ResourcePainter.get(icon), null, Modifier.size(20.dp))
            Spacer(Modifier.width(12.dp))
            Text(label)
        }
        // Unit is returned because Function3 must yield a value, as compiled composable lambdas
        // do.
        return Unit
    }
}
