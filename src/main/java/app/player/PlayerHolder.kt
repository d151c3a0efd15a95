package app.player

import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import com.ixvinia.app.SimplexApp
import java.net.URI

/**
 * The player of one video file ([source]; [gallery]: the full-screen gallery's own player, kept
 * apart from the chat's preview), as PreviewCache keeps it: the framework's MediaPlayer, prepared
 * at [timestamp] (ms), with [defaultPreview] as the frame shown before it plays. The player is
 * null when the file could not be opened, and once the holder was disposed or released.
 */
class PlayerHolder(val source: URI, val gallery: Boolean, val defaultPreview: Y0.e_2, val timestamp: Long) {
    private var mediaPlayer: MediaPlayer? = MediaPlayer().let { created -> try {
        created.apply {
            setDataSource(SimplexApp.instance, Uri.parse(source.toString()))
            prepare()
            seekTo(this@PlayerHolder.timestamp.toInt())
        }
    } catch (e: Exception) {
        Log.e("SIMPLEX", "video could not be opened: ${e.message}")
        created.release()
        null
    } }

    /** The framework player that a PlayerView shows (null once released). */
    val player: MediaPlayer? get() = mediaPlayer

    /** Told the player's state changes (with [ChatSectionsKt.STOPPED] when it stops). */
    val stateListener = androidx.compose.runtime.mutableStateOf<((Any?, Any?) -> Unit)?>(null)

    /** The position (ms) the player reported last, the one a seek goes to, and whether a seek is under way. */
    val position = androidx.compose.runtime.mutableStateOf(0L)
    val targetPosition = androidx.compose.runtime.mutableStateOf<Long?>(null)
    val isUpdating = androidx.compose.runtime.mutableStateOf(false)

    /** Whether the video plays now (ActionSwitch's kinds 0 and 1 read it). */
    @JvmField
    val state = androidx.compose.runtime.mutableStateOf(false)

    /** Whether the user started the video (it stays so while it plays on, until the user stops it). */
    var active: Boolean = false

    /** Plays the video from where it stands (from the start again once it ended). */
    fun start() {
        val player = mediaPlayer ?: return
        player.setOnCompletionListener { state.value = false; stateListener.value?.invoke(null, ChatSectionsKt.STOPPED) }
        player.start()
        state.value = true
    }

    /** Stops playing, keeping the position, so that [start] goes on from there. */
    fun stop() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) player.pause()
        position.value = player.currentPosition.toLong()
        state.value = false
    }

    /** Stops the player and frees it; the holder itself stays where it is kept (PreviewCache.disposeAll). */
    fun dispose() {
        val player = mediaPlayer ?: return
        mediaPlayer = null
        if (player.isPlaying) player.stop()
        player.release()
        state.value = false
    }

    /** Frees the player, and with [remove] also drops this holder from PreviewCache. */
    fun release(remove: Boolean) {
        dispose()
        if (remove) PreviewCache.previewCache.remove(Pair(source, gallery))
    }

    companion object {
        /** Stops and frees every video player (when the app goes to the background). */
        @JvmStatic
        fun stopAll() = PreviewCache.disposeAll()

        /** The framework player of the video that plays now, null while none plays. */
        @JvmStatic
        val mediaPlayer: MediaPlayer? get() = PreviewCache.previewCache.values.firstOrNull { it.state.value }?.player

        /** Plays or stops the video of the holder in [holder] (app.chat.ui.UiStateAction kind 12); [playing] follows it. */
        @JvmStatic
        fun togglePlayback(playing: androidx.compose.runtime.MutableState<Any?>, holder: androidx.compose.runtime.MutableState<Any?>) {
            val video = holder.value as? PlayerHolder ?: return
            if (video.state.value) video.stop() else video.start()
            playing.value = video.state.value
        }
    }
}
