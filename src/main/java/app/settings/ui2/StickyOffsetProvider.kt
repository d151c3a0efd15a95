/*
 * Computes the header's vertical pixel offset from the list scroll position, search text and panel
 * state, with mirrored signs for kind 0 and the other kind. While text is entered, or the feature
 * flag is on and the panel is opened, the header stays pinned within offsetDp of the top.
 * Otherwise it scrolls away with the first items and is pushed 1000 px off once past index 1.
 */
package app.settings.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.player.FeatureFlags
import app.ui.PanelState
import kotlin.math.min

class StickyOffsetProvider(
    val textState: MutableState<TextFieldValue>,
    val state: LazyListState,
    val offsetDp: Dp,
    val sheetState: State<PanelState>,
    val kind: Int,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = when (kind) {
        0 -> {
            val textFieldValue = textState.value
            val bottomOffset = when {
                // Kind 0, active: with offsetDp at 56 px and a 200 px first item, scroll offset
                // 160 gives 160 - 144 = 16, while 100 gives -44, clamped to 0; visibleItemsInfo[0]
                // requires at least one laid-out item.
                textFieldValue.text.length > 0 || (FeatureFlags.isEnabled() && sheetState.value == PanelState.Opened) ->
                    if (state.firstVisibleItemIndex != 0) {
                        with(density) { offsetDp.roundToPx() }
                    } else {
                        // Follows the first item while it scrolls out, never below zero
                        val firstItem = state.layoutInfo.visibleItemsInfo[0]
                        val scrolled = state.firstVisibleItemScrollOffset - (firstItem.size - with(density) { offsetDp.roundToPx() })
                        if (scrolled < 0) 0 else scrolled
                    }

                else -> when (state.firstVisibleItemIndex) {
                    0 -> 0
                    // Inactive at index 1, the header moves up with the scroll, e.g. scroll offset
                    // 30 gives -30.
                    1 -> -state.firstVisibleItemScrollOffset
                    else -> -1000
                }
            }
            IntOffset(0, bottomOffset)
        }

        else -> {
            val textFieldValue = textState.value
            val topOffset = when {
                textFieldValue.text.length > 0 || (FeatureFlags.isEnabled() && sheetState.value == PanelState.Opened) ->
                    -(if (state.firstVisibleItemIndex == 0) min(state.firstVisibleItemScrollOffset, with(density) { offsetDp.roundToPx() }) else with(density) { offsetDp.roundToPx() })

                else -> when (state.firstVisibleItemIndex) {
                    0 -> 0
                    1 -> state.firstVisibleItemScrollOffset
                    else -> 1000
                }
            }
            IntOffset(0, topOffset)
        }
    }
}
