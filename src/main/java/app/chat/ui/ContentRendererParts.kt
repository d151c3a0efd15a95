package app.chat.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.surface.drawComposable

/** A click action without captures ([kind] 17: closes the topmost dialog). */
class ClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (app.ui.DialogController.instance.contents.value.isNotEmpty()) app.ui.DialogController.instance.dropLast()
    }
}

/** Composable slots that ContentRenderer2 hands on. */
object ComposableLambdas {
    /** The close icon of an icon button. */
    @JvmField
    val iconContent: Function2<Composer, Int, Unit> = { composer, _ -> drawComposable(composer) { Icon(Icons.Filled.Close, "Close") } }
}
