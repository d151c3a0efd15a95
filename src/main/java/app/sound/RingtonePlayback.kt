package app.sound

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.util.Log
import app.ui.AppDispatchers
import com.ixvinia.app.SimplexApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * The sound of a ringing call on Android's MediaPlayer: the ringtone of an incoming call, or the
 * ring-back that the caller hears while its offer waits for the answer. [mediaPlayer] plays it in
 * a loop and [ringJob] holds it until the ringing is stopped (the job cancelled, the player stopped).
 */
object RingtonePlayback {
    /** The job that keeps the call ringing; cancelling it releases the player. Null while nothing rings. */
    @JvmField
    var ringJob: Job? = null

    /** The player of the ringing sound; null while nothing rings. */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /** The call that rings now. */
    @JvmField
    var ringingCallId: String? = null

    /** Stops the ringing: its job ends and its player stops. */
    fun stop() {
        ringJob?.cancel()
        runCatching { mediaPlayer?.stop() }
    }

    /** Starts ringing with the incoming call's ringtone. */
    fun start() = play(RingtoneManager.TYPE_RINGTONE)

    /**
     * Starts ringing for call [callId]: the ring-back for the caller ([initiator]), else the
     * ringtone. A call that already rings is left as it is.
     */
    fun startRinging(callId: String, initiator: Boolean) {
        if (ringingCallId == callId && ringJob?.isActive == true) return
        ringingCallId = callId
        play(if (initiator) RingtoneManager.TYPE_NOTIFICATION else RingtoneManager.TYPE_RINGTONE)
    }

    private fun play(soundType: Int) {
        ringJob?.cancel()
        val context = SimplexApp.instance
        val player = MediaPlayer()
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(if (soundType == RingtoneManager.TYPE_RINGTONE) AudioAttributes.USAGE_NOTIFICATION_RINGTONE else AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            )
            player.setDataSource(context, RingtoneManager.getDefaultUri(soundType))
            player.isLooping = true
            player.prepare()
            player.start()
        } catch (e: Exception) {
            Log.e("SIMPLEX", "ringing sound could not start: ${e.message}")
        }
        mediaPlayer = player
        ringJob = AppDispatchers.launch {
            try {
                awaitCancellation()
            } finally {
                if (mediaPlayer === player) {
                    mediaPlayer = null
                    ringingCallId = null
                }
                player.release()
            }
        }
    }
}
