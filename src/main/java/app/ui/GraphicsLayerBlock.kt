/*
 * Supplies a graphics-layer block: invoking it hands the layer's b method the value
 * CircularLoader.layerValue derives from the OffsetAccumulator state.
 */
package app.ui

import Y0.K_2
import loader.CircularLoader
import Y0.b

class GraphicsLayerBlock(
    private val state: OffsetAccumulator,
    private val mode: Int,
) : Function1<K_2, Unit> {
    override fun invoke(layer: K_2) {
        when (mode) {
            0 -> layer.b(CircularLoader.layerValue(state))
            else -> layer.b(CircularLoader.layerValue(state))
        }
    }
}
