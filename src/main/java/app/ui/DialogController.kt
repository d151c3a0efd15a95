package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.graphics.IconSource
import app.resources.TextResource
import app.strings.Strings
import app.text.localized
import kotlinx.coroutines.flow.MutableStateFlow
import util.Pair2

/** Keeps a stack of dialogs; only the topmost one is shown. */
class DialogController {
    /**
     * Each list entry is one dialog; the last entry is the one on screen.
     */
    @JvmField
    val contents = MutableStateFlow<List<@Composable () -> Unit>>(emptyList())

    /**
     * Removes the topmost dialog; removeLast throws on an empty list, so call it only while a
     * dialog is showing.
     */
    fun dropLast() {
        // A new list is built and assigned because the flow only emits when its value is replaced,
        // not mutated.
        val mutableList = ArrayList(contents.value)
        mutableList.removeLast()
        contents.value = mutableList
    }

    /** Draws the topmost dialog ([DialogContent]) with [composer]. */
    fun render(changed: Int, composer: androidx.compose.runtime.Composer) = app.surface.drawComposable(composer) { DialogContent() }

    fun clear() {
        contents.value = emptyList()
    }

    fun enqueue(content: @Composable () -> Unit) {
        // Appending creates a new list, so collectors see the change and the new dialog becomes
        // topmost.
        contents.value = contents.value + content
    }

    fun showConfirmation(
        title: String,
        subtitle: String? = null,
        confirmText: String = localized(Strings.confirmLabel),
        onAction: (() -> Unit)? = null,
        dismissText: String = localized(Strings.dismissLabel),
        onCancel: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        dismissible: Boolean = false,
        body: Pair2? = null,
    ) {
        // The default texts are resolved when this method is called, not each time the dialog
        // recomposes.
        enqueue {
            ConfirmationDialog(onDismiss, this, title, subtitle, body, onCancel, onAction, dismissText, confirmText, dismissible)
        }
    }

    fun showContent(
        title: String,
        icon: IconSource,
        body: Pair2? = null,
        content: @Composable () -> Unit,
    ) {
        enqueue {
            ContentDialog(this, title, icon, body, content)
        }
    }

    fun showBottomSheet(
        title: String,
        subtitle: String? = null,
        onDismiss: (() -> Unit)? = null,
        body: Pair2? = null,
        belowTextContent: @Composable () -> Unit = {},
        footer: @Composable () -> Unit,
    ) {
        enqueue {
            BottomSheetDialog(onDismiss, true, this, title, subtitle, body, 3, belowTextContent, footer)
        }
    }

    fun showAlert(
        title: String,
        subtitle: String? = null,
        confirmText: String,
        onAction: () -> Unit,
        dismissText: String = localized(Strings.dismissLabel),
        onCancel: (() -> Unit)? = null,
    ) {
        enqueue {
            AlertDialogContent(null, this, title, subtitle, onCancel, onAction, dismissText, confirmText, false)
        }
    }

    /** An alert that only tells something: [title] and [text] with one button that closes it. */
    fun showAlert(title: String, text: String?) = showTitledDialog(title, text)

    fun showMessage(title: TextResource, subtitle: TextResource) {
        showTitledDialog(localized(title), localized(subtitle), localized(Strings.confirmLabel), null, null)
    }

    /** An alert of [title] and [message] with one button that closes it. */
    fun showTitledDialog(title: String, message: String) = showTitledDialog(title, message as String?)

    fun showTitledDialog(
        title: String,
        subtitle: String? = null,
        confirmText: String = localized(Strings.confirmLabel),
        onDismiss: (() -> Unit)? = null,
        body: Pair2? = null,
        animated: Boolean? = null,
    ) {
        enqueue {
            TitledDialog(this, title, subtitle, body, animated, onDismiss, confirmText)
        }
    }

    fun showProfile(
        profileName: String,
        profileFullName: String,
        modelState: @Composable () -> Unit,
        title: String,
        onAction: (() -> Unit)?,
        onCancel: (() -> Unit)?,
    ) {
        // Resolved once here so every recomposition of the dialog uses the same dismiss label.
        val dismissText = localized(Strings.dismissLabel)
        enqueue {
            ProfileDialog(onCancel, this, modelState, profileName, profileFullName, onAction, title, dismissText)
        }
    }

    /** Shows the most recently enqueued dialog, if any. */
    @Composable
    fun DialogContent() {
        val pendingContents = contents.collectAsState().value
        // Earlier dialogs stay queued and reappear as later ones are dropped.
        pendingContents.lastOrNull()?.invoke()
    }

