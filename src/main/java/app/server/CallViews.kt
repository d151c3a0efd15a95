package app.server

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.call.messages.ActionLambda
import app.call.messages.CallSession
import app.call.messages.CallState
import app.model.AppSettings
import app.player.ActivityTracker
import text.LocalizedText
import text.localized

/** Texts of the call screen. */
object CallTexts {
    @JvmField val audioCall = LocalizedText("audio_call", "Call")
    @JvmField val videoCall = LocalizedText("video_call", "Video call")
    @JvmField val waiting = LocalizedText("call_waiting_capabilities", "Starting the call…")
    @JvmField val calling = LocalizedText("call_calling", "Calling…")
    @JvmField val accepted = LocalizedText("call_accepted", "Connecting…")
    @JvmField val connected = LocalizedText("call_connected", "Connected")
    @JvmField val mute = LocalizedText("call_mute", "Mute")
    @JvmField val unmute = LocalizedText("call_unmute", "Unmute")
    @JvmField val speaker = LocalizedText("call_speaker", "Speaker")
    @JvmField val earpiece = LocalizedText("call_earpiece", "Earpiece")
    @JvmField val cameraOn = LocalizedText("call_camera_on", "Camera on")
    @JvmField val cameraOff = LocalizedText("call_camera_off", "Camera off")
    @JvmField val switchCamera = LocalizedText("call_switch_camera", "Switch camera")
    @JvmField val end = LocalizedText("call_end", "End")
    @JvmField val accept = LocalizedText("call_accept", "Accept")
}

/** The text of a call's phase, as its screen shows it under the contact's name. */
fun CallState.text(): LocalizedText = when (this) {
    CallState.WaitCapabilities -> CallTexts.waiting
    CallState.InvitationAccepted, CallState.Accepted -> CallTexts.accepted
    CallState.Waiting -> CallTexts.calling
    CallState.Connected -> CallTexts.connected
}

/** The call's info: the contact's name and the call's phase. */
@Composable
fun CallSection(owner: CallSession) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(owner.contactName, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Text(localized(owner.state.text()), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The microphone's control of [owner]'s call: mutes or unmutes it ([onClick]); [size] is its width in dp. */
@Composable
fun MicButton(owner: CallSession, enabled: Boolean, onClick: () -> Any?, size: Float) {
    OutlinedButton(onClick = { onClick() }, enabled = enabled, modifier = Modifier.width(size.dp)) {
        Text(localized(if (owner.localMedia.audio) CallTexts.mute else CallTexts.unmute), maxLines = 1)
    }
}

/** Where a call's sound goes: the earpiece or the speaker. */
enum class AudioOutput { Earpiece, Speaker }

/**
 * The call's controls of [owner]'s call, with what each runs: the microphone ([onMic]), the sound's
 * output among [outputs] ([output] is the current one, [onOutput] picks another), the camera's
 * ([onCamera], [onFlip], in a video call) and End ([onEnd]); [enabled] false shows them disabled.
 */
@Composable
fun CallControlsView(
    owner: CallSession, outputs: List<*>, output: MutableState<*>, enabled: Boolean, onEnd: () -> Any?, onMic: () -> Any?,
    onOutput: (Any?) -> Any?, onCamera: () -> Any?, onSpeaker: () -> Any?, onFlip: () -> Any?,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ComposeWidgets.flagButton(owner, enabled, onMic, 110f)
            val speaker = output.value == AudioOutput.Speaker
            OutlinedButton(onClick = { onSpeaker() }, enabled = enabled && outputs.size > 1) {
                Text(localized(if (speaker) CallTexts.earpiece else CallTexts.speaker), maxLines = 1)
            }
        }
        if (owner.isVideo) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { onCamera() }, enabled = enabled) {
                    Text(localized(if (owner.localMedia.video) CallTexts.cameraOff else CallTexts.cameraOn), maxLines = 1)
                }
                OutlinedButton(onClick = { onFlip() }, enabled = enabled) { Text(localized(CallTexts.switchCamera), maxLines = 1) }
            }
        }
        Button(
            onClick = { onEnd() },
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
        ) { Text(localized(CallTexts.end)) }
    }
}

/**
 * The call's controls as its screen shows them (ComposeWidgets.callView): the controls run the
 * call's own actions (ActionLambda: 0 End, 1 the microphone, 2 the camera, 3 its switch), and the
 * sound goes to the speaker or the earpiece through the AudioManager.
 */
@Composable
fun CallControls(owner: CallSession) {
    val settings = AppSettings.current
    val audio = remember { ActivityTracker.context().getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val output = remember { mutableStateOf(if (audio.isSpeakerphoneOn) AudioOutput.Speaker else AudioOutput.Earpiece) }
    val select: (Any?) -> Any? = remember {
        { picked ->
            audio.isSpeakerphoneOn = picked == AudioOutput.Speaker
            output.value = if (audio.isSpeakerphoneOn) AudioOutput.Speaker else AudioOutput.Earpiece
        }
    }
    CallControlsView(
        owner, AudioOutput.entries, output, true,
        remember(owner) { ActionLambda(settings, owner, 0) }, remember(owner) { ActionLambda(settings, owner, 1) }, select,
        remember(owner) { ActionLambda(settings, owner, 2) },
        { select(if (output.value == AudioOutput.Speaker) AudioOutput.Earpiece else AudioOutput.Speaker) },
        remember(owner) { ActionLambda(settings, owner, 3) },
    )
}

/** The call's screen: its info at the top, its controls at the bottom. */
@Composable
fun CallScreen(owner: CallSession) {
    Column(Modifier.fillMaxSize()) {
        ComposeWidgets.Section(owner)
        Spacer(Modifier.weight(1f))
        app.chat.ui2.ChatScreen.sessionFooter(owner)
    }
}

/**
 * Asks the current activity for the camera ([owner]'s camera control found it not granted) and
 * hands [callback] whether it is granted now.
 */
fun requestCamera(owner: CallSession, callback: (Boolean) -> Unit) {
    val context = ActivityTracker.current()
    (context as? Activity)?.requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
    callback(context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
}
