package app.state

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's optional behaviours, as the chat's alerts read them ([current]: app.player.FeatureFlags). */
object Features {
    @JvmField val current = app.player.FeatureFlags
}

/** A menu's entry: [argument] fills its text's format, [icon] stands beside it; while [inProgress] it waits. */
class MenuEntry(@JvmField val argument: String, @JvmField val icon: ImageVector, @JvmField val inProgress: Boolean)
