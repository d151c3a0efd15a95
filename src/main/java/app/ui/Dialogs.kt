package app.ui

import android.support.v4.media.session.DialogFrame
import android.support.v4.media.session.DialogText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.IconSource
import app.resources.ResourcePainter
import app.strings.Strings
import app.text.localized
import util.Pair2

// The dialogs that DialogController opens. The first commit holds the bodies of three of them as
// compiled lambdas (HeaderContent, ModalTitleComposable, ModalBodyComposable); each opens the
// app's dialog frame, whose dismiss request runs the dialog's own dismiss action and then closes
// the dialog (the controller's topmost entry).

/** Title, text and two buttons: [dismissText] runs [onCancel], [confirmText] runs [onAction]. */
@Composable
fun ConfirmationDialog(
    onDismiss: (() -> Unit)?,
    controller: DialogController,
    title: String,
    subtitle: String?,
    body: Pair2?,
    onCancel: (() -> Unit)?,
    onAction: (() -> Unit)?,
    dismissText: String,
    confirmText: String,
    dismissible: Boolean,
) {
    HeaderContent(onDismiss, controller, title, subtitle, body, onCancel, onAction, dismissText, confirmText, dismissible)
        .invoke(currentComposer, 0)
}

/** An alert with two buttons, built like the confirmation without a device line. */
@Composable
fun AlertDialogContent(
    onDismiss: (() -> Unit)?,
    controller: DialogController,
    title: String,
    subtitle: String?,
    onCancel: (() -> Unit)?,
    onAction: (() -> Unit)?,
    dismissText: String,
    confirmText: String,
    dismissible: Boolean,
) {
    ModalTitleComposable(onDismiss, controller, title, subtitle, onCancel, onAction, dismissText, confirmText, dismissible)
        .invoke(currentComposer, 0)
}

/** A dialog with a text, content below it and a footer of the caller's buttons. */
@Composable
fun BottomSheetDialog(
    onDismiss: (() -> Unit)?,
    animated: Boolean,
    controller: DialogController,
    title: String,
    subtitle: String?,
    body: Pair2?,
    flags: Int,
    belowTextContent: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    val belowText = rememberComposableLambda(BELOW_TEXT_KEY, true, belowTextContent)
    val footerLambda = rememberComposableLambda(FOOTER_KEY, true, footer)
    ModalBodyComposable(onDismiss, animated, controller, title, subtitle, body, flags, belowText, footerLambda)
        .invoke(currentComposer, 0)
}

private const val BELOW_TEXT_KEY = 0x42454c4f
private const val FOOTER_KEY = 0x464f4f54

/** A message with one button, [confirmText], that runs [onDismiss] and closes it. */
@Composable
fun TitledDialog(
    controller: DialogController,
    title: String,
    subtitle: String?,
    body: Pair2?,
    animated: Boolean?,
    onDismiss: (() -> Unit)?,
    confirmText: String,
) {
    val close = { onDismiss?.invoke(); controller.dropLast() }
    DialogFrame(close, { Text(title) }) {
        DialogText(subtitle, body, false, 0, null) {
            DialogButtons(listOf(confirmText to close))
        }
    }
}

/**
 * A profile to act on: [modelState] draws it (its image), then its [profileName] and
 * [profileFullName]; [title] runs [onAction], [dismissText] runs [onCancel].
 */
@Composable
fun ProfileDialog(
    onCancel: (() -> Unit)?,
    controller: DialogController,
    modelState: @Composable () -> Unit,
    profileName: String,
    profileFullName: String,
    onAction: (() -> Unit)?,
    title: String,
    dismissText: String,
) {
    val cancel = { onCancel?.invoke(); controller.dropLast() }
    DialogFrame(cancel, { Text(title) }) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
            modelState()
            Spacer(Modifier.height(8.dp))
            Text(profileName)
            if (profileFullName.isNotEmpty() && profileFullName != profileName) Text(profileFullName)
            DialogButtons(listOf(dismissText to cancel, title to { onAction?.invoke(); controller.dropLast() }))
        }
    }
}

/** A dialog of the caller's [content] under [title] with [icon], and a button that closes it. */
@Composable
fun ContentDialog(
    controller: DialogController,
    title: String,
    icon: IconSource,
    body: Pair2?,
    content: @Composable () -> Unit,
) {
    val close = { controller.dropLast() }
    DialogFrame(close, {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(ResourcePainter.get(icon), null, Modifier.size(24.dp))
            Spacer(Modifier.size(8.dp))
            Text(title)
        }
    }) {
        DialogText(null, body, false, 0, null) {
            content()
            DialogButtons(listOf(localized(Strings.confirmLabel) to close))
        }
    }
}

/** The buttons of a dialog, in a row at its end: each label with what a click on it runs. */
@Composable
fun DialogButtons(buttons: List<Pair<String, () -> Unit>>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        for ((label, onClick) in buttons) TextButton(onClick = onClick) { Text(label) }
    }
}

/**
 * The text and buttons of a dialog that DialogController opened: [subtitle], then [dismissText]
 * (runs [onCancel]) and [confirmText] (runs [onAction]); either closes the dialog after its action.
 */
@Composable
fun DialogTextAndButtons(
    subtitle: String?,
    body: Pair2?,
    onCancel: (() -> Unit)?,
    controller: DialogController,
    onAction: (() -> Unit)?,
    dismissText: String,
    confirmText: String,
) {
    DialogText(subtitle, body, false, 0, null) {
        DialogButtons(listOf(
            dismissText to { onCancel?.invoke(); controller.dropLast() },
            confirmText to { onAction?.invoke(); controller.dropLast() },
        ))
    }
}

/** The footer of a dialog: the caller's [content] (its buttons) below the text. */
@Composable
fun DialogFooter(content: @Composable () -> Unit) {
    Spacer(Modifier.height(16.dp))
    content()
}
