/*
 * Renders the wallet settings screen as a full-size box that shows either one dialog or a
 * scrollable column of settings sections. Three module-level boolean states pick which dialog
 * replaces the column, and the section composables receive those same states, which is how they
 * open a dialog. The states are shared by every composition of the screen and are reset to false
 * when it leaves composition. While any dialog is open, onKeepAlive runs when the open state turns
 * true during RESUMED and again on each ON_RESUME.
 */
@file:JvmName("SettingsScreenKt")

package app.section

import addresses.AddressesDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ixdarex.core.CoinType
import common.PhraseDialog
import common.stringResource
import components.SectionDivider
import components.SettingsFooter
import components.SettingsSection
import app.constants2.ConstantRegistry
import dialogs.DeleteWalletDialog
import app.assets.MessageHandler
import scroll.ColumnWithScrollBar
import titles.ScreenTitle
import app.balance.ItemCatalog

/**
 * Kept at module level, so a value written here outlives recompositions and is seen by any later
 * SettingsScreen. If more than one is true, the else-if chain in the Box shows phrase first, then
 * addresses, then delete.
 */
@JvmField
val phraseDialogVisible = mutableStateOf(false)
@JvmField
val addressesDialogVisible = mutableStateOf(false)
@JvmField
val deleteDialogVisible = mutableStateOf(false)

/** Sets a flag of the screen (the developer mode's switch, a dialog's visibility). */
fun setDevModeEnabled(flag: MutableState<Any?>, value: Boolean) { flag.value = value }

/** Sets a flag of the screen (a dialog that shows the wallet's secrets). */
fun setWalletRevealed(flag: MutableState<Any?>, value: Boolean) { flag.value = value }

/** [setDevModeEnabled], under the name the verified-PIN action calls. */
fun setPrimaryFlag(flag: MutableState<Any?>, value: Boolean) = setDevModeEnabled(flag, value)

/** [setWalletRevealed], under the name the verified-PIN action calls. */
fun setSecondaryFlag(flag: MutableState<Any?>, value: Boolean) = setWalletRevealed(flag, value)

/**
 * Shows a confirmation dialog with the provided title and message.
 */
fun showConfirmDialog(
    onDismiss: (Boolean) -> Unit,
    title: String,
    message: String,
    onConfirm: (() -> Unit) -> Unit) {
    // The content lambda passes the arguments to ConfirmDialogContent in a different order from
    // this function's parameters: message, onDismiss, title, onConfirm.
    MessageHandler.show(true) {
        ConfirmDialogContent(message, onDismiss, title, onConfirm)
    }
}

