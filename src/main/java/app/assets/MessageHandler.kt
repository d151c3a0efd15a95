package app.assets

import localization.resolveString
import notifications.MessageBanner
import resources.Strings

/**
 * Dispatches on kind to choose what reaches callback.
 */
class MessageHandler(
    val kind: Int,
    val callback : Function1<String, Unit>
) : Function2<String, String, Unit> {
    /**
     * Any kind except 0 also shows a banner.
     */
    override fun invoke(p1: String, p2: String) {
        when (kind) {
            // Forwards the text; the key is ignored.
            0 -> callback(p2)

            // Forwards the key and shows a message with the network inserted.
            else -> {
                callback(p1)
                // Every "%s" in the resolved string gets the network text.
                MessageBanner.show(resolveString(Strings.MI).replace("%s", p2))
            }
        }
    }

    companion object {
        /**
         * Opens [content] as a modal over the window (the main layer of app.ui.DialogHost); the
         * content closes it with DialogHost.start.closeModal().
         */
        fun show(animated: Boolean, content: @androidx.compose.runtime.Composable () -> Unit) =
            app.ui.DialogHost.start.showModal(animated, content)
    }
}
