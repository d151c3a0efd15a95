package app.ui.sections

import app.ui.DialogController

/** The settings' dialogs. */
object ActionDialogs {
    /** An action dialog's cancel button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("ActionDialog\$lambda\$14")
    fun actionDialogCancel(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(app.flow.Strings.cancel)) }

    /** The confirmation that is open, if any (app.ui.DialogController.primary) (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderDialog(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        app.ui.DialogController.primary.DialogContent()
    }

    /** A button of [icon] and [label] in [textColor] ([iconColor] for the icon): a tap runs [onClick] while [enabled]. */
    @androidx.compose.runtime.Composable
    fun show(
        icon: androidx.compose.ui.graphics.painter.Painter, label: String, onClick: () -> Unit,
        iconColor: androidx.compose.ui.graphics.Color, textColor: androidx.compose.ui.graphics.Color, enabled: Boolean,
    ) = androidx.compose.material3.TextButton(onClick, enabled = enabled) {
        androidx.compose.material3.Icon(icon, null, tint = iconColor)
        androidx.compose.material3.Text(label, color = textColor)
    }

    /** A confirm and a cancel button (ComposableWrapper's other kind): they call [confirm] and [cancel] with Unit. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun show(confirm: (Any?) -> Any?, cancel: (Any?) -> Any?) = androidx.compose.foundation.layout.Row {
        androidx.compose.material3.TextButton({ cancel(Unit) }) {
            androidx.compose.material3.Text(app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.CANCEL_TEXT))
        }
        androidx.compose.material3.TextButton({ confirm(Unit) }) {
            androidx.compose.material3.Text(app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.confirmLabel))
        }
    }

    /** As [show]: asks to confirm [message] under [title]; the confirm button runs [action]. */
    @JvmStatic
    fun showConfirmation(title: String, message: String, action: () -> Any?) = show(title, message, action)

    /** Asks to confirm [message] under [title]; the confirm button runs [action]. */
    @JvmStatic
    fun show(title: String, message: String, action: () -> Any?) {
        DialogController.primary.showConfirmation(title, message, onAction = { action() })
    }
}
