package app.ui.common

import app.chat.layout.target
import app.model.ReactionEvent
import app.model.ReactionTarget

/** Hands [event]'s file to [onAction] (receive it) through the app's scope. */
fun dispatchReaction(event: ReactionEvent, onAction: (ReactionTarget) -> Unit) {
    app.ui.AppDispatchers.post { onAction(event.target) }
}
