package filters

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composables.drawWith
import model.ServerTypeChoice

/** The server action button's label. */
object ServerActionContents {
    @JvmField val label: (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        drawWith(composer) { Text(platform.localizedString(resources.AppRes.actionTitle)) }
    }
}

/** The server type dropdown's options: each choice with its label. */
object ServerTypeOptions {
    @JvmField val options: List<Pair<ServerTypeChoice, String>> =
        ServerTypeChoice.entries.map { it to platform.localizedString(resources.AppRes.serverTypeValueLabel) }
}
