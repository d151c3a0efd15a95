package app.dialogs

import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.surface.drawComposable

/** A dialog's confirm action ([kind] 0): clears the focus, hides the keyboard and confirms ([onConfirm]). */
class DialogAction(
    private val focus: FocusManager, private val keyboard: SoftwareKeyboardController?, private val onConfirm: (Any?) -> Any?, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        focus.clearFocus()
        keyboard?.hide()
        onConfirm(Unit)
    }
}

/** The contents of dialogs' buttons. */
object DialogContents {
    /** The confirm button's icon. */
    @JvmField
    val confirmContent: Function2<Composer, Int, Unit> = { composer, _ -> drawComposable(composer) { Icon(Icons.Filled.Check, "Confirm") } }
}
