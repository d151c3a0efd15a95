package headers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import composables.drawWith
import model.ActionTarget

/** A section's title; [host], when set, names the remote host it belongs to. */
fun SectionTitle(
    title: String, host: Pair<*, *>?, smallPadding: Boolean, bottomPadding: Float, centered: Boolean, composer: Composer, changed: Int, defaults: Int,
) = drawWith(composer) {
    Text(if (host?.first != null) "$title (${host.first})" else title, Modifier.padding(bottom = bottomPadding.dp))
}

/** An address field: [text] (its links open through [uriHandler]) and [hint] under it. */
fun AddressInput(
    uriHandler: UriHandler, text: String, style: AnnotatedString.Builder?, hint: String?, menuState: MutableState<Any?>,
    modifier: Modifier?, onClick: (() -> Any?)?, composer: Composer, changed: Int, defaults: Int,
) = drawWith(composer) {
    Text(text)
    if (hint != null) Text(hint)
}

/** A row with an icon, a title and a switch over [state]; a tap runs [onClick] on [target]. */
fun ToggleActionContent(
    title: String, icon: Painter, disabled: Boolean, onClick: () -> Any?, target: ActionTarget, state: MutableState<Any?>, composer: Composer,
    changed: Int,
) = drawWith(composer) {
    Row {
        Icon(icon, null)
        TextButton({ onClick() }, enabled = !disabled) { Text(title) }
        Switch(state.value == true, { state.value = it }, enabled = !disabled)
    }
}
