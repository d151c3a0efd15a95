package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.ConnectionStats
import text.LocalizedText
import text.localized
import views.ValueRow

/** A contact's info rows that b_2 draws (x, e0, and S of a connection's stats: app.chat.ui.AppRestarter kind 0). */
object ContactInfoRows {
    private val openChat = LocalizedText("contact_open_chat", "Open chat")
    private val shareLink = LocalizedText("contact_share_link", "Share contact link")
    private val receiving = LocalizedText("contact_receiving_via", "Receiving via")
    private val sending = LocalizedText("contact_sending_via", "Sending via")

    /** The row that opens the contact's chat ([onClick]). */
    @Composable
    fun openRow(onClick: () -> Unit) = ValueRow(localized(openChat), null, onClick)

    /** The row that shares the contact's link ([onClick]). */
    @Composable
    fun linkRow(onClick: () -> Unit) = ValueRow(localized(shareLink), null, onClick)

    /**
     * The servers of the contact's connection ([stats]: receiving and sending), as [state] holds them
     * once loaded; a click on them hands the stats to [onChange] (to load them again). Nothing while none are known.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun statsRows(stats: ConnectionStats?, state: MutableState<*>, onChange: (Any?) -> Any?) {
        val shown = (state.value as? ConnectionStats) ?: stats ?: return
        ValueRow(localized(receiving), shown.rcvQueuesInfo.joinToString { it.rcvServer }) { onChange(shown) }
        ValueRow(localized(sending), shown.sndQueuesInfo.joinToString { it.sndServer }) { onChange(shown) }
    }
}