@Composable
fun SettingsScreen(
    currency: String,
    hasPin: Boolean,
    phrase: String?,
    autoLockTimeout: Long,
    onAutoLockChange: (Long) -> Unit,
    onCurrencyChange: (String) -> Unit,
    onDevModeChange: (Boolean) -> Unit,
    checkPin: (String) -> Boolean,
    setPin: (String?) -> Unit,
    onDeleteWallet: () -> Unit,
    onCopyPhrase: (String) -> Unit,
    onKeepAlive: () -> Unit,
    walletManager: ItemCatalog,
    ) {
    // remember has no key here, so the dev-mode value is read once when the screen enters
    // composition; later changes inside walletManager are not picked up until it re-enters.
    val devModeEnabled = remember { mutableStateOf(walletManager.isDevModeEnabled()) }
    // Keyed on currency, so a new currency from the caller replaces any value picked locally.
    val selectedCurrency = remember(currency) { mutableStateOf(currency) }

    // Close every dialog once the screen leaves the composition
    DisposableEffect(Unit) {
        // Without this reset, the next SettingsScreen would open straight into whichever dialog
        // was left showing, since the flags are global.
        onDispose {
            phraseDialogVisible.value = false
            addressesDialogVisible.value = false
            deleteDialogVisible.value = false
        }
    }

    // Holds the LifecycleOwner, not an Android Context.
    val context = LocalLifecycleOwner.current

    // These are the same global state objects, so writes through them change the module-level
    // flags.
    val showPhraseDialog = phraseDialogVisible
    val showAddressesDialog = addressesDialogVisible
    val showDeleteDialog = deleteDialogVisible

    // Keeps the session alive while one of the dialogs is open
    LaunchedEffect(Unit) {
        // snapshotFlow emits the initial OR and then only changed values, so onKeepAlive runs on
        // false-to-true transitions; switching from the phrase dialog to the addresses dialog in
        // one snapshot keeps the value true and triggers nothing.
        snapshotFlow { showPhraseDialog.value || showAddressesDialog.value || showDeleteDialog.value }
            .collect { open ->
                if (open && context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    onKeepAlive()
                }
            }
    }
    // The flow above does not re-emit when the app returns with a dialog still open, because the
    // OR is unchanged; this observer covers that resume. It is keyed on the owner, so a new owner
    // gets a fresh registration.
    DisposableEffect(context) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                (showPhraseDialog.value || showAddressesDialog.value || showDeleteDialog.value)
            ) {
                onKeepAlive()
            }
        }
        context.lifecycle.addObserver(observer)
        onDispose { context.lifecycle.removeObserver(observer) }
    }

    // Timeouts in milliseconds: 60_000 is one minute, 300_000 five minutes, 3_600_000 one hour,
    // and 0 pairs with the immediate label.
    val options = listOf(
        0L to stringResource(ConstantRegistry.autoLockImmediately),
        60_000L to stringResource(ConstantRegistry.autoLockOneMinute),
        300_000L to stringResource(ConstantRegistry.autoLockFiveMinutes),
        3_600_000L to stringResource(ConstantRegistry.autoLockOneHour)
    )

    val outerModifier = Modifier
        .fillMaxSize()
    Box(modifier = outerModifier) {
        if (showPhraseDialog.value) {
            PhraseDialog(
                phrase,
                { onCopyPhrase(it) },
                { showPhraseDialog.value = false }
            )
        } else if (showAddressesDialog.value) {
            val w = walletManager.getWallet()
            // A null wallet gives an empty map, so the dialog still opens with nothing listed.
            // Only the Ethereum entry gets a 0x prefix before its encoded bytes.
            val addrs = w?.let {
                mapOf(
                    "Bitcoin (BTC)" to ItemCatalog.encode(it.getKeyForCoin(CoinType.Bitcoin).data()),
                    "Ethereum (EVM)" to "0x" + ItemCatalog.encode(it.getKeyForCoin(CoinType.Ethereum).data()),
                    "Solana (SOL)" to ItemCatalog.encode(it.getKeyForCoin(CoinType.Solana).data()),
                    "Tron (TRX)" to ItemCatalog.encode(it.getKeyForCoin(CoinType.Tron).data())
                )
            } ?: emptyMap()
            AddressesDialog(
                addrs,
                { _, value -> onCopyPhrase(value) },
                { showAddressesDialog.value = false }
            )
        } else if (showDeleteDialog.value) {
            // Receives walletManager and a close callback, not onDeleteWallet, which goes only to
            // WalletActions.
            DeleteWalletDialog(walletManager, { showDeleteDialog.value = false })
        } else {
            ColumnWithScrollBar(modifier = outerModifier) {
                ScreenTitle(stringResource(ConstantRegistry.settingsTitle))
                Spacer(Modifier.height(40.dp))
                SettingsSection(stringResource(ConstantRegistry.autoLockSectionTitle)) {
                    AutoLockSettings(checkPin, setPin, autoLockTimeout, options, onAutoLockChange)
                }
                SectionDivider()
                SettingsSection(stringResource(ConstantRegistry.securitySectionTitle)) {
                    // Gets the phrase and addresses states directly, so it can open those dialogs
                    // by setting them true.
                    SecuritySettings(checkPin, showPhraseDialog, showAddressesDialog, hasPin)
                }
                SectionDivider()
                SettingsSection(stringResource(ConstantRegistry.preferencesSectionTitle)) {
                    PreferencesSettings(
                        selectedCurrency,
                        onCurrencyChange,
                        walletManager,
                        onDevModeChange,
                        showDeleteDialog,
                        devModeEnabled
                    )
                }
                SectionDivider()
                SettingsSection(stringResource(ConstantRegistry.walletActionsTitle)) {
                    WalletActions(hasPin, checkPin, onDeleteWallet)
                }
                SettingsFooter()
            }
        }
    }
}
