package app.section

// The sections and the PIN dialog of the wallet settings (SettingsScreenKt.kt).

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.balance.ItemCatalog
import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import app.ui.DialogController
import app.ui.DialogHost
import app.ui.screen.ComposeBlockLambda
import common.stringResource

@Composable
private fun SettingsRow(text: String, onClick: () -> Unit, trailing: @Composable () -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, color = MaterialTheme.colorScheme.onBackground)
        trailing()
    }
}

@Composable
private fun PinField(value: MutableState<String>, label: String) = OutlinedTextField(
    value.value, { value.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
    label = { Text(label) }, singleLine = true,
    visualTransformation = PasswordVisualTransformation(),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
)

/**
 * Whether the PIN change's new-PIN fields show; held at file level, like SettingsScreenKt's dialog
 * flags, since the settings leave the composition while the PIN dialog is over them.
 */
val pinChangeOpen = mutableStateOf(false)

/**
 * The auto-lock delay ([options]: milliseconds to label; the chosen one goes to [onAutoLockChange])
 * and the PIN change: the current PIN (checked by [checkPin]) first, then the new one twice, which
 * [setPin] stores.
 */
@Composable
fun AutoLockSettings(
    checkPin: (String) -> Boolean,
    setPin: (String?) -> Unit,
    autoLockTimeout: Long,
    options: List<Pair<Long, String>>,
    onAutoLockChange: (Long) -> Unit,
) {
    for ((millis, label) in options) {
        SettingsRow(label, { onAutoLockChange(millis) }) {
            RadioButton(millis == autoLockTimeout, { onAutoLockChange(millis) })
        }
    }
    val changing = pinChangeOpen
    val newPin = remember { mutableStateOf("") }
    val repeatPin = remember { mutableStateOf("") }
    val mismatch = remember { mutableStateOf(false) }
    if (!changing.value) {
        val verify = ResourceResolver.resolve(ConstantRegistry.UNLOCK)
        SettingsRow(stringResource(ConstantRegistry.walletChangePin), {
            showConfirmDialog(checkPin, "VERIFY", verify) { changing.value = true }
        })
    } else {
        val cancel = { changing.value = false; newPin.value = ""; repeatPin.value = "" }
        // Back leaves the new PIN as Cancel does; the settings stay.
        BackHandler(onBack = cancel)
        PinField(newPin, stringResource(ConstantRegistry.walletNewPin))
        PinField(repeatPin, stringResource(ConstantRegistry.walletRepeatPin))
        if (mismatch.value) Text(stringResource(ConstantRegistry.walletPinMismatch), color = MaterialTheme.colorScheme.error)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(cancel) {
                Text(stringResource(ConstantRegistry.CANCEL_TEXT))
            }
            TextButton({
                mismatch.value = newPin.value.isEmpty() || newPin.value != repeatPin.value
                if (!mismatch.value) {
                    setPin(newPin.value)
                    changing.value = false
                    newPin.value = ""
                    repeatPin.value = ""
                }
            }) { Text(stringResource(ConstantRegistry.CONFIRM_TEXT)) }
        }
    }
}

/** The seed phrase and the addresses; each opens its dialog, behind the PIN when one is set. */
@Composable
fun SecuritySettings(
    checkPin: (String) -> Boolean,
    showPhraseDialog: MutableState<Boolean>,
    showAddressesDialog: MutableState<Boolean>,
    hasPin: Boolean,
) {
    val verify = ResourceResolver.resolve(ConstantRegistry.UNLOCK)
    for ((label, flag) in listOf(ConstantRegistry.walletShowPhrase to showPhraseDialog, ConstantRegistry.walletShowAddresses to showAddressesDialog)) {
        SettingsRow(stringResource(label), {
            if (hasPin) showConfirmDialog(checkPin, "VERIFY", verify) { flag.value = true } else flag.value = true
        })
    }
}

/**
 * The fiat currency (USD or EUR), the developer mode (turning it on asks for the PIN) and the
 * removal of the wallet ([showDeleteDialog] opens its dialog).
 */
@Composable
fun PreferencesSettings(
    selectedCurrency: MutableState<String>,
    onCurrencyChange: (String) -> Unit,
    walletManager: ItemCatalog,
    onDevModeChange: (Boolean) -> Unit,
    showDeleteDialog: MutableState<Boolean>,
    devModeEnabled: MutableState<Boolean>,
) {
    Text(stringResource(ConstantRegistry.walletCurrency), color = MaterialTheme.colorScheme.onBackground)
    for (currency in listOf("USD", "EUR")) {
        val choose = { selectedCurrency.value = currency; onCurrencyChange(currency) }
        SettingsRow(currency, choose) { RadioButton(selectedCurrency.value == currency, choose) }
    }
    val setDevMode = { on: Boolean ->
        devModeEnabled.value = on
        walletManager.setDevModeEnabled(on)
        onDevModeChange(on)
    }
    val toggle = {
        val on = !devModeEnabled.value
        if (on && walletManager.preferences().contains("pin_hash")) {
            showConfirmDialog(walletManager::validate, "VERIFY", ResourceResolver.resolve(ConstantRegistry.UNLOCK)) { setDevMode(true) }
        } else setDevMode(on)
    }
    SettingsRow(stringResource(ConstantRegistry.walletDevMode), toggle) {
        Switch(devModeEnabled.value, { toggle() })
    }
    SettingsRow(stringResource(ConstantRegistry.walletDelete), { showDeleteDialog.value = true })
}

/** Deleting the wallet: asks to confirm, then for the PIN when one is set, then [onDeleteWallet]. */
@Composable
fun WalletActions(hasPin: Boolean, checkPin: (String) -> Boolean, onDeleteWallet: () -> Unit) {
    val title = stringResource(ConstantRegistry.deleteTitle)
    SettingsRow(title, {
        DialogController.primary.showConfirmation(
            ResourceResolver.resolve(ConstantRegistry.TITLE_TEXT),
            ResourceResolver.resolve(ConstantRegistry.MESSAGE_TEXT),
            ResourceResolver.resolve(ConstantRegistry.CONFIRM_TEXT),
            {
                if (hasPin) showConfirmDialog(checkPin, "VERIFY", ResourceResolver.resolve(ConstantRegistry.UNLOCK)) { onDeleteWallet() }
                else onDeleteWallet()
            },
            ResourceResolver.resolve(ConstantRegistry.CANCEL_TEXT),
            dismissible = true,
        )
    })
}

// showConfirmDialog with a plain confirm action (the PIN dialog hands it a value, so it takes any argument).
@Suppress("UNCHECKED_CAST")
private fun showConfirmDialog(check: (String) -> Boolean, title: String, message: String, onConfirm: () -> Unit) =
    showConfirmDialog(check as (Boolean) -> Unit, title, message, { _: Any? -> onConfirm() } as (() -> Unit) -> Unit)

/**
 * The dialog of showConfirmDialog, a modal that closes itself: the first commit's PIN dialog
 * (ComposeBlockLambda kind 6). "VERIFY" asks for the PIN: [first] checks it ((String) -> Boolean) and
 * only a PIN that it takes runs [onConfirm]; "CHANGE" asks for it, then to confirm; any other [title]
 * only asks to confirm [message].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConfirmDialogContent(message: String, first: Function1<*, *>, title: String, onConfirm: Function1<*, *>) {
    val entry = remember { DialogHost.start.items.lastOrNull() }
    remember {
        ComposeBlockLambda(message, first as (Any?) -> Unit, title, onConfirm as (Any?) -> Unit, { DialogHost.start.items.remove(entry) })
    }.invoke(currentComposer, 0)
}
