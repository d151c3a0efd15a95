package modal

import androidx.compose.runtime.MutableState

/** The modal layers, as the settings' sections read them: state is the main layer (shell.ModalHost.primary). */
object ModalHost {
    @JvmStatic
    val state get() = shell.ModalHost.primary

    /** The app's modal sheet (dialogs.AlertDialogs.AlertDialog: the same twelve values and masks) around [content]. */
    @JvmStatic
    fun show(
        onDismissRequest: () -> Unit, dismissible: Boolean, dismissOnClickOutside: Boolean, limitWidth: Boolean,
        scrimColor: Long, modifier: androidx.compose.ui.Modifier?, fillHeight: Boolean, scrollable: Boolean, onKeyEvent: Function1<*, *>?,
        header: Function3<*, *, *, *>?, footer: Function3<*, *, *, *>?, content: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = dialogs.AlertDialogs.AlertDialog(
        onDismissRequest, dismissible, dismissOnClickOutside, limitWidth, scrimColor, modifier, fillHeight, scrollable,
        onKeyEvent, header, footer, content, composer, changed, changed1, defaults,
    )
}

/** Writes the value it is called with into [state]. [kind] is the call site's variant. */
class StateCallback(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
