package app.chat.layout

import android.media.MediaMetadataRetriever
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.ui2.ActionRunner
import app.model.CIFile
import app.player.FileUtils
import app.player.PlayerHolder
import app.player.PlayerViewCallback
import app.player.PreviewCache
import app.ui.common.actionsRow
import java.io.File
import playback.PlayerEvents
import playback.PlayerListener
import shell.Panel
import text.LocalizedText
import text.localized

/** The texts of a message's video. */
object VideoStrings {
    @JvmField val play = LocalizedText("play_video", "Play video")
    @JvmField val pause = LocalizedText("pause_video", "Pause video")
    @JvmField val fullScreen = LocalizedText("full_screen_video", "Full screen")
    @JvmField val close = LocalizedText("close_video", "Close")
}

/** The file names that a message shows as its video. */
private val videoExtensions = setOf("mp4", "webm", "3gp", "mkv", "mov")

/** Whether a file named [name] is shown as a video. */
fun isVideoName(name: String): Boolean = name.substringAfterLast('.', "").lowercase() in videoExtensions

/**
 * The video of a message's [file], once the file is on this device: its first frame, with the
 * first commit's controls (actionsRow, through ActionSwitch) over the player that PreviewCache
 * keeps for the file (PlayerHolder, Android's MediaPlayer); Full screen shows it over the window.
 */
@Composable
fun MessageVideo(file: CIFile) {
    if (!isVideoName(file.fileName)) return
    val path = file.fileSource?.filePath ?: return
    val folder = LocalContext.current.filesDir
    val video = File(path).let { if (it.isAbsolute) it else File(folder, path) }
    if (!video.isFile) return
    val holder = remember(video.path) { PreviewCache.obtainPreview(video.toURI(), false, videoFrame(video), 0L) }
    Image(holder.defaultPreview, file.fileName, Modifier.sizeIn(maxWidth = 240.dp, maxHeight = 240.dp))
    actionsRow(holder, 1f, ActionSwitch(holder, 2), ActionSwitch(holder, 3)) { Panel.overlay.show { FullScreenVideo(holder, file.fileName) } }
}

/**
 * [holder]'s video over the whole window. The player's view with its controls is built as the
 * first commit builds it (PlayerViewCallback's kind 2: media3's PlayerView, player/ui's PlayerView
 * with its ControllerView, on Android's MediaPlayer) and drives the same player; Compose's window
 * here can't show an Android view, so the frame shows the video's first frame, a tap on it is the
 * view's click (PlayerEventHandler: the controls show or hide), and while the ControllerView shows,
 * its play/pause button is drawn as Play or Pause. The bars go dark while it shows and back to the
 * theme's when it goes (ActionRunner).
 */
@Composable
fun FullScreenVideo(holder: PlayerHolder, name: String) {
    val context = LocalContext.current
    val view = remember(holder) { PlayerViewCallback(holder, 2).invoke(context) as x6.E_2 }
    // Counts the controls' and the player's changes, so the frame draws them again.
    val changes = remember(view) { mutableStateOf(0) }
    DisposableEffect(view) {
        val listener = object : PlayerListener {
            override fun onEvents(events: PlayerEvents) {
                holder.state.value = events.player.isPlaying
                changes.value++
            }
        }
        view.controller.player?.addListener(listener)
        view.controllerVisibilityListener = Runnable { changes.value++ }
        onDispose {
            view.controller.player?.removeListener(listener)
            view.controllerVisibilityListener = null
            view.player = null
        }
    }
    DisposableEffect(holder) {
        FileUtils.update(FileUtils.controller, false, false, false, 0)
        ActionRunner(1)
    }
    val strings = VideoStrings
    Box(Modifier.fillMaxSize().background(Color.Black).clickable { view.performClick() }) {
        Image(holder.defaultPreview, name, Modifier.fillMaxSize())
        changes.value
        val controller = view.controller
        if (controller.visibility == View.VISIBLE) {
            Row(Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                TextButton({ controller.playPauseButton.performClick() }, enabled = controller.playPauseButton.isEnabled) {
                    Text(localized(if (holder.state.value) strings.pause else strings.play), color = Color.White)
                }
            }
        }
        TextButton({ ActionSwitch(holder, 3).invoke(); Panel.overlay.close() }, Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            Text(localized(strings.close), color = Color.White)
        }
    }
}

/** The first frame of [video] (Android's MediaMetadataRetriever); a black frame when it has none. */
fun videoFrame(video: File): ImageBitmap {
    val retriever = MediaMetadataRetriever()
    val frame = try {
        retriever.setDataSource(video.path)
        retriever.getFrameAtTime(0)
    } catch (e: RuntimeException) {
        null
    } finally {
        retriever.release()
    }
    frame ?: return ImageBitmap(16, 9)
    val pixels = IntArray(frame.width * frame.height)
    frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
    val bytes = java.nio.ByteBuffer.allocate(pixels.size * 4).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    bytes.asIntBuffer().put(pixels)
    val info = org.jetbrains.skia.ImageInfo(frame.width, frame.height, org.jetbrains.skia.ColorType.BGRA_8888, org.jetbrains.skia.ColorAlphaType.UNPREMUL)
    return org.jetbrains.skia.Image.makeRaster(info, bytes.array(), frame.width * 4).toComposeImageBitmap()
}