    /** A confirmation whose buttons run [onConfirm] or [onDismiss] and close it; [important] marks the confirm as what can't be undone. */
    fun showConfirmation(
        title: String, message: String?, confirmLabel: String, onConfirm: (() -> Any?)? = null,
        dismissLabel: String = localized(Strings.dismissLabel), onDismiss: (() -> Any?)? = null, important: Boolean = false,
    ) = showConfirmation(title, message, confirmLabel, onConfirm?.let { f -> { f(); Unit } }, dismissLabel, onDismiss?.let { f -> { f(); Unit } }, dismissible = important)

    /** A confirmation under the name and argument names that some callers use. */
    fun show(title: String, message: String?, confirm: String, action: () -> Any?, destructive: Boolean = false) =
        showConfirmation(title, message, confirm, { action() }, dismissible = destructive)

    /** A confirmation whose [onAction] does what can't be undone ([destructive]), as [show] takes it. */
    fun showConfirmation(title: String, subtitle: String?, confirmText: String, onAction: () -> Unit, destructive: Boolean) =
        show(title, subtitle, confirmText, onAction, destructive)

    /** Closes the topmost dialog, under the names that callers use (hideAlert, close, hide, dismiss). */
    fun hideAlert() {
        if (contents.value.isNotEmpty()) dropLast()
    }

    fun close() = hideAlert()

    fun hide() = hideAlert()

    fun dismiss() = hideAlert()

