package app.model

import chatcore.ChatEngine
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

// What the notifier (AppSettings.notifierState, com.ixvinia.app.model.NtfManager on Android) is
// given: the new items of a chat, one ItemEntry each, which NotifyEachSuspendLambda posts.

/** Posts the app's notifications of new items. */
interface Notifier {
    /** Posts [item], which profile [user] received on remote host [rhId] (null: this device). */
    fun notifyItem(rhId: Long?, user: Profile, item: ItemNotice)

    /** Posts that chat [chatId] of profile [user] has something new, without its content. */
    fun notifyHeader(rhId: Long?, user: Profile, chatId: Long)

    /** Takes back the notification of the call with contact [contactId] of profile [userId], which ended here. */
    fun cancelCall(userId: Long, contactId: Long) {}
}

/** A new item of a chat: the chat ([header]) and the message that came (null: only the chat is known). */
class ItemEntry(val header: ChatInfo, val message: Message?) {
    /** The entry's item: its chat, active unless its message was deleted. */
    @JvmField val item = app.chat.ui.ChatItem2(message?.item?.chat ?: header, message?.item?.item?.isVisible() != false)

    /** A message that came to the chat; [item] null when it holds nothing to show. */
    class Message(val item: ItemNotice?)
}

/** What the notification of an item shows: the profile [userId] it came to, the chat, who sent it and the item. */
class ItemNotice(val userId: Long, val chat: ChatInfo, val sender: String, val item: MessageItem)

/**
 * The entry of a new item that profile [event]'s user received (ContactConnectionKind Direct or
 * Group), with the chat as that profile sees it and the sender's name; null when the chat is gone.
 */
fun ApiClient.itemEntry(event: CoreEvent.NewChatItem): ItemEntry? = call("itemEntry") {
    val userId = event.userId
    val chat: ChatInfo
    val sender: String
    if (event.chatType == ContactConnectionKind.Group) {
        val info = decode(GroupInfo.serializer(), ChatEngine.groupInfo(userId, event.chatId))
        chat = LinkedItemSource(info)
        val memberId = event.item.record.json["chatDir"]?.jsonObject?.get("groupMemberId")?.jsonPrimitive?.longOrNull
        sender = ChatEngine.groupMembers(userId, event.chatId).map { decode(GroupMember.serializer(), it) }
            .firstOrNull { it.groupMemberId == memberId }?.localDisplayName ?: info.groupProfile.displayName
    } else {
        val contact = decode(Contact.serializer(), ChatEngine.contact(userId, event.chatId))
        chat = DirectChat(contact)
        sender = contact.localDisplayName
    }
    ItemEntry(chat, ItemEntry.Message(ItemNotice(userId, chat, sender, event.item)))
}
