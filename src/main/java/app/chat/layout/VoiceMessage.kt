package app.chat.layout

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.CIFile
import app.model.MessageItem
import app.model.RequestParams
import app.model.apiSetFilesFolder
import app.player.SessionHelper
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import text.LocalizedText
import text.localized

/** The texts of voice messages. */
object VoiceStrings {
    @JvmField val record = LocalizedText("record_voice", "Record voice")
    @JvmField val send = LocalizedText("send_voice", "Send voice")
    @JvmField val play = LocalizedText("play_voice", "Play")
    @JvmField val pause = LocalizedText("pause_voice", "Pause")
}

/** The longest voice message, in milliseconds, and its largest file, in bytes (the recorder stops there, RecorderInfoListener). */
const val MAX_VOICE_MS = 300_000
const val MAX_VOICE_BYTES = 10_000_000L

/** The recorder of the composer's voice messages (one recording at a time). */
private val recorder = SessionHelper()

/** A length of [seconds] as a voice message shows it: minutes and seconds ("0:07"). */
fun voiceLength(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)

/**
 * The composer's voice control: Record starts the microphone into a new file of the files folder
 * (SessionHelper, MediaRecorder), Send voice stops it and sends the file as a voice message of its
 * length into [album].
 */
@Composable
fun VoiceControl(album: Album) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val recording = remember { mutableStateOf<File?>(null) }
    val file = recording.value
    if (file == null) {
        TextButton({ recording.value = startVoice(context) }) { Text(localized(VoiceStrings.record)) }
    } else {
        TextButton({
            recording.value = null
            val ms = recorder.stopRecording()
            scope.launch { sendVoice(context, album, file, (ms / 1000).toInt()) }
        }) { Text(localized(VoiceStrings.send)) }
    }
}

/** Starts recording into a new file of the files folder; the file, which the recorder fills. */
private fun startVoice(context: Context): File {
    val file = File(context.filesDir, "voice_${System.currentTimeMillis()}.m4a")
    file.parentFile?.mkdirs()
    file.createNewFile()
    recorder.startRecording(context, file.path, MAX_VOICE_MS, MAX_VOICE_BYTES)
    return file
}

/** Sends [file] into [album] as a voice message of [seconds]; false when the core refused it. */
suspend fun sendVoice(context: Context, album: Album, file: File, seconds: Int): Boolean {
    ApiClient.apiSetFilesFolder(context.filesDir)
    val message = buildJsonObject {
        putJsonObject("fileSource") { put("filePath", file.name) }
        putJsonObject("msgContent") { put("type", "voice"); put("text", ""); put("duration", seconds) }
    }
    val sent = ApiClient.sendMessage(album.remoteHostId, RequestParams(album.chatInfo.chatType(), album.id, null, false, null, listOf(message)))
    AccountRepository.refreshState(album.remoteHostId)
    return sent != null
}

/** The length in seconds of [message] when it is a voice message, else null. */
fun voiceSeconds(message: MessageItem): Int? {
    val content = ((message.record.json["content"] as? JsonObject)?.get("msgContent") as? JsonObject) ?: return null
    if (content["type"]?.jsonPrimitive?.contentOrNull != "voice") return null
    return content["duration"]?.jsonPrimitive?.intOrNull ?: 0
}

/**
 * A voice message: its length, and once its [file] is here, Play and Pause with the progress of the
 * playing (Android's MediaPlayer).
 */
@Composable
fun MessageVoice(message: MessageItem, file: CIFile) {
    val seconds = voiceSeconds(message) ?: return
    val folder = LocalContext.current.filesDir
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    val playing = remember { mutableStateOf(false) }
    val progress = remember { mutableStateOf(0f) }
    DisposableEffect(Unit) { onDispose { player.value?.release() } }
    LaunchedEffect(playing.value) {
        while (playing.value) {
            val p = player.value ?: break
            progress.value = if (p.duration > 0) p.currentPosition.toFloat() / p.duration else 0f
            if (!p.isPlaying) playing.value = false
            delay(100)
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("\uD83C\uDFA4 ${voiceLength(seconds)}")
        val path = file.fileSource?.filePath ?: return@Row
        if (playing.value) {
            TextButton({ player.value?.pause(); playing.value = false }) { Text(localized(VoiceStrings.pause)) }
        } else {
            TextButton({
                val p = player.value ?: MediaPlayer().also {
                    it.setDataSource(File(path).let { f -> if (f.isAbsolute) f else File(folder, path) }.path)
                    it.prepare()
                    player.value = it
                }
                p.start()
                playing.value = true
            }) { Text(localized(VoiceStrings.play)) }
        }
    }
    if (player.value != null) LinearProgressIndicator({ progress.value })
}
