package app.chat.layout

import android.content.Context
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.CIFile
import app.model.MessageItem
import app.model.RequestParams
import app.http.client.SelectionHandler
import app.model.apiSetFilesFolder
import app.player.FileUtils
import app.player.SessionHelper
import formatting.Time
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import model.Elapsed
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

/**
 * The composer's voice recording into [album] (ComposedSetup's allowVoice, recording, duration,
 * onStart and onStop): [start] records the microphone into a new file of the files folder
 * (SessionHelper, MediaRecorder), [stop] ends it and sends the file as a voice message of its length.
 */
class ComposerVoice(private val context: Context, private val album: Album, private val scope: CoroutineScope) {
    /** The file that the recording fills, null while none runs. */
    val file = mutableStateOf<File?>(null)

    /** How long the running recording has recorded, in milliseconds. */
    val elapsedMs = mutableStateOf(0L)

    fun start() {
        file.value = startVoice(context)
        elapsedMs.value = 0L
    }

    fun stop() {
        val recorded = file.value ?: return
        file.value = null
        // the recorder's limits (RecorderInfoListener) may have stopped it already: then the length it showed last
        val ms = recorder.stopRecording().takeIf { it > 0 } ?: elapsedMs.value
        scope.launch { sendVoice(context, album, recorded, (ms / 1000).toInt()) }
    }
}

/**
 * The composer's voice control: a press starts the recording ([onStart]); released after a hold, or
 * pressed again while [recording] (then it shows Send voice), it ends and sends it ([onStop]).
 */
@Composable
fun VoiceHoldControl(recording: Boolean, onStart: () -> Any?, onStop: () -> Any?) {
    val isRecording = rememberUpdatedState(recording)
    val start = rememberUpdatedState(onStart)
    val stop = rememberUpdatedState(onStop)
    val hold = Modifier.padding(12.dp).pointerInput(Unit) {
        awaitEachGesture {
            val down = awaitFirstDown()
            val wasRecording = isRecording.value
            if (!wasRecording) start.value()
            val up = waitForUpOrCancellation()
            if (wasRecording || up != null && up.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) stop.value()
        }
    }
    Text(localized(if (recording) VoiceStrings.send else VoiceStrings.record), hold, MaterialTheme.colorScheme.primary)
}

/** The composer's voice recording into [album], its length following it while it runs. */
@Composable
fun rememberComposerVoice(album: Album): ComposerVoice {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val voice = remember(album.id) { ComposerVoice(context, album, scope) }
    LaunchedEffect(voice.file.value) {
        while (voice.file.value != null && recorder.isRecording) {
            voice.elapsedMs.value = recorder.elapsedMs
            delay(200)
        }
    }
    return voice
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
 * A voice message: its length (Time.formatDuration), and once its [file] is here, Play and Pause
 * with the progress of the playing: Play runs ValueChangeHandler kind 0 (the file from where it was
 * paused, FileUtils.play), a move of the slider SelectionHandler kind 13 (AudioPlayer.seek).
 */
@Composable
fun MessageVoice(message: MessageItem, file: CIFile) {
    val seconds = voiceSeconds(message) ?: return
    val source = file.fileSource
    val playing = remember { mutableStateOf<Any?>(null) }
    val position = remember { mutableStateOf<Any?>(0) }
    val play = remember(source) { ValueChangeHandler(0, playing, mutableStateOf(source)) }
    DisposableEffect(Unit) { onDispose { if (playing.value != null) FileUtils.pause(playing) } }
    LaunchedEffect(playing.value) {
        while (playing.value != null) {
            position.value = FileUtils.player.currentPosition
            delay(100)
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("\uD83C\uDFA4 ")
        Time.formatDuration(Elapsed(seconds * 1000L))
        if (source == null) return@Row
        if (playing.value != null) {
            TextButton({ position.value = FileUtils.pause(playing) }) { Text(localized(VoiceStrings.pause)) }
        } else {
            // once the file has played to its end, the next Play starts it again from its start
            TextButton({ play(position.value as Int); FileUtils.player.setOnCompletionListener { playing.value = null; position.value = 0 } }) { Text(localized(VoiceStrings.play)) }
        }
    }
    if (source == null) return
    val seek = remember(source) { SelectionHandler(13, position, source.path) }
    Slider((position.value as Int).toFloat(), { seek(it) }, valueRange = 0f..maxOf(seconds * 1000f, 1f))
}
