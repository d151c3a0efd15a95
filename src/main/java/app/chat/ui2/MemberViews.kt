package app.chat.ui2

import android.support.v4.media.session.MemberButtons
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.constants2.ConstantRegistry
import app.model.AccountRepository
import app.model.Album
import app.model.Contact
import app.model.DirectChat
import app.model.GroupMember
import app.player.ResourceResolver
import dev.icerock.moko.resources.compose.painterResource

/** The head and the buttons of a group member's info (app.sync.ChatSettingsContent). */
object MemberViews {
    /** The member's name (as this group names it) and its profile's full name. */
    @Composable
    fun Header(member: GroupMember) {
        Column(Modifier.padding(top = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(member.localDisplayName, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            val fullName = member.memberProfile.fullName
            if (fullName.isNotEmpty() && fullName != member.localDisplayName) Text(fullName, fontSize = 16.sp)
        }
    }

    /**
     * The user's chat with contact [contactId] and the contact, where the chats hold one; the
     * info's buttons then act in that chat. [open] is the info's opener of a member's chat.
     */
    fun findKnownChat(open: (GroupMember) -> Unit, contactId: Long): Pair<Album, Contact>? =
        AccountRepository.chats.value.firstNotNullOfOrNull { chat ->
            (chat.chatInfo as? DirectChat)?.contact?.takeIf { it.contactId == contactId }?.let { chat to it }
        }

    /** The message button of the info: [onClick] opens the chat; [dimmed] greys it where the member can't be messaged. */
    @Composable
    fun CallButton(modifier: Modifier, dimmed: Boolean = false, onClick: () -> Unit) = MemberButtons.F(
        modifier, painterResource(ConstantRegistry.messageIcon), ResourceResolver.getString(ConstantRegistry.messageLabel), dimmed, true, onClick,
    )
}
