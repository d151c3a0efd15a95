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

    fun showMessage(title: TextResource, subtitle: TextResource) {
        showTitledDialog(localized(title), localized(subtitle), localized(Strings.confirmLabel), null, null)
    }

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

    companion object {
        /**
         * Two shared controllers let a second dialog stack show independently of the primary one.
         */
        @JvmField
        val primary = DialogController()

        @JvmField
        val secondary = DialogController()
    }
}
