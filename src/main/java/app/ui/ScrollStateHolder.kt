/*
 * Holds the list state shared by the row and scroll code. OffsetLayerLambda reads selectedIndex,
 * dragOffset, startOffset and translation to shift rows, and CollectOffsetJob drains scrollChannel
 * into listState.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ScrollStateHolder(
    val listState: LazyListState,
    scope: CoroutineScope,
    collectOffset: Function2<*, *, *>,
) {
    /**
     * null means no row is selected, which makes OffsetLayerLambda's kind 0 translation 0.
     */
    val selectedIndex: MutableState<Int?> = mutableStateOf(null)
    /**
     * Channel() has no buffer, so each send suspends until CollectOffsetJob's loop receives the
     * value and scrolls the list.
     */
    val scrollChannel: Channel<Float> = Channel()
    val dragOffset: MutableFloatState = mutableFloatStateOf(0.0f)
    val startOffset: MutableIntState = mutableIntStateOf(0)
    val draggedItem: MutableState<Any?> = mutableStateOf(null)
    val translation: Animatable<Float, AnimationVector1D> = Animatable(0.0f)
}
