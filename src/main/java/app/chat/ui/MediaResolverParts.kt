package app.chat.ui

import androidx.compose.ui.graphics.ImageBitmap
import app.player.ActivityTracker
import app.chat.layout.imageLoadCoroutine
import app.content.MediaContent
import app.model.AppSettings
import app.model.CIFile
import app.model.CIFileSource
import app.model.MCImage
import app.model.MCVideo
import app.model.MessageContent
import app.model.MessageItem
import app.player.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

// The pieces of a chat's media gallery (MediaResolver and the pager's steps): which items show
// media, where their files are, and their pictures.

/** An item's id, as the gallery's cursor keeps it. */
class ItemRef(@JvmField val id: Long)

/** A media item that [findMatch] found: [entry] is its id, [item] the item. */
class MediaEntry(@JvmField val entry: ItemRef, @JvmField val item: MessageItem)

/** An image of the gallery: its picture [bitmap] and the file's [bytes]. */
class ImageBytesHolder(@JvmField val bytes: ByteArray, @JvmField val bitmap: ImageBitmap) : MediaContent()

/** The media kind of a message's content: [MCImage] or [MCVideo] with its caption, else null. */
fun MessageContent.kind(): Any? {
    val msg = json["msgContent"] as? JsonObject
    return when (msg?.get("type")?.jsonPrimitive?.contentOrNull) {
        "image" -> MCImage(text)
        "video" -> MCVideo(text)
        else -> null
    }
}

/** The item's file, if it has one. */
val MessageItem.reaction: CIFile?
    get() = (record.json["file"] as? JsonObject)?.let { app.model.JsonConfig.json.decodeFromJsonElement(CIFile.serializer(), it) }

/** The item's id, as the gallery's cursor holds it. */
val MessageItem.ref: ItemRef get() = ItemRef(itemId)

/** Whether the file is a video (by its name). */
val CIFile.hasVideo: Boolean get() = fileName.substringAfterLast('.', "").lowercase() in setOf("mp4", "mov", "webm", "mkv", "3gp")

/** Where the file is on this device, as a video item names it. */
val CIFile.mediaInfo: CIFileSource? get() = fileSource?.let { CIFileSource(it.filePath, it.cryptoArgs) }

/** Whether videos are looked up by their name in the files folder instead of their stored path (the core keeps stored paths: off). */
fun AppSettings.Companion.useFileNames(): Boolean = false

/** The path on this device of [file], once it is at hand (relative paths are in the files folder); else null. */
fun FileUtils.filePath(file: CIFile?): String? {
    val path = file?.fileSource?.filePath ?: return null
    val f = File(path).let { if (it.isAbsolute) it else File(ActivityTracker.context().filesDir, path) }
    return f.takeIf { it.isFile }?.path
}

/** The path of the file [name] in the files folder, if it is there. */
fun FileUtils.pathForName(name: String): String? =
    File(ActivityTracker.context().filesDir, name).takeIf { it.isFile }?.path

/** Whether [item] shows an image or a video in the gallery. */
fun SettingsStore.hasMedia(item: MessageItem): Boolean = item.content.kind() != null

/**
 * The media item [offset] places away from the one whose id is [cursor], among the media items of
 * [items] in their order, with its place; null when there is none there.
 */
fun SettingsStore.itemAt(offset: Int, cursor: Long, items: List<MessageItem>): Pair<Int, MessageItem>? {
    val media = items.filter { hasMedia(it) }
    val at = media.indexOfFirst { it.itemId == cursor }.coerceAtLeast(0) + offset
    return media.getOrNull(at)?.let { at to it }
}

/** [SettingsStore.itemAt], as the pager's index sync reads it (the item's id as its entry). */
fun findMatch(offset: Int, cursor: Long, items: List<MessageItem>): Pair<Int, MediaEntry>? =
    SettingsStore.itemAt(offset, cursor, items)?.let { (at, item) -> at to MediaEntry(item.ref, item) }

/** Loads [item]'s picture and bytes from its file (imageLoadCoroutine); null when it has none or it doesn't decode. */
class ImageBytesCoroutine(private val item: MessageItem) : suspend (CoroutineScope) -> Pair<ImageBitmap, ByteArray>? {
    override suspend fun invoke(scope: CoroutineScope): Pair<ImageBitmap, ByteArray>? {
        val file = item.reaction ?: return null
        val path = FileUtils.filePath(file) ?: return null
        return imageLoadCoroutine(file.copy(fileSource = CIFileSource(path, file.fileSource?.cryptoArgs)))
    }
}
