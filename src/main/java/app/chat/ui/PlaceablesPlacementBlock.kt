package app.chat.ui

import androidx.compose.ui.layout.Placeable

/**
 * Places the measured children of a chat item's frame one under the other at its left edge, in
 * their order (the layout is as high as their heights together). [kind] tells which layout it was
 * made for (1: around a chat bubble, 2: around a chat image); both place the same way.
 */
class PlaceablesPlacementBlock(private val placeables: List<Placeable>, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        var y = 0
        with(scope) {
            for (placeable in placeables) {
                placeable.place(0, y)
                y += placeable.height
            }
        }
    }
}
