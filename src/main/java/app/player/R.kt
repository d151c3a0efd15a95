package app.player

/** The resource ids of the player's views that the app reaches (the controls' progress bar and VR button). */
object R {
    object id {
        const val exo_progress = androidx.media3.ui.PlayerView.ID_PROGRESS
        const val exo_vr = androidx.media3.ui.PlayerView.ID_VR
    }
}
