package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.Contact
import app.model.ContactFeaturesAllowed
import app.ui.DialogController
import kotlinx.coroutines.CoroutineScope

/**
 * The background save of a contact's edited preferences as StateCompareAction launches it:
 * saveContactPreferences with the same arguments in the same order ([continuation] is the
 * compiled lambda's and is not read).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ContactSettingsSaver(
    settings: AppSettings,
    chatId: Long?,
    contact: Contact,
    onDone: () -> Any?,
    sourceState: F0.Z_2<*>,
    targetState: F0.Z_2<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    saveContactPreferences(
        settings, chatId, contact, { onDone() },
        sourceState as MutableState<ContactFeaturesAllowed>, targetState as MutableState<ContactFeaturesAllowed>,
    )
}

/**
 * A two-button confirmation as the compiled callers call it: showConfirmation with [onAction] on
 * the confirm button and [onCancel] on the dismiss button; [mask] leaves at their defaults the
 * arguments whose bit is set (bit 1 the subtitle ... bit 5 onCancel, bits 6 and 7 the dismiss
 * callback and dismissible), and no body is given.
 */
fun DialogController.Companion.showConfirm(
    controller: DialogController,
    title: String,
    subtitle: String?,
    confirmText: String?,
    onAction: (() -> Any?)?,
    dismissText: String?,
    onCancel: (() -> Any?)?,
    mask: Int,
) = DialogController.showConfirmation(
    controller, title, subtitle, confirmText,
    onAction?.let { { it(); Unit } }, dismissText, onCancel?.let { { it(); Unit } },
    null, false, null, mask or 256,
)
