package app.chat.layout

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import app.graphics.ColorRef
import app.model.AccountRepository
import app.model.ChatInfo
import app.model.ChatType
import app.model.ForwardInfo
import app.model.GroupChat
import app.model.GroupInfo
import app.model.GroupMember
import app.model.ImageContent
import app.model.MessageItem
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import shell.Panel

// What the first commit's MessageContent reads that the model names otherwise, and the place in a
// message's bubble that draws its content through it.

/** Which texts a message shows in large type: one to three emoji and nothing else. */
object TextRules {
    @JvmStatic
    fun fitsLargeText(text: String): Boolean {
        if (text.isBlank()) return false
        var emoji = 0
        var joined = false
        var flagHalf = false
        for (cp in text.codePoints()) {
            when {
                Character.getType(cp) == Character.OTHER_SYMBOL.toInt() -> {
                    // a joined part, or a flag's second half, belongs to the emoji before it
                    val isFlag = cp in 0x1F1E6..0x1F1FF
                    if (!joined && !(isFlag && flagHalf)) emoji++
                    flagHalf = isFlag && !flagHalf
                    joined = false
                }
                // joiners, variation selectors and skin tones belong to the emoji before them
                cp == 0x200D || cp in 0xFE00..0xFE0F || cp in 0x1F3FB..0x1F3FF -> if (cp == 0x200D) joined = true
                else -> return false
            }
        }
        return emoji in 1..3
    }
}

/** The theme's accent colour (its primary), packed (Color.value). */
fun Colors.accentColor(): Long = primary.value.toLong()

/** The group's info, as the status line reads the user's membership. */
val GroupChat.details: GroupInfo get() = groupInfo

/** The name that this device gives [this] member. */
fun GroupMember.localName(): String = localDisplayName

/** The member's name as a removal's status line shows it. */
fun GroupMember.displayName(): String = localDisplayName

/** The name of the chat that a forwarded item came from (empty when the core names none). */
fun ForwardInfo.name(): String = (json["chatName"] as? JsonPrimitive)?.contentOrNull.orEmpty()

/** The styled text built so far (toAnnotatedString). */
fun androidx.compose.ui.text.AnnotatedString.Builder.build(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()

/** The chat's kind. */
fun ChatInfo.type(): ChatType = ChatType.valueOf(chatType().name)

/**
 * The content of a quoted item's record (MessageItem.reply: {"itemId", "sentAt", "content": its
 * msgContent}), read as an item's content.
 */
val JsonObject.content: app.model.MessageContent
    get() = app.model.MessageContent.of(
        JsonObject(mapOf("content" to JsonObject(mapOf("type" to JsonPrimitive("rcvMsgContent"), "msgContent" to (this["content"] ?: JsonObject(emptyMap()))))))
    )

/**
 * The content of [message] through the first commit's [MessageContent]: its status, its quote,
 * then its content by its kind (its text with its links, a picture, which a click shows full
 * screen ([ImageFullScreen]), a file, a voice message, a card …). A long press on its quote or its
 * picture opens the bubble's [menu]; a tap on a link opens it, a tap on its file receives an
 * offered one. Draws nothing while no chat holds it.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun MessageContentView(message: MessageItem, menu: MutableState<Boolean>) {
    // the bubble stands in the open chat, else in the chat that holds it
    val key = state.AppCore.currentChatId.value
    val chats = AccountRepository.chats.value
    val album = chats.firstOrNull { AccountRepository.chatKey(it) == key }
        ?: chats.firstOrNull { chat -> chat.chatItems.any { it.itemId == message.itemId } } ?: return
    val chat = album.chatInfo
    val listState = remember { mutableStateOf<Any?>(null) }
    val shared = remember(message.itemId) { Ref.ObjectRef<ColorRef>() }
    val links = LocalUriHandler.current
    val receive = app.chat.ui.rememberFileReceive(message)
    val image = message.body.content() as? ImageContent
    val source = image?.uri
    val name = message.attachment?.fileName.orEmpty()
    val onOpen: (() -> Unit)? = source?.let { { Panel.overlay.show { ImageFullScreen(it, name) } } }
    val ignore: (Any?) -> Unit = {}
    MessageContent(
        message, menu, AccountRepository, listState, ignore as (MessageItem) -> Unit, ignore as (MessageItem) -> Unit, chat, onOpen,
        { link -> (link as? String)?.takeIf { it.isNotEmpty() }?.let(links::openUri) }, shared, album, null, app.model.ChatLayoutState(), links,
        false, false, { link -> if (link.isNotEmpty()) links.openUri(link) else receive() }, false,
    ).invoke(currentComposer, 0)
}

/**
 * The picture of the image file [file] through the first commit's ImagePreview, once it is here: a
 * click shows it full screen ([ImageFullScreen]). Nothing for a file that is no picture.
 */
@Composable
fun FilePicture(file: app.model.CIFile) {
    if (!isImageName(file.fileName)) return
    val source = file.fileSource ?: return
    val menu = remember(file.fileId) { mutableStateOf(false) }
    app.media.ImagePreview.content(source, null, { Panel.overlay.show { ImageFullScreen(source, file.fileName) } }, menu, false, {}, currentComposer, 0)
}

/** The picture at [source] over the whole window (the stopgap's [FullImage]: pinch zoom and pan, Close). */
@Composable
fun ImageFullScreen(source: app.model.CIFileSource, name: String) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val loaded = remember(source.filePath) { mutableStateOf<androidx.compose.ui.graphics.ImageBitmap?>(null) }
    androidx.compose.runtime.LaunchedEffect(source.filePath) { loaded.value = app.media.ImagePreview.load(context, source)?.first }
    loaded.value?.let { FullImage(it, name) }
}
