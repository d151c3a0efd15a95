package app.progress

import O0.SaverScope

/**
 * Save function of the list saver for ProgressState: its four components in order.
 */
internal object StateListSaver : (SaverScope, ProgressState) -> Any {
    override fun invoke(mapSaver: SaverScope, state: ProgressState): Any {
        // The order hue, saturation, brightness, alpha must match the order the restore side
        // reads.
        return listOf(state.hue, state.saturation, state.brightness, state.alpha)
    }
}
