/*
 * Suspending loader that puts ChatReactions.loadPreview(event) into stateHolder. It skips the load
 * when the holder already contains a state whose U equals the event's FileUtils.reactionKey.
 */
package app.chat.layout

import androidx.compose.runtime.MutableState
import app.media.ChatReactions
import app.model.ReactionEvent
import app.player.FileUtils
import kotlinx.coroutines.CoroutineScope
import x8.U

class ReactionStateLoader(
    private val stateHolder: MutableState<Any?>,
    private val event: ReactionEvent
) : suspend (CoroutineScope) -> Unit {
    /** As the launching block (LaunchSuspendLambda) builds it: with its continuation first, unused. */
    constructor(completion: kotlin.coroutines.Continuation<*>?, stateHolder: MutableState<Any?>, event: ReactionEvent) : this(stateHolder, event)

    override suspend fun invoke(scope: CoroutineScope) {
        val currentState = stateHolder.value
        if (currentState != null) {
            // A non-null held value must be an x8.o_2, or this cast throws.
            val reactionState = stateHolder.value as x8.o_2<*, *>
            val id = FileUtils.reactionKey(event)
            if (reactionState.U == id) return
        }

        // An empty holder or a different key leads here, and the holder is replaced with a freshly
        // loaded preview.
        stateHolder.value = ChatReactions.loadPreview(event)
    }
}
