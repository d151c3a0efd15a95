/*
 * Resolves chat message items into image or video media by position. A position counter in
 * MutableInt and a cursor id in Ref.LongRef are shared with the caller. getMediaAt reads both to
 * find an item, and resetCursor moves them back to the first item that has media.
 */
package app.chat.ui

import app.io.FileResolver
import app.model.AppSettings
import app.model.MCImage
import app.model.MCVideo
import app.model.MessageItem
import app.player.FileUtils
import app.state.MutableInt
import app.ui.common.GasPriceSourcesKt
import com.ixvinia.common.platform.currentPlatform
import F0.i0_2
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class MediaResolver(
  val chat: MutableInt,
  val cursor: Ref.LongRef,
  val items: List<MessageItem>,
  val startTime: Long,
  val onResult: (Any?) -> Unit,
) {
  /**
   * Captured once at construction, so later changes to chat are not reflected here.
   */
  val total: Int = chat.value
  val cache: i0_2 = F0.b_2.u(10_000)

  fun getMediaAt(index: Int): GasPriceSourcesKt? {
    // The position passed on is chat.value minus index, so with chat.value 5 and index 2, position
    // 3 is looked up together with the cursor id.
    val item =
      SettingsStore
        .itemAt(chat.value - index, cursor.element, items)
        ?.second
        ?: return null
    val content = item.content
    val kind = content.kind()
    val file = item.reaction
    if (kind is MCImage) {
      // Blocks the calling thread until the image coroutine completes; the file path is only
      // checked for null, not used.
      val loaded = runBlocking(EmptyCoroutineContext, ImageBytesCoroutine(item))
      val path = FileUtils.filePath(file)
      if (loaded != null && path != null) {
        return ImageBytesHolder(loaded.second, loaded.first)
      }
    } else if (kind is MCVideo) {
      currentPlatform()
      val path =
        when {
          AppSettings.useFileNames() && file != null && file.hasVideo ->
            FileUtils.pathForName(file.fileName)
          else -> FileUtils.filePath(file)
        }
      if (path != null) {
        val uri = FileResolver.toUri(path.split(File.separator))
        return VideoItem(uri, file?.mediaInfo, (content.kind() as MCVideo).caption)
      }
    }
    return null
  }

  fun resetCursor() {
    chat.value = 0
    val first = items.firstOrNull { item -> SettingsStore.hasMedia(item) }
    // When no item has media, the cursor keeps its old id.
    if (first != null) {
      cursor.element = first.ref.id
    }
  }

}
