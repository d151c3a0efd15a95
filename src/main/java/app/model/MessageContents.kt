package app.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

// What a chat item holds and who sent it, read from the item's record as the core gives it
// ({"chatDir": {...}, "meta": {...}, "content": {"type": ..., ...}, "file": {...}}), in the kinds
// that the chat's rows tell apart (model.*Content, model.UserSender).

/** What an item holds: its record's "content", of the kind that its tag and event say. */
sealed class MessageContent(@JvmField val json: JsonObject) {
    /** The content's tag, e.g. "rcvMsgContent". */
    val tag: String get() = json["type"]?.jsonPrimitive?.contentOrNull.orEmpty()

    /** The content's kind, as the bubble tells them apart: the content itself (its class, e.g. [PlainText]). */
    val type: MessageContent get() = this

    /** The text of a message's content ("msgContent"), empty for other items. */
    val text: String get() = (json["msgContent"] as? JsonObject)?.get("text")?.jsonPrimitive?.contentOrNull.orEmpty()

    /** [text], as the item's copy and share actions call it. */
    fun text(): String = text

    /** The link that a message's content shows (its preview's "uri"), as an action labelled with it; null when it has none. */
    val action: Action?
        get() = ((json["msgContent"] as? JsonObject)?.get("preview") as? JsonObject)?.get("uri")?.jsonPrimitive?.contentOrNull?.let { Action(it) }

    companion object {
        /** The content of the item record [item]: a file message when the item has a file, else by tag. */
        @JvmStatic
        fun of(item: JsonObject): MessageContent {
            val content = item["content"] as? JsonObject ?: JsonObject(emptyMap())
            val file = item["file"] as? JsonObject
            val tag = content["type"]?.jsonPrimitive?.contentOrNull.orEmpty()
            // A group event names its kind in the record under its own tag ({"rcvGroupEvent": {"type": ...}}).
            val event = (content[tag] as? JsonObject)?.get("type")?.jsonPrimitive?.contentOrNull.orEmpty()
            // A message's kind is its "msgContent"'s type.
            val kind = (content["msgContent"] as? JsonObject)?.get("type")?.jsonPrimitive?.contentOrNull.orEmpty()
            return when {
                // an image sent as an image (its file is the picture) is drawn as an image, not as a file
                (tag == "rcvMsgContent" || tag == "sndMsgContent") && kind == "image" -> ImageContent(content, file)
                tag == "rcvMsgContent" && file != null -> ReceivedFileContent(content, file)
                tag == "sndMsgContent" && file != null -> SentFileContent(content, file)
                tag == "rcvMsgContent" || tag == "sndMsgContent" -> when (kind) {
                    "image" -> ImageContent(content)
                    "video" -> VideoContent(content)
                    "gif" -> GifContent(content)
                    "sticker" -> StickerContent(content)
                    "voice" -> VoiceContent(content)
                    "link" -> LinkContent(content)
                    "location" -> LocationContent(content)
                    "contact" -> ContactContent(content)
                    "card" -> CardContent(content)
                    "label" -> LabeledContent(content)
                    else -> TextContent(content)
                }
                tag == "chatBanner" -> ChatCreatedContent(content)
                tag == "rcvGroupEvent" || tag == "sndGroupEvent" -> when (event) {
                    "memberConnected", "memberAccepted" -> MemberJoinedContent(content)
                    "memberLeft" -> MemberLeftContent(content)
                    "memberAdded" -> MemberAddedContent(content)
                    "memberDeleted" -> MemberRemovedContent(content)
                    "memberRole", "userRole" -> RoleChangedContent(content)
                    "groupUpdated" -> TitleChangedContent(content)
                    else -> TextContent(content)
                }
                tag == "rcvCall" || tag == "sndCall" -> CallContent(content)
                tag == "rcvConnEvent" || tag == "sndConnEvent" -> ConnectionEventContent(content)
                tag == "rcvDecryptionError" -> EncryptionEventContent(content)
                tag == "rcvChatFeature" || tag == "sndChatFeature" || tag == "sndChatPreference" -> FeatureChangedContent(content)
                else -> TextContent(content)
            }
        }
    }
}

/** A message of text (PlainText in the bubble's files). */
class TextContent(json: JsonObject) : MessageContent(json)

/** A message with a picture; [file] is the item's file record (the picture itself), if any. */
class ImageContent(json: JsonObject, @JvmField val file: JsonObject? = null) : MessageContent(json) {
    /** The picture's file on this device (its path, relative to the files folder or absolute), null before it is here. */
    val uri: CIFileSource? get() = fileSourceOf(file)
}

/** A message with a video; [file] is the item's file record (the video itself), if any. */
class VideoContent(json: JsonObject, @JvmField val file: JsonObject? = null) : MessageContent(json) {
    /** The video's file on this device, null before it is here. */
    val uri: CIFileSource? get() = fileSourceOf(file)

    /** The video's preview frame as the message carries it (msgContent "image": a data URI), if any. */
    val thumbnail: String? get() = (json["msgContent"] as? JsonObject)?.get("image")?.jsonPrimitive?.contentOrNull
}

/** The file source ("fileSource") of the file record [file], null without one. */
private fun fileSourceOf(file: JsonObject?): CIFileSource? =
    (file?.get("fileSource") as? JsonObject)?.let { JsonConfig.json.decodeFromJsonElement(CIFileSource.serializer(), it) }

/** A message that shows a card ([card]: the card's record, msgContent "card"). */
class CardContent(json: JsonObject) : MessageContent(json) {
    val card: JsonObject get() = (json["msgContent"] as? JsonObject)?.get("card") as? JsonObject ?: JsonObject(emptyMap())
}

