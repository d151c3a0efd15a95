package screens

import androidx.compose.runtime.MutableState
import core.ContactActions
import core.ContactInfo
import core.DatabaseModel
import state.SectionKind

/**
 * The database error section's confirm: opens [database] with the passphrase in [field] while
 * [progress] is true; the error (null when it opened) goes to [result], and an open store closes
 * the section ([target] false, [dialog] null).
 */
class ConfirmDatabaseCallback(
    private val field: MutableState<*>,
    private val database: DatabaseModel,
    private val progress: MutableState<*>,
    private val result: MutableState<*>,
    private val target: MutableState<*>,
    private val dialog: MutableState<*>
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (progress as MutableState<Any?>).value = true
        val error = database.open(field.value as? String ?: "")
        progress.value = false
        (result as MutableState<Any?>).value = error
        if (error == null) {
            (target as MutableState<Any?>).value = false
            (dialog as MutableState<Any?>).value = null
        }
    }
}

/** A contact's section's action button: hands [kind], [contact] and [identifier] to [actions] while [enabled]; [state] keeps the kind asked for. */
class SectionActionCallback(
    private val state: MutableState<*>,
    private val identifier: String,
    private val kind: SectionKind,
    private val enabled: Boolean,
    private val contact: ContactInfo,
    private val actions: ContactActions
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (!enabled) return
        (state as MutableState<Any?>).value = kind
        actions.onAction(kind, contact, identifier)
    }
}
