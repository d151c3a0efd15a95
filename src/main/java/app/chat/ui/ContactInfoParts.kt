package app.chat.ui

import app.model.ChatEntry
import app.model.ConnLinkContact
import app.model.ConnectionStats
import app.model.Contact
import app.model.ListConfigHolder
import app.model.AppSettings
import app.model.User2
import app.player.ActivityTracker

// What a contact's info rows (AppRestarter kind 0) and the address sheet (kinds 3 and 4) read.

/** Whether the contact's connection is up (its status "ready"). */
fun Contact.isReady(): Boolean = activeConn?.connStatus == "ready"

/** Whether the contact has a connection through a server ([Contact.activeConn]). */
fun Contact.hasServer(): Boolean = activeConn != null

/** Whether the user verified the contact's security code on its connection. */
fun Contact.isVerified(): Boolean = activeConn?.connectionCode != null

/** The remote host that the connection's stats came from: none, this device's core answers them. */
val ConnectionStats.updatedAt: Long? get() = null

/** The remote host of the entry ([ChatEntry.id]), as the overview's header names its device. */
val ChatEntry.updatedAt: Long? get() = id

/** The profile that the address shows: the active profile's. */
val ListConfigHolder.profile: User2 get() = AppSettings.currentUser.value ?: User2(0, "")

/** Whether the address shares the profile: its short link carries the profile's data. */
val ListConfigHolder.enabled: Boolean get() = shortLinkDataSet

/** The profile's picture: profiles here keep none. */
val User2.image: String? get() = null

/** The contact's link row (kind 3): the link (its short form, else the full one) goes out through Android's share sheet; a contact without one has nothing to share. */
class ContactAction(private val link: ConnLinkContact, val kind: Int) : () -> Unit {
    override fun invoke() {
        val text = link.connShortLink ?: link.connFullLink
        if (text.isNotBlank()) app.components.shareText(ActivityTracker.context(), text)
    }
}
