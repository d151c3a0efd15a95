package chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.GroupProfile
import app.model.LocalProfile
import app.model.PeerType
import app.ui.DialogController
import app.ui.hideAlert

// chat: the values that app.ui.compose.ComposeContent's kinds draw (avatars, rows, menus, labels),
// under the names that it imports; where the model holds the thing already, joined to it.

/** The app's life-cycle state (state.AppCore), whose progress ComposeContent's kind 14 shows. */
typealias AppCore = state.AppCore

/** A contact, drawn as an avatar (kind 16). */
typealias Peer = app.model.Contact

/** A group, drawn as an avatar (kind 17). */
typealias GroupPeer = app.model.GroupInfo

/** Whether a peer is a person or a bot. */
typealias PeerKind = PeerType

/** A chat's message (kind 9). */
typealias ChatMessage = app.model.ChatMessage

/** The name of a peer's profile. */
val LocalProfile.name: String get() = displayName

/** The name of a group's profile. */
val GroupProfile.name: String get() = displayName

/** The name of a profile. */
val app.model.Profile.name: String get() = displayName

/** The kind of a peer's profile (a person when the profile names none). */
val LocalProfile.kind: PeerType get() = peerType ?: PeerType.Human

/** Whether the contact is a bot. */
fun Peer.isBot(): Boolean = profile.peerType == PeerType.Bot

/** A group's avatar image. */
fun GroupPeer.avatar(): resource.ResourceIdParcel = resources.AppResources.groupAvatar

/** A channel, drawn as its avatar (kind 19). */
class ChannelItem(val info: app.model.Profile)

/** A member of a list, drawn as its avatar (kind 21). */
class MemberEntry(val user: app.model.Profile)

/** A peer in a picker; [isSelf] when it is the user's own profile (kind 18). */
class PeerSelection(val peer: Info, val isSelf: Boolean) {
    /** What the picker shows of the peer. */
    class Info(val displayName: String, val kind: PeerType)
}

/** A chat entry with the text that its menu's second item copies (kind 4). */
class ChatEntry(val text: String)

/** An image of a list, loaded from [source]'s url (kind 11). */
class ImageItem(val source: Source) {
    class Source(val url: String)
}

/** A section's title (kind 12). */
class SectionTitle(val text: String)

/** A section's subtitle (kind 13). */
class SectionSubtitle(val text: String)

/** An option that shows as selected while [selected] holds true (kind 20). */
class SelectableOption(val selected: MutableState<Any?> = mutableStateOf(false))

/** An alert's confirmation: what its confirm button runs (kind 6). */
class ConfirmRequest(val onConfirm: () -> Unit)

/** The button labels that ComposeContent's kinds hand to their buttons and menu items (RowScope bodies). */
object ChatComposables {
    @JvmField val firstOption = label("Close")
    @JvmField val secondOption = label("Copy")
    @JvmField val listAction = label("Copy all")
    @JvmField val dismissLabel = label("Cancel")
    @JvmField val confirmLabel = label("Confirm")

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private fun label(text: String): Function3<RowScope, Composer, Int, Unit> {
        val content: @Composable RowScope.() -> Unit = { Text(text) }
        return content as Function3<RowScope, Composer, Int, Unit>
    }
}

/** The sheet's callbacks by [kind]: 1 closes the top dialog. */
class SheetCallbacks(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) DialogController.hideAlert()
    }
}
