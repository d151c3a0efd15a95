package app.call.messages

import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** Routes a call's sound to one of the output devices that [audio] lists (earpiece, speaker ...). */
class CallAudioRouter(private val audio: AudioManager) {
    private val selected: MutableState<AudioDeviceInfo?> = mutableStateOf(null)

    fun selectedDevice(): State<AudioDeviceInfo?> = selected

    fun availableDevices(): State<List<AudioDeviceInfo>> =
        mutableStateOf(audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS).toList())

    /** Sends the call's sound to the device whose id is [id]. */
    fun selectDevice(id: Int) {
        val device = audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS).firstOrNull { it.id == id } ?: return
        @Suppress("DEPRECATION")
        audio.isSpeakerphoneOn = device.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
        selected.value = device
    }
}
