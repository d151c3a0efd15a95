package app.modal

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A custom modal as a dialog (app.chat.ui2.ModalContentFunction kinds 0 and 1). */
object CustomModal {
    /**
     * [content] on a surface in a dialog that [onDismiss] closes, from the back key while
     * [dismissOnBack] and from a tap outside while [dismissOnOutside]; the other values leave it plain.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun show(
        onDismiss: () -> Unit, p1: Boolean = false, p2: Boolean = false, p3: Boolean = false, p4: Long = 0L, p5: Any? = null,
        p6: Boolean = true, dismissOnBack: Boolean, onState: Function1<*, *>, p9: Any? = null, p10: Any? = null, content: ComposableLambda,
    ) {
        Dialog(onDismiss, DialogProperties(dismissOnBackPress = dismissOnBack, dismissOnClickOutside = p6)) {
            Surface(shape = MaterialTheme.shapes.large) { content.invoke(currentComposer, 0) }
        }
    }
}
