package app.model

import kotlinx.serialization.json.JsonObject

// The values that app.chat.ui.DispatchAction's kinds read: list items, chat actions, links, options.

/** An item of a chat's list as the list's actions read it (MessageItem is one): its id and the item it quotes. */
interface MessageItemBase {
    val itemId: Long

    /** The quoted item's record (its "itemId" names it), null for none. */
    val reply: JsonObject?
}

/** A chat as the chat actions (ChatActionJob, ChatChangeJob) take it. */
typealias ChatData = Album

/** What a confirmed chat action does to the chat (ChatActionJob). */
enum class ChatAction { CLEAR, DELETE }

/** A mark that a chat action sets on the chat (ChatChangeJob). */
enum class ChatChange { FAVORITE, UNFAVORITE, READ, UNREAD }

/** What the list's actions ask of the open chat: the chat that its items stand in ([current], null while none is open). */
interface ChatSelection {
    val current: Album?
}

/** A link to open, as its [uri]. */
data class LinkTarget(val uri: String)

/** What a list shows about its open entry: the link that a click on it opens, null for none. */
data class ListInfo(val target: LinkTarget?)

/** A color that a setting can take: its [name] and the current [color] (ARGB), null for the default. */
data class ColorOption(val name: String, val color: Long?)

/** An entry of an action sheet: its [label] and the work that choosing it runs, whose result the sheet keeps. */
class SheetItem(val label: String, val action: suspend () -> Any?)

/** A profile's names as its options editor changes them. */
data class UserOptions(val displayName: String, val fullName: String = "")

/**
 * A confirmed action on a group's member (kind 14: admits [member], a member waiting in review, with
 * the member role) through the core of [rhId]; the member list takes the answer and [onDone] runs.
 */
class ModelAction(
    private val rhId: Long?,
    private val member: GroupMember,
    private val model: AppSettings,
    private val onDone: () -> Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        app.ui.BackgroundTasks.launch {
            val admitted = ApiClient.apiMemberRole(rhId, member.groupId, member.groupMemberId, MemberRole2.Member)
            if (admitted != null) {
                AccountRepository.groupMembers.value = AccountRepository.groupMembers.value.map { if (it.groupMemberId == admitted.groupMemberId) admitted else it }
            }
            onDone()
        }
    }
}
