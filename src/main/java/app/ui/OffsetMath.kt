package app.ui

import loader.CircularLoader

/** Sums over the scroll offset that an [OffsetAccumulator] keeps. */
object OffsetMath {
    /**
     * [full] times the share of a layer that [state]'s offset leaves shown (CircularLoader.layerValue:
     * 1 at offset 0, 0 once moved a whole tool bar away); [hidden] asks for the share moved away.
     */
    @JvmStatic
    fun fraction(hidden: Boolean, state: OffsetAccumulator, full: Float): Float {
        val shown = CircularLoader.layerValue(state)
        return full * (if (hidden) 1f - shown else shown)
    }
}
