// Stand-in for androidx.media3:media3-ui (androidx.media3.ui.PlayerView), an AndroidX AAR that is not
// served: the view that shows a video and its controls. Its body is the tree's own copy of media3's
// view (player/ui's PlayerView: surface, shutter, subtitles and ControllerView's controls); here it
// takes Android's MediaPlayer (as the player stand-in playback.PlayerImpl); only the members the app calls.
package androidx.media3.ui

import android.content.Context
import android.media.MediaPlayer
import playback.PlayerImpl

class PlayerView(context: Context) : player.ui.PlayerView(context) {
    /** How the video fits the view (0 fit, 1 fixed width, 2 fixed height ...); kept only. */
    var resizeMode = 0

    /** The framework player whose video shows here; the controls drive it. */
    var player: MediaPlayer? = null
        set(value) {
            field = value
            setPlayer(value?.let { PlayerImpl(it) })
        }

    fun setShowPreviousButton(show: Boolean) {}
    fun setShowNextButton(show: Boolean) {}
    fun setShowSubtitleButton(show: Boolean) {}
    fun setShowVrButton(show: Boolean) {}

    companion object {
        /** The ids of the controls' progress bar and VR button. */
        const val ID_PROGRESS = com.ixvinia.app.R.id.progress_bar
        const val ID_VR = com.ixvinia.app.R.id.exo_vr
    }
}
