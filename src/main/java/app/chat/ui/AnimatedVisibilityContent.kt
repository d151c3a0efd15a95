/*
 * Renders a message's status content inside an animated-visibility block. Invoke passes the
 * message's details content and a shared Boolean state to ChatComponents.StatusContent along with
 * the given composer, and the caller number decides only the modifier.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.MessageItem

/**
 * The same MutableState object is passed on every invocation, so StatusContent and whoever built
 * this object share one state.
 */
class AnimatedVisibilityContent(
    private val value: MessageItem,
    private val result: MutableState<Boolean>,
    private val caller: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        // Only caller 0 draws without indentation. Callers 1 and 2, and any other value including
        // negatives, add an 8 dp start padding, so a new caller needs a new branch only if it
        // wants a different modifier.
        when (caller) {
            0 -> {
                ChatComponents.StatusContent(
                    Modifier,
                    value.details.content,
                    result,
                    p2,
                    6
                )
            }
            1 -> {
                ChatComponents.StatusContent(
                    Modifier.padding(start = 8.dp),
                    value.details.content,
                    result,
                    p2,
                    6
                )
            }
            2 -> {
                ChatComponents.StatusContent(
                    Modifier.padding(start = 8.dp),
                    value.details.content,
                    result,
                    p2,
                    6
                )
            }
            else -> {
                ChatComponents.StatusContent(
                    Modifier.padding(start = 8.dp),
                    value.details.content,
                    result,
                    p2,
                    6
                )
            }
        }
    }
}
