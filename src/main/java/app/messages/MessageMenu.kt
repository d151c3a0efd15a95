package app.messages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.surface.drawComposable

/** What a message's menu acts on: the message's [itemId]. */
class MessageTarget(val itemId: Long)

/** A message menu's action without captures ([kind] 7: closes the app's dialogs). */
class MessageLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = app.ui.DialogController.instance.clear()
}

/** The labels of a message menu's items. */
object MessageMenuItems {
    @JvmField val firstContent: Function3<*, *, *, *> = label("Open")
    @JvmField val secondContent: Function3<*, *, *, *> = label("Forward")
    @JvmField val thirdContent: Function3<*, *, *, *> = label("Close")

    private fun label(text: String): Function3<Any?, Composer, Int, Unit> = { _, composer, _ -> drawComposable(composer) { Text(text) } }
}
