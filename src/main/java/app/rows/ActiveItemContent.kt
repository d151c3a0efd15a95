package app.rows

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.model.User2
import composables.drawWith

/** The settings panel's card content: the name of [active] (the active profile), dimmed when [disabled]. */
class ActiveItemContent(private val active: Any?, private val color: Long, private val disabled: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        drawWith(composer as Composer) {
            Text((active as? User2)?.displayName ?: active.toString(),
                color = if (disabled) androidx.compose.ui.graphics.Color.Gray else androidx.compose.ui.graphics.Color.Unspecified)
        }
        return Unit
    }
}