    companion object {
        /**
         * A dialog of [title], [message] and [content] (a compiled body that draws its own buttons) on [controller], as
         * Java calls showContent with its defaults.
         */
        @JvmStatic
        @JvmName("showContent\$default")
        @Suppress("UNCHECKED_CAST")
        fun showContentDefault(controller: DialogController, title: String, message: androidx.compose.ui.text.AnnotatedString?, icon: Any?, content: Any, mask: Int) =
            controller.enqueue {
                android.support.v4.media.session.DialogFrame({ controller.dropLast() }, { androidx.compose.material.Text(title) }) {
                    androidx.compose.foundation.layout.Column {
                        if (message != null) androidx.compose.material.Text(message)
                        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>)(androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }

        /**
         * Two shared controllers let a second dialog stack show independently of the primary one.
         */
        @JvmField
        val primary = DialogController()

        @JvmField
        val secondary = DialogController()

        // The names callers use for the primary controller.
        @JvmField val main = primary
        @JvmField val shared = primary
        @JvmField val active = primary
        @JvmField val instance = primary
        @JvmField val INSTANCE = primary

        /** A titled dialog on the primary controller. */
        fun showTitledDialog(title: String, subtitle: String? = null) = primary.showTitledDialog(title, subtitle)

        /** Removes the primary controller's topmost dialog. */
        fun dropLast() = primary.dropLast()

        /**
         * [controller]'s bottom sheet of [title], [subtitle] and the host device [body] with [footer] (a compiled body, as
         * Java builds it) under them, as Java calls showBottomSheet with its defaults: null leaves an argument at its default.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun showBottomSheet(controller: DialogController, title: String, subtitle: String?, onDismiss: (() -> Unit)?, body: Pair2?, below: Any?, footer: Any, mask: Int) =
            controller.showBottomSheet(title, subtitle, onDismiss, body,
                { (below as Function2<androidx.compose.runtime.Composer, Int, Unit>?)?.invoke(androidx.compose.runtime.currentComposer, 0) }) {
                (footer as Function2<androidx.compose.runtime.Composer, Int, Unit>)(androidx.compose.runtime.currentComposer, 0)
            }

        /** Closes every dialog of both controllers (app.chat.ui.UiStateAction kind 14). */
        @JvmStatic
        fun dismissAll() {
            primary.clear()
            secondary.clear()
        }

        // Java callers pass every argument and a mask whose bit i leaves argument i at its default.

        @JvmStatic
        fun showConfirmation(controller: DialogController, title: String, subtitle: String?, confirmText: String?, onAction: (() -> Unit)?, dismissText: String?, onCancel: (() -> Unit)?, onDismiss: (() -> Unit)?, dismissible: Boolean, body: Pair2?, mask: Int) =
            controller.showConfirmation(
                title,
                if (mask and 2 != 0) null else subtitle,
                if (mask and 4 != 0 || confirmText == null) localized(Strings.confirmLabel) else confirmText,
                if (mask and 8 != 0) null else onAction,
                if (mask and 16 != 0 || dismissText == null) localized(Strings.dismissLabel) else dismissText,
                if (mask and 32 != 0) null else onCancel,
                if (mask and 64 != 0) null else onDismiss,
                mask and 128 == 0 && dismissible,
                if (mask and 256 != 0) null else body,
            )

        /** A confirmation on the main controller whose confirm runs [onAction]; [onDismiss] and [onCancel] run on its dismiss and cancel. */
        fun showConfirmation(title: String, subtitle: String?, confirmText: String, onAction: () -> Unit, onDismiss: () -> Unit, onCancel: () -> Unit) =
            main.showConfirmation(title, subtitle, confirmText, onAction, onCancel = onCancel, onDismiss = onDismiss)

        @JvmStatic
        @JvmName("showConfirmation\$default")
        fun showConfirmationDefault(controller: DialogController, title: String, subtitle: String?, confirmText: String?, onAction: (() -> Unit)?, dismissText: String?, onCancel: (() -> Unit)?, onDismiss: (() -> Unit)?, dismissible: Boolean, body: Pair2?, mask: Int) =
            showConfirmation(controller, title, subtitle, confirmText, onAction, dismissText, onCancel, onDismiss, dismissible, body, mask)

        /** showConfirmation under the name that some Java callers use. */
        @JvmStatic
        fun show(controller: DialogController, title: String, subtitle: String?, confirmText: String?, onAction: (() -> Unit)?, dismissText: String?, onCancel: (() -> Unit)?, onDismiss: (() -> Unit)?, dismissible: Boolean, body: Pair2?, mask: Int) =
            showConfirmation(controller, title, subtitle, confirmText, onAction, dismissText, onCancel, onDismiss, dismissible, body, mask)

        /**
         * An alert of [title] and [text] on the primary controller whose [confirmText] button runs
         * [onConfirm]; [cancelable] lets the user dismiss it.
         */
        fun show(title: String, text: String, confirmText: String, onConfirm: () -> Any?, cancelable: Boolean) =
            primary.showConfirmation(title, text, confirmText, onAction = { onConfirm() }, dismissible = cancelable)

        /** [show] whose cancel button runs [onCancel] and whose dismiss runs [onDismiss] (a lower access mode's confirmation). */
        fun show(title: String, text: String, confirmText: String, onConfirm: () -> Any?, onCancel: () -> Any?, onDismiss: () -> Any?, cancelable: Boolean) =
            primary.showConfirmation(title, text, confirmText, { onConfirm(); Unit }, onCancel = { onCancel(); Unit }, onDismiss = { onDismiss(); Unit }, dismissible = cancelable)

        @JvmStatic
        fun showTitledDialog(controller: DialogController, title: String, subtitle: String?, confirmText: String?, onDismiss: (() -> Unit)?, body: Pair2?, animated: Boolean?, mask: Int) =
            controller.showTitledDialog(
                title,
                if (mask and 2 != 0) null else subtitle,
                if (mask and 4 != 0 || confirmText == null) localized(Strings.confirmLabel) else confirmText,
                if (mask and 8 != 0) null else onDismiss,
                if (mask and 16 != 0) null else body,
                if (mask and 32 != 0) null else animated,
            )

        @JvmStatic
        @JvmName("showTitledDialog\$default")
        fun showTitledDialogDefault(controller: DialogController, title: String, subtitle: String?, confirmText: String?, onDismiss: (() -> Unit)?, body: Pair2?, animated: Boolean?, mask: Int) =
            showTitledDialog(controller, title, subtitle, confirmText, onDismiss, body, animated, mask)

        @JvmStatic
        fun showAlert(controller: DialogController, title: String, subtitle: String?, confirmText: String?, onAction: (() -> Unit)?, dismissText: String?, onCancel: (() -> Unit)?, mask: Int) =
            controller.showAlert(
                title,
                if (mask and 2 != 0) null else subtitle,
                if (mask and 4 != 0 || confirmText == null) localized(Strings.confirmLabel) else confirmText,
                if (mask and 8 != 0 || onAction == null) ({}) else onAction,
                if (mask and 16 != 0 || dismissText == null) localized(Strings.dismissLabel) else dismissText,
                if (mask and 32 != 0) null else onCancel,
            )

        /** An alert with an action on each of its two buttons (confirm runs onAction, dismiss runs onCancel). */
        @JvmStatic
        fun showActionAlert(controller: DialogController, title: String, subtitle: String?, confirmText: String?, onAction: (() -> Unit)?, dismissText: String?, onCancel: (() -> Unit)?, mask: Int) =
            showAlert(controller, title, subtitle, confirmText, onAction, dismissText, onCancel, mask)
    }


    /** [DialogContent] with the flags first, as DispatchInvoker kind 13 restarts it. */
    fun DialogContent(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) { DialogContent() }
}
