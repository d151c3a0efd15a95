package app.model

import android.view.View

/**
 * A view's click actions, merged into one class and picked by [kind]. Kind 24: a chat image's click
 * (renderChatImage), which runs [action] (the image opens) with the image's [file] and [view].
 */
class ViewAction(val view: View, val file: ReactionEvent?, val action: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        24 -> action()
        else -> throw IllegalArgumentException("no view action of kind $kind")
    }
}
