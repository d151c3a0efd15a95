/*
 * Gives the player UI code short local names for the app's generated resource ids, so that it can
 * write R.id.bottom_bar and mean the app's resource. Each constant is a const val copied from the
 * app's R class, so callers compile to the same integer. Removing or renaming an entry in the
 * resource files breaks the build at that constant, not at its callers.
 */
package player.ui

/** The resource ids of the player controls' views, sizes and texts (res/values/ids.xml, dimens.xml, strings.xml) under the names player/ui reads. */
object R {
    /**
     * View ids, which a caller passes to findViewById or a similar lookup to reach the layout's
     * views.
     */
    object id {
        const val play_pause_button = com.ixvinia.app.R.id.play_pause_button
        const val top_controls = com.ixvinia.app.R.id.top_controls
        const val center_controls = com.ixvinia.app.R.id.center_controls
        const val bottom_bar = com.ixvinia.app.R.id.bottom_bar
        const val controls_overlay = com.ixvinia.app.R.id.controls_overlay
        const val progress_bar = com.ixvinia.app.R.id.progress_bar
        const val fade_overlay = com.ixvinia.app.R.id.fade_overlay
        const val right_controls = com.ixvinia.app.R.id.right_controls
        const val settings_panel = com.ixvinia.app.R.id.settings_panel
        const val exo_settings_close_inside = com.ixvinia.app.R.id.exo_settings_close_inside
        const val exo_settings_close_outside = com.ixvinia.app.R.id.exo_settings_close_outside
        const val exo_volume = com.ixvinia.app.R.id.exo_volume
        const val exo_subtitle = com.ixvinia.app.R.id.exo_subtitle
        const val exo_audio_track = com.ixvinia.app.R.id.exo_audio_track
        const val exo_speed = com.ixvinia.app.R.id.exo_speed
        const val exo_fullscreen = com.ixvinia.app.R.id.exo_fullscreen
        const val exo_aspect_ratio_button = com.ixvinia.app.R.id.exo_aspect_ratio_button
    }

    /**
     * String resource ids; a caller resolves them to text through Resources.getString.
     */
    object string {
        const val exo_controls_play_description = com.ixvinia.app.R.string.exo_controls_play_description
        const val exo_controls_pause_description = com.ixvinia.app.R.string.exo_controls_pause_description
    }

    /**
     * Dimension resource ids, not sizes: a caller reads the pixel value through Resources, for
     * example getDimensionPixelSize.
     */
    object dimen {
        const val exo_styled_bottom_bar_height = com.ixvinia.app.R.dimen.exo_styled_bottom_bar_height
        const val exo_styled_progress_bar_height = com.ixvinia.app.R.dimen.exo_styled_progress_bar_height
    }
}
