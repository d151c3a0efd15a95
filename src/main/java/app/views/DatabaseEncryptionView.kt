/*
 * Runs the database passphrase screen. openDatabasePassphrase puts the screen on a panel, and
 * DatabaseEncryptionView keeps the form's fields in remembered state. The Update button hands
 * those fields to updatePassphrase, which checks the confirmation, asks the core through
 * apiStorageEncryption, and then saves or removes the stored key. The text that updatePassphrase
 * answers becomes the screen's status line.
 */
package app.views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.callbacks.PasswordStrength
import app.callbacks.PasswordStrengthCalculator
import app.model.ApiClient
import app.model.apiStorageEncryption
import shell.Panel
import text.LocalizedText
import text.localized

/** Texts of the database passphrase screen. */
object DatabaseEncryptionStrings {
    @JvmField val title = LocalizedText("database_passphrase", "Database passphrase")
    @JvmField val current = LocalizedText("current_passphrase", "Current passphrase")
    @JvmField val new = LocalizedText("new_passphrase", "New passphrase")
    @JvmField val confirm = LocalizedText("confirm_new_passphrase", "Confirm new passphrase")
    @JvmField val remember = LocalizedText("remember_passphrase", "Remember passphrase")
    @JvmField val update = LocalizedText("update_database_passphrase", "Update passphrase")
    @JvmField val updated = LocalizedText("database_passphrase_updated", "Passphrase updated")
    @JvmField val differ = LocalizedText("passphrases_differ", "The new passphrases differ")
    @JvmField val back = LocalizedText("back", "Back")

    /** The strength's label, as the new passphrase's field shows it. */
    fun strength(strength: PasswordStrength): String = when (strength) {
        // The when has no else, so PasswordStrength's cases must all be listed; a new strength
        // needs a label here or this stops compiling.
        PasswordStrength.WEAK -> "Weak"
        PasswordStrength.MEDIUM -> "Medium"
        PasswordStrength.STRONG -> "Strong"
        PasswordStrength.VERY_STRONG -> "Very strong"
    }
}

/** Opens the database passphrase screen (the settings hub's row) where the chat shows; back closes it. */
fun openDatabasePassphrase() {
    // Mobile devices show the screen on the left panel, others in the center.
    val panel = if (host.device.isMobile()) Panel.left else Panel.center
    // lateinit lets the lambda refer to itself, so the close callback removes exactly the screen
    // that was shown.
    lateinit var screen: @Composable () -> Unit
    screen = { DatabaseEncryptionView { panel.remove(screen) } }
    panel.show(screen)
}

/**
 * Sets or changes the database passphrase through the core (apiStorageEncryption): the current one
 * ("" while none is set), the new one twice with its strength (PasswordStrengthCalculator), and
 * whether the device keeps it (DatabaseKeys) for the next starts.
 */
@Composable
fun DatabaseEncryptionView(close: () -> Unit) {
    // System back closes the screen the same way the Back button does.
    BackHandler(onBack = close)
    // The current field starts with the passphrase the device keeps, or empty when none is kept.
    val current = remember { mutableStateOf(DatabaseKeys.stored() ?: "") }
    val new = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    // Ticked by default, so an update saves the new passphrase unless the user unticks it.
    val keep = remember { mutableStateOf(true) }
    // null hides the status line; after an Update it holds the answer text.
    val status = remember { mutableStateOf<String?>(null) }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = close) { Text(localized(DatabaseEncryptionStrings.back)) }
            Text(localized(DatabaseEncryptionStrings.title), style = MaterialTheme.typography.titleLarge)
            PassphraseField(current, localized(DatabaseEncryptionStrings.current))
            PassphraseField(new, localized(DatabaseEncryptionStrings.new))
            // The strength label appears only once a new passphrase is typed and is estimated
            // again on each change.
            if (new.value.isNotEmpty()) Text(DatabaseEncryptionStrings.strength(PasswordStrengthCalculator.estimateStrength(new.value)))
            PassphraseField(confirm, localized(DatabaseEncryptionStrings.confirm))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(keep.value, { keep.value = it })
                Text(localized(DatabaseEncryptionStrings.remember))
            }
            // Disabled while the new field is empty; updatePassphrase runs within the click and
            // its answer replaces the status.
            TextButton(
                onClick = { status.value = updatePassphrase(current.value, new.value, confirm.value, keep.value) },
                enabled = new.value.isNotEmpty(),
            ) { Text(localized(DatabaseEncryptionStrings.update)) }
            status.value?.let { Text(it) }
        }
    }
}

@Composable
private fun PassphraseField(state: MutableState<String>, label: String) {
    OutlinedTextField(
        state.value, { state.value = it }, Modifier.fillMaxWidth(),
        label = { Text(label) }, singleLine = true, visualTransformation = PasswordVisualTransformation(),
    )
}

/** Changes the passphrase from [current] to [new] (confirmed by [confirm]); answers what the screen then says. */
private fun updatePassphrase(current: String, new: String, confirm: String, keep: Boolean): String {
    // A mismatch returns before the core is called, so nothing changes.
    if (new != confirm) return localized(DatabaseEncryptionStrings.differ)
    // A null answer from the core ends the update: the screen shows lastError's message, and it
    // shows nothing when that has none.
    ApiClient.apiStorageEncryption(current, new) ?: return ApiClient.lastError.value?.message ?: ""
    // Only after the core accepts the change is the stored key replaced by the new one, or dropped
    // when keep is off, so a failed update leaves the stored key as it was.
    if (keep) DatabaseKeys.save(new) else DatabaseKeys.remove()
    return localized(DatabaseEncryptionStrings.updated)
}
