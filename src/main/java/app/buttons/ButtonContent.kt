package app.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.chat.ui.composeWith
import text.LocalizedText
import text.localized

/**
 * A button of the address sheet (app.chat.ui.AppRestarter kind 4) that runs [action]: kind 10 creates
 * the address, 11 and 12 tell what an address is, 13 deletes the address.
 */
class ButtonContent(private val action: Function0<*>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val label = when (kind) {
            10 -> create
            13 -> delete
            else -> about
        }
        TextButton({ action() }) { Text(localized(label)) }
    }

    private companion object {
        val create = LocalizedText("address_create", "Create address")
        val about = LocalizedText("address_about", "About addresses")
        val delete = LocalizedText("address_delete", "Delete address")
    }
}