/** A message whose text comes with a [label] (msgContent "label"), shown before the text. */
class LabeledContent(json: JsonObject) : MessageContent(json) {
    val label: ContentLabel get() = ContentLabel((json["msgContent"] as? JsonObject)?.get("label")?.jsonPrimitive?.contentOrNull.orEmpty())
}

/** A message with an animation. */
class GifContent(json: JsonObject) : MessageContent(json)

/** A message with a sticker. */
class StickerContent(json: JsonObject) : MessageContent(json)

/** A voice message. */
class VoiceContent(json: JsonObject) : MessageContent(json)

/** A message with a link's preview. */
class LinkContent(json: JsonObject) : MessageContent(json)

/** A message with a place. */
class LocationContent(json: JsonObject) : MessageContent(json)

/** A message with a contact's card. */
class ContactContent(json: JsonObject) : MessageContent(json)

/** A message with a file ([file] is the item's file record, [status] its transfer status). */
open class FileContent(json: JsonObject, @JvmField val file: JsonObject) : MessageContent(json) {
    val status: String? get() = (file["fileStatus"] as? JsonObject)?.get("type")?.jsonPrimitive?.contentOrNull

    /** The file's id in the core. */
    val fileId: Long get() = file["fileId"]?.jsonPrimitive?.longOrNull ?: 0L
}

/** A message of text, as the bubble's files name its kind. */
typealias PlainText = TextContent

/** The start of a chat, which the list shows as the chat's header. */
class ChatCreatedContent(json: JsonObject) : MessageContent(json)

/** A member joined the group. */
class MemberJoinedContent(json: JsonObject) : MessageContent(json)

/** A member left the group. */
class MemberLeftContent(json: JsonObject) : MessageContent(json)

/** A member was added to the group. */
class MemberAddedContent(json: JsonObject) : MessageContent(json)

/** A member was removed from the group. */
class MemberRemovedContent(json: JsonObject) : MessageContent(json)

/** The group's name (its profile) changed. */
class TitleChangedContent(json: JsonObject) : MessageContent(json)

/** The group's picture changed. */
class PhotoChangedContent(json: JsonObject) : MessageContent(json)

/** The chat's history was cleared. */
class HistoryClearedContent(json: JsonObject) : MessageContent(json)

/** The group's description changed. */
class DescriptionChangedContent(json: JsonObject) : MessageContent(json)

/** A member's role changed. */
class RoleChangedContent(json: JsonObject) : MessageContent(json)

/** A received message with a file. */
class ReceivedFileContent(json: JsonObject, file: JsonObject) : FileContent(json, file)

/** A sent message with a file. */
class SentFileContent(json: JsonObject, file: JsonObject) : FileContent(json, file)

/** A call, made or missed. */
class CallContent(json: JsonObject) : MessageContent(json)

/** A contact shared in the chat. */
class ContactSharedContent(json: JsonObject) : MessageContent(json)

/** An event of the connection (e.g. the peer's address changed). */
class ConnectionEventContent(json: JsonObject) : MessageContent(json)

/** An event of the chat's encryption (e.g. messages that could not be decrypted). */
class EncryptionEventContent(json: JsonObject) : MessageContent(json)

/** The chat's timer for disappearing messages changed. */
class TimerChangedContent(json: JsonObject) : MessageContent(json)

/** A chat feature was allowed or prohibited. */
class FeatureChangedContent(json: JsonObject) : MessageContent(json)

/** Who sent an item: its record's "chatDir" ("directSnd", "directRcv", "groupSnd", "groupRcv"). */
open class MessageSender(@JvmField val json: JsonObject) {
    /** The user's own direction in a direct chat ("directSnd"), as the design previews build it. */
    constructor() : this(JsonObject(mapOf("type" to kotlinx.serialization.json.JsonPrimitive("directSnd"))))

    /** The direction's tag; senders with equal ids are one sender. */
    open fun id(): Any = json["type"]?.jsonPrimitive?.contentOrNull.orEmpty()

    /** True for an item that the user sent. */
    val isOwn: Boolean get() = json["type"]?.jsonPrimitive?.contentOrNull.orEmpty().endsWith("Snd")

    companion object {
        /** The sender of the item record [item]: a member for an item received in a group. */
        @JvmStatic
        fun of(item: JsonObject): MessageSender {
            val dir = item["chatDir"] as? JsonObject ?: JsonObject(emptyMap())
            return when (dir["type"]?.jsonPrimitive?.contentOrNull) {
                "groupRcv" -> UserSender(dir)
                "groupSnd" -> SystemSender(dir)
                "directRcv" -> IncomingDirection(dir)
                else -> MessageSender(dir)
            }
        }
    }
}

/** An item that the user sent to a group ("groupSnd"): no member of it is moderated by it (MemberStateUpdater). */
class SystemSender(json: JsonObject) : MessageSender(json)

/** An item that the user received (from a contact; [UserSender] from a member of a group). */
open class IncomingDirection(json: JsonObject) : MessageSender(json)

/** An item that a member of a group sent ([user]: the member, by its id and name). */
class UserSender(json: JsonObject) : app.model.sender.MessageContent(json) {
    /** The sending member. */
    val user: SenderUser
        get() {
            val member = json["groupMember"] as? JsonObject
            val id = json["groupMemberId"]?.jsonPrimitive?.longOrNull ?: member?.get("groupMemberId")?.jsonPrimitive?.longOrNull ?: 0L
            val name = member?.get("localDisplayName")?.jsonPrimitive?.contentOrNull.orEmpty()
            return SenderUser(id, name)
        }

    override fun id(): Any = user.id
}

/** The member that sent an item: its group member id and the name to show. */
data class SenderUser(val id: Long, val displayName: String)
