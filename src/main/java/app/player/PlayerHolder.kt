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
    private var mediaPlayer: MediaPlayer? = try {
        MediaPlayer().apply {
            setDataSource(SimplexApp.instance, Uri.parse(source.toString()))
            prepare()
            seekTo(this@PlayerHolder.timestamp.toInt())
        }
    } catch (e: Exception) {
        Log.e("SIMPLEX", "video could not be opened: ${e.message}")
        null
    }

    /** Stops the player and frees it; the holder itself stays where it is kept (PreviewCache.disposeAll). */
    fun dispose() {
        val player = mediaPlayer ?: return
        mediaPlayer = null
        if (player.isPlaying) player.stop()
        player.release()
    }

    /** Frees the player, and with [remove] also drops this holder from PreviewCache. */
    fun release(remove: Boolean) {
        dispose()
        if (remove) PreviewCache.previewCache.remove(Pair(source, gallery))
    }
}
