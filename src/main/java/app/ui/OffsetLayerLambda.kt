/*
 * Sets a layer's vertical translation from ScrollStateHolder. Kind 0 follows a drag of the
 * selected row, and any other kind uses the animated translation value.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class OffsetLayerLambda(val state: ScrollStateHolder, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (this.kind) {
            0 -> {
                val scrollState = this.state
                // First visible item whose index matches the selected one
                val selectedItem = scrollState.listState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
                    val selected = scrollState.selectedIndex.value
                    selected != null && item.index == selected
                }
                val scrollTranslation: Float
                if (selectedItem != null) {
                    val start = scrollState.startOffset.intValue.toFloat()
                    // Keeps the row under the drag. For example, dragOffset 30, startOffset 200
                    // and an item offset of 180 give 50. A selection that is off-screen or absent
                    // gives 0.
                    scrollTranslation = scrollState.dragOffset.floatValue + start - selectedItem.offset
                } else {
                    scrollTranslation = 0.0f
                }
                scope.translationY = scrollTranslation
            }
            else -> {
                scope.translationY = this.state.translation.value
            }
        }
    }
}
