// Stand-in for androidx.media3:media3-ui (androidx.media3.ui.PlayerView), an AndroidX AAR that is not
// served: the view that shows a video and its controls. It shows Android's MediaPlayer on a
// SurfaceView, with the framework's MediaController as its controls; only the members the app calls.
package androidx.media3.ui

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.MediaController

class PlayerView(context: Context) : FrameLayout(context) {
    private val surface = SurfaceView(context)
    private val controller = MediaController(context)

    init {
        addView(surface)
        addView(View(context).apply { id = ID_PROGRESS })
        addView(View(context).apply { id = ID_VR })
        surface.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) { player?.setDisplay(holder) }
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) { player?.setDisplay(null) }
        })
        setOnClickListener { if (useController && player != null) controller.show() }
    }

    /** Whether tapping the view shows the controls (play and pause, seek bar). */
    var useController = true

    /** How the video fits the view (0 fit, 1 fixed width, 2 fixed height ...); kept only. */
    var resizeMode = 0

    /** Whether the controls show by themselves when playing starts; kept only. */
    var controllerAutoShow = true

    /** The player whose video shows here; its controls drive it. */
    var player: MediaPlayer? = null
        set(value) {
            field = value
            value?.setDisplay(surface.holder)
            controller.setMediaPlayer(value?.let { Control(it) })
            controller.setAnchorView(this)
        }

    fun setShowPreviousButton(show: Boolean) {}
    fun setShowNextButton(show: Boolean) {}
    fun setShowSubtitleButton(show: Boolean) {}
    fun setShowVrButton(show: Boolean) {}

    /** The controls' view of [player]. */
    private class Control(private val player: MediaPlayer) : MediaController.MediaPlayerControl {
        override fun start() = player.start()
        override fun pause() = player.pause()
        override fun getDuration() = player.duration
        override fun getCurrentPosition() = player.currentPosition
        override fun seekTo(pos: Int) = player.seekTo(pos)
        override fun isPlaying() = player.isPlaying
        override fun getBufferPercentage() = 100
        override fun canPause() = true
        override fun canSeekBackward() = true
        override fun canSeekForward() = true
        override fun getAudioSessionId() = player.audioSessionId
    }

    companion object {
        /** The ids of the controls' progress bar and VR button. */
        const val ID_PROGRESS = 0x7f0b0101
        const val ID_VR = 0x7f0b0102
    }
}
