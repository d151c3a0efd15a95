package app.server

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.AudioDeviceInfo
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.sync.DevicePickerContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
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
        Text(localized(owner.state.text()), color = LocalContentColor.current.copy(alpha = 0.7f))
    }
}

/** What the call's control row reads of the call: the microphone, whether the output can be routed, the camera. */
fun CallSession.callState(): app.call.CallState = app.call.CallState(
    app.call.CallState.Audio(localMedia.audio, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S),
    app.call.CallState.Video(localMedia.video),
)

/**
 * The call's controls of [owner]'s call (ComposeWidgets.callView): the first commit's row
 * (DevicePickerContent) over the call's state as the session holds it (the microphone, whether
 * the output can be routed, the camera), with what each runs: the microphone ([onMic]), the
 * sound's output among [outputs] ([output] is the current one, [onOutput] picks another,
 * [onSpeaker] switches speaker and earpiece), the camera's ([onCamera], [onFlip]) and End
 * ([onEnd]); [enabled] false shows them disabled.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun CallControlRow(
    owner: CallSession, outputs: List<*>, output: MutableState<*>, enabled: Boolean, onEnd: () -> Any?, onMic: () -> Any?,
    onOutput: (Any?) -> Any?, onCamera: () -> Any?, onSpeaker: () -> Any?, onFlip: () -> Any?,
) {
    val call = owner.callState()
    BoxWithConstraints(Modifier.fillMaxWidth().background(Color.DarkGray).padding(16.dp), contentAlignment = Alignment.Center) {
        DevicePickerContent(
            call, enabled, { onMic() }, { onEnd() }, { onFlip() }, { onCamera() },
            outputs as List<AudioDeviceInfo>, output as MutableState<AudioDeviceInfo?>, { onSpeaker() }, { onOutput(it) },
        )
    }
}

/**
 * The call's controls as its screen shows them (ComposeWidgets.callView): the controls run the
 * call's own actions (ActionLambda: 0 End, 1 the microphone, 2 the camera, 3 its switch), and the
 * sound goes to the output device that the AudioManager lists and the user picks, or to the
 * speaker or the earpiece.
 */
@Composable
fun CallControls(owner: CallSession) {
    val settings = AppSettings.current
    val audio = remember { ActivityTracker.context().getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val outputs = remember { audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS).toList() }
    val builtIn = { speaker: Boolean ->
        outputs.firstOrNull { it.type == if (speaker) AudioDeviceInfo.TYPE_BUILTIN_SPEAKER else AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
    }
    val output = remember { mutableStateOf(builtIn(audio.isSpeakerphoneOn)) }
    val select: (Any?) -> Any? = remember {
        { picked ->
            picked as AudioDeviceInfo
            audio.isSpeakerphoneOn = picked.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) audio.setCommunicationDevice(picked)
        }
    }
    val speaker: () -> Any? = remember {
        {
            audio.isSpeakerphoneOn = !audio.isSpeakerphoneOn
            output.value = builtIn(audio.isSpeakerphoneOn)
        }
    }
    ComposeWidgets.callView(
        owner, outputs, output, true,
        remember(owner) { ActionLambda(settings, owner, 0) }, remember(owner) { ActionLambda(settings, owner, 1) }, select,
        remember(owner) { ActionLambda(settings, owner, 2) }, speaker, remember(owner) { ActionLambda(settings, owner, 3) },
        currentComposer, 0, 0,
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

/** The request code of the camera's permission request ([requestCamera]). */
const val CAMERA_REQUEST = 0

/** The callback of the camera's request that the user has not answered yet (CallActivity hands it the answer). */
var cameraCallback: ((Boolean) -> Unit)? = null

/**
 * Asks the current activity for the camera ([owner]'s camera control found it not granted) and
 * hands [callback] whether the user granted it, once the user answers (without an activity, whether
 * it is granted now).
 */
fun requestCamera(owner: CallSession, callback: (Boolean) -> Unit) {
    val context = ActivityTracker.current()
    if (context !is Activity) return callback(context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    cameraCallback = callback
    context.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
}
