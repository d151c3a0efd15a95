package sections

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import composables.drawWith
import model.SharedServer

/** A row with a switch: [title], on while [checked]; a change goes to [onChange]. */
fun SwitchRow(title: String, disabled: Boolean, checked: Boolean, onChange: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
    drawWith(composer) {
        Row {
            Text(title, Modifier.weight(1f))
            Switch(checked, { onChange(it) }, enabled = !disabled)
        }
    }

/** A row that shows [text] while something loads. */
fun LoadingRow(
    icon: Painter, text: String, modifier: Modifier?, iconColor: Long, textColor: Long, progress: Boolean, disabled: Boolean, composer: Composer,
    changed: Int, defaults: Int,
) = drawWith(composer) {
    Row(modifier ?: Modifier) {
        Icon(icon, null)
        Text(text, Modifier.weight(1f))
        if (progress) CircularProgressIndicator()
    }
}

/** A row with an icon and a title; [content] draws its action. */
@Suppress("UNCHECKED_CAST")
fun IconActionRow(
    icon: Painter, title: String, modifier: Modifier?, iconColor: Long, textColor: Long, disabled: Boolean, extra: Boolean, content: Function2<*, *, *>,
    composer: Composer, changed: Int, defaults: Int,
) = drawWith(composer) {
    Row(modifier ?: Modifier) {
        Icon(icon, null)
        Text(title, Modifier.weight(1f))
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}

/** A remove (kind 3) or delete (kind 4) button for [server]: a tap hands it to [action]. */
class RemoveActionContent(private val kind: Int, private val action: (Any?) -> Any?, private val server: SharedServer) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        androidx.compose.material3.TextButton({ action(server) }) { Text(platform.localizedString(if (kind == 3) resources.AppRes.removeTitle else resources.AppRes.deleteTitle)) }
    }
}
