/*
 * Hands submitted text to the host, cast to ContactSink, wrapped in a ModelSource. Indices 0, 1
 * and 2 also show the copied toast, while any other index only sets the text. A host that is not a
 * ContactSink makes the cast throw.
 */
package app.chat.ui

import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import app.ui.ToastController

class TextSubmitCallback(
    val host: ContactHolder,
    val index: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (index) {
            0 -> {
                (host as ContactSink).setText(ModelSource(text))
                ToastController.show(ResourceResolver.resolve(ConstantRegistry.copiedMessage))
            }
            1 -> {
                (host as ContactSink).setText(ModelSource(text))
                ToastController.show(ResourceResolver.resolve(ConstantRegistry.copiedMessage))
            }
            2 -> {
                (host as ContactSink).setText(ModelSource(text))
                ToastController.show(ResourceResolver.resolve(ConstantRegistry.copiedMessage))
            }
            else -> (host as ContactSink).setText(ModelSource(text))
        }
    }
}
