package app.config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.ui.composeWith
import app.model.ListConfigHolder
import app.model.PeerInfo
import app.settings.ToggleState
import text.LocalizedText
import text.localized

/** The rows of the address sheet's profile section (app.chat.ui.AppRestarter kind 3). */
object ConfigViews {
    private val shareProfile = LocalizedText("address_share_profile", "Share profile")
    private val details = LocalizedText("address_details", "Address details")

    /** A button with [text] that runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resetButton(text: String, onClick: Function0<*>, composer: Composer, changed: Int) = composeWith(composer) {
        TextButton({ onClick() }) { Text(text) }
    }

    /** The switch of the section ([state]'s enabled); a flip goes to [onToggle]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun toggleRow(state: MutableState<ToggleState>, onToggle: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(localized(shareProfile), Modifier.weight(1f))
            Switch(state.value.enabled, { (onToggle as (Boolean) -> Any?)(it) })
        }
    }

    /** The address's link ([config]'s short link, else its full one) and a button that opens its details ([onDetails] with [config]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun details(peer: PeerInfo?, config: ListConfigHolder, detailsState: MutableState<*>, onDetails: Function1<*, *>, onToggle: Function2<*, *, *>, composer: Composer, changed: Int) =
        composeWith(composer) {
            Column(Modifier.fillMaxWidth()) {
                Text(config.connLinkContact.connShortLink ?: config.connLinkContact.connFullLink)
                TextButton({ (onDetails as (Any?) -> Any?)(config) }) { Text(localized(details)) }
            }
        }
}
