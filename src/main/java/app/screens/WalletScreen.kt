package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assets.CurrencyToggleAction
import app.assets.OpenAddressAction
import app.assets.SendContent
import app.assets.SendTransferAction
import app.price.PriceService
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import app.assets.DashboardPollingLoop
import app.assets.ScreenKey
import app.assets.assetRefreshJob
import app.balance.CryptoAsset
import app.balance.ItemCatalog
import app.constants2.ConstantRegistry
import common.stringResource
import text.LocalizedText
import text.localized
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.section.ScanEffect
import app.section.showConfirmDialog
import app.player.ResourceResolver
import app.ui.DialogHost
import app.assets.ConfirmSheetAction
import app.assets.WalletSetupTask
import androidx.activity.compose.BackHandler
import app.assets.PinChangeAction
import app.onboarding.OnboardingStep
import app.wallet.DeferredAction
import app.assets.listCache
import app.assets.AssetClickHandler
import app.settings.ui2.TransferDetailsScreen
import app.transactions.Transaction
import model.TransactionItem
import app.chat.ui.DispatchAction
import app.section.addressesDialogVisible
import app.ui.PageKind
import app.ui.screen.ComposeBlockLambda
import app.wallet.setup.SetupScreen
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import app.chat.ui.MultiActionCallback
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** The wallet's texts that no resource of the first commit gives. */
object WalletTexts {
    @JvmField val wallet = LocalizedText("wallet_title", "Wallet")
    @JvmField val close = LocalizedText("wallet_close", "Close")
    @JvmField val settings = LocalizedText("wallet_settings", "Settings")
    @JvmField val total = LocalizedText("wallet_total", "Total balance")
    @JvmField val refresh = LocalizedText("wallet_refresh", "Refresh")
    @JvmField val addresses = LocalizedText("wallet_addresses", "Addresses")
    @JvmField val lock = LocalizedText("wallet_lock", "Lock")
    @JvmField val noWallet = LocalizedText("wallet_none", "You have no wallet on this device yet.")
    @JvmField val create = LocalizedText("wallet_create", "Create a new wallet")
    @JvmField val import = LocalizedText("wallet_import", "Import a wallet")
    @JvmField val setPin = LocalizedText("wallet_set_pin", "Choose a PIN for the wallet")
    @JvmField val repeatPin = LocalizedText("wallet_repeat_pin_title", "Repeat the PIN")
    @JvmField val next = LocalizedText("wallet_next", "Next")
    @JvmField val phraseInput = LocalizedText("wallet_phrase_input", "Type your recovery phrase")
    @JvmField val phraseInvalid = LocalizedText("wallet_phrase_invalid", "This is not a valid recovery phrase")
    @JvmField val locked = LocalizedText("wallet_locked", "The wallet is locked")
    @JvmField val details = LocalizedText("wallet_details", "Details")
    @JvmField val scanHint = LocalizedText("wallet_scan_hint", "Point the camera at a QR code")
    @JvmField val cameraDenied = LocalizedText("wallet_camera_denied", "Allow the camera to scan a QR code")
}

/**
 * The wallet, as the main layout opens it: without a wallet its setup (create a new one or import
 * one, a PIN chosen and repeated, then the new phrase shown or a phrase typed in), with one the
 * lock screen when a PIN is set, then the dashboard (AssetsScreens.AssetsScreen) over the chains'
 * balances, refreshed by assetRefreshJob and locked again after time away (DashboardPollingLoop).
 * [onClose] closes it.
 */
@Composable
fun WalletScreen(onClose: () -> Unit) {
    val context = LocalContext.current
    val wallet = remember { ItemCatalog(context.applicationContext) }
    // null: the wallet's welcome, where the setup is chosen.
    val step = remember {
        mutableStateOf<ScreenKey?>(
            when {
                wallet.getWallet() == null -> null
                wallet.hasPin() -> ScreenKey.LOCKED
                else -> ScreenKey.DASHBOARD
            }
        )
    }
    val importing = remember { mutableStateOf(false) }
    val phrase = remember { mutableStateOf("") }
    // Back in the setup is the first commit's DispatchAction kind 22, by the step's SetupScreen: from
    // the PIN or the phrase typed, the phrase is dropped and the welcome shows; from the new phrase
    // shown too.
    val setupBack = { screen: SetupScreen ->
        DispatchAction(
            screen, { next: Any? -> step.value = if (next == SetupScreen.CREATE_SHOW) ScreenKey.CREATE_SHOW else null }, wallet,
            { text: Any? -> phrase.value = text as String }, { phrase.value = ""; step.value = null }, 22,
        )
    }
    val setupStep = when (step.value) {
        ScreenKey.PIN_SETUP -> SetupScreen.PIN_SETUP
        ScreenKey.CREATE_SHOW -> SetupScreen.CREATE_SHOW
        ScreenKey.IMPORT_INPUT -> SetupScreen.IMPORT_INPUT
        else -> null
    }
    BackHandler(setupStep != null) { setupStep?.let { setupBack(it).invoke() } }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        when (step.value) {
            // The welcome's two buttons are the first commit's PinChangeAction: kind 0 creates a
            // wallet, kind 1 imports one; both go on to the PIN.
            null -> WalletWelcome(
                onClose,
                PinChangeAction({ import: Any? -> importing.value = import as Boolean }, { next: Any? -> step.value = next as ScreenKey }, 0),
                PinChangeAction({ import: Any? -> importing.value = import as Boolean }, { next: Any? -> step.value = next as ScreenKey }, 1),
            )
            // The first commit's PinFlowCallback (its last kind) commits the PIN; a new wallet's
            // phrase is made there, an import goes on to ask for its phrase.
            ScreenKey.PIN_SETUP -> PinSetup(wallet) { pin ->
                app.chat.ui.PinFlowCallback(3, wallet, { next: ScreenKey -> step.value = next }, { words: String -> phrase.value = words }, importing.value)(pin)
            }
            ScreenKey.CREATE_SHOW -> PhraseShown(phrase.value) {
                wallet.saveMnemonic(phrase.value)
                phrase.value = ""
                step.value = ScreenKey.DASHBOARD
            }
            // The phrase typed in (PageKind.render, which ComposableInvoker restarts); its Cancel is the
            // setup's Back.
            ScreenKey.IMPORT_INPUT -> PageKind.render(
                phrase,
                { seed: Any? -> wallet.importSeed(seed as String).also { if (it) { phrase.value = ""; step.value = ScreenKey.DASHBOARD } } },
                setupBack(SetupScreen.IMPORT_INPUT),
            )
            // The lock asks for the PIN in the first commit's PIN dialog (ComposeBlockLambda kind 6,
            // "VERIFY"): only a PIN that the wallet takes opens the dashboard; Cancel closes the wallet.
            ScreenKey.LOCKED -> {
                val prompt = localized(WalletTexts.locked)
                remember {
                    ComposeBlockLambda(prompt, wallet::validate as (Any?) -> Unit, "VERIFY", { _: Any? -> step.value = ScreenKey.DASHBOARD }, { if (step.value == ScreenKey.LOCKED) onClose() })
                }.invoke(currentComposer, 0)
            }
            ScreenKey.DASHBOARD -> Dashboard(wallet, step, onClose)
        }
    }
}

/** The coins of the wallet's dashboard: Bitcoin, Ethereum, Polygon, Solana and Tron. */
val walletAssets: List<CryptoAsset> = listOf(
    CryptoAsset("BTC", "Bitcoin", "0", 8, 0, null),
    CryptoAsset("ETH", "Ethereum", "0", 18, 60, null),
    CryptoAsset("POL", "Polygon", "0", 18, 137, null),
    CryptoAsset("SOL", "Solana", "0", 9, 501, null),
    CryptoAsset("TRX", "Tron", "0", 6, 195, null),
)

// The dashboard's states, the refresh (started again by the refresh button) and the auto-lock; a
// click on an asset opens its sheet (AssetClickHandler), the addresses button lists the wallet's addresses.
@Composable
private fun Dashboard(wallet: ItemCatalog, step: MutableState<ScreenKey?>, onClose: () -> Unit) {
    val screen = remember { mutableStateOf(ScreenKey.DASHBOARD) }
    val assets = remember { mutableStateOf(walletAssets) }
    val currency = remember { mutableStateOf(wallet.preferences().getString("currency", null) ?: "USD") }
    val total = remember { mutableStateOf(0.0) }
    val loading = remember { mutableStateOf(false) }
    val locked = remember { mutableStateOf<Any?>(false) }
    val refreshes = remember { mutableStateOf(0) }
    val selected = remember { mutableStateOf<CryptoAsset?>(null) }
    val owner = LocalLifecycleOwner.current
    val lock = { step.value = ScreenKey.LOCKED }
    LaunchedEffect(refreshes.value, currency.value) {
        assetRefreshJob(walletAssets, screen, loading, wallet, assets, currency, total)
    }
    LaunchedEffect(Unit) { DashboardPollingLoop(screen, wallet, owner, locked) { if (wallet.hasPin()) lock() } }
    // Back from time away, the first commit's resume check (MultiActionCallback kind 2, which
    // registers DashboardResumeObserver) locks at once once the delay has passed.
    DisposableEffect(owner) {
        MultiActionCallback(
            screen as MutableState<Boolean>, locked as MutableState<Boolean>, { if (wallet.hasPin()) lock() }, owner, wallet,
        ).invoke(this) as DisposableEffectResult
    }
    val toggle = remember { CurrencyToggleAction(wallet, currency) }
    val uriHandler = LocalUriHandler.current
    val clipboard = LocalClipboardManager.current
    val sending = remember { mutableStateOf(false) }
    // The settings button runs the first commit's WalletSetupTask: the wallet settings
    // (WalletSettingsContent) as a modal of DialogHost.start, under the PIN dialogs
    // (MessageHandler); Back closes it, as DialogHost closes any of its modals. A deleted wallet
    // sets [setup] to the welcome step.
    val setup = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(setup.value) { if (setup.value == OnboardingStep.WELCOME) step.value = null }
    val openSettings: () -> Unit = {
        app.section.pinChangeOpen.value = false
        WalletSetupTask(
            mutableStateOf<Any?>(wallet.isDevModeEnabled()), currency as MutableState<Any?>, mutableStateOf<Any?>(wallet.hasPin()),
            mutableStateOf<Any?>(wallet.preferences().getLong("auto_lock_delay", 0L)), setup, mutableStateOf<Any?>(false),
            { if (wallet.hasPin()) lock() }, owner, clipboard, wallet,
        ).invoke()
    }
    // A click on an asset opens its sheet (AssetClickHandler: AssetSheetHeader over AssetDetailsSheet).
    val onSelect = remember(assets.value, currency.value) {
        AssetClickHandler(
            wallet, currency.value, uriHandler, selected, assets.value, "", "", "", clipboard, if (currency.value == "USD") "$" else "€",
            "", "", { refreshes.value++ }, owner, sending, mutableStateOf(false), mutableStateOf(false), mutableStateOf(null), mutableStateOf(null),
        )
    }
    // The addresses button opens the settings on the first commit's addresses view (SettingsScreen's
    // addresses dialog); Back closes them.
    AssetsScreens.AssetsScreen(
        assets.value, total.value, currency.value, loading.value,
        onClose, onSelect, openSettings, { refreshes.value++ }, toggle, { addressesDialogVisible.value = true; openSettings() },
        { next -> if (next != ScreenKey.LOCKED || wallet.hasPin()) step.value = next },
        { locked.value = true },
    )
}

// An asset's page (the body of AssetDetailsSheet): its balance, its history and its address
// (SendContent); a transfer of the history opens its details, Send the send form, whose transfer
// (SendTransferAction) runs once the PIN is confirmed.
@Composable
internal fun AssetPage(wallet: ItemCatalog, asset: CryptoAsset, currency: String, sending: MutableState<Boolean>, network: String, onBack: () -> Unit) {
    val clipboard = LocalClipboardManager.current
    val uriHandler = LocalUriHandler.current
    val address = remember(asset) { wallet.getXpub(asset.coinType) }
    val send = remember(asset) { SendTransferAction(address, asset, wallet, network, "", sending) }
    val rate = PriceService.fiatValue(asset.symbol, 1.0, currency)
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val modals = DialogHost.start
    // The form's scan button: focus and keyboard go (DeferredAction), then its ScanEffect opens the scanner.
    val scan: (String) -> Unit = {
        DeferredAction(focusManager, keyboard, { effect: Any? ->
            if ((effect as ScanEffect).kind == 1) modals.showModal { QrScanner { modals.closeModal() } }
        }, 0).invoke()
    }
    // SendContent's send button opens the first commit's send sheet (ConfirmSheetAction, whose
    // SheetModalContent draws the form); the form's confirm asks for the PIN before the transfer in
    // the first commit's PIN dialog (showConfirmDialog's "VERIFY", as VerifyAction opens it): only
    // the wallet's PIN runs it.
    val reloads = remember { mutableStateOf(0) }
    val openSend: (String) -> Unit = {
        ConfirmSheetAction(false, asset, rate, currency, if (currency == "USD") "$" else "€", scan, { to: String, amount: String, onDone: () -> Any? ->
            showConfirmDialog(
                wallet::validate as (Boolean) -> Unit, "VERIFY", ResourceResolver.resolve(ConstantRegistry.UNLOCK),
                { _: Any? -> send(to, amount) { onDone() } } as (() -> Unit) -> Unit,
            )
        }, reloads).invoke()
    }
    SendContent(
        asset, rate, currency, address, false, wallet, onBack,
        { to, amount, onDone -> send(to, amount, onDone ?: {}) },
        { clipboard.setText(AnnotatedString(it)) },
        { hash -> listCache[asset.symbol + "_" + address]?.firstOrNull { it.hash == hash }?.let { tx -> modals.showModal { Details(wallet, asset, address, currency, tx) { modals.closeModal() } } } },
        OpenAddressAction("explorer", uriHandler, wallet, asset, address, 0)::invoke,
        openSend, {}, {}, {},
    )
}

// A transfer of the asset's history (TransferDetailsScreen): a click on its sender or receiver
// opens that address in the network's explorer (OpenAddressAction), on another field copies it.
@Composable
private fun Details(wallet: ItemCatalog, asset: CryptoAsset, own: String, currency: String, tx: TransactionItem, onClose: () -> Unit) {
    val clipboard = LocalClipboardManager.current
    val uriHandler = LocalUriHandler.current
    val amount = tx.value.toDoubleOrNull() ?: 0.0
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        TextButton(onClick = onClose) { Text(localized(WalletTexts.close)) }
        TransferDetailsScreen(
            DateFormat.getDateTimeInstance().format(Date(tx.timeStamp * 1000)), tx.from.equals(own, ignoreCase = true),
            tx.value, tx.token, String.format(Locale.US, "%.2f", PriceService.fiatValue(asset.symbol, amount, currency)),
            if (currency == "USD") "$" else "€",
            Transaction(tx.from, tx.to, tx.gasUsed ?: "", tx.hash, tx.blockHeight, null, tx.status.equals("pending", ignoreCase = true)),
            localized(WalletTexts.details),
        ) { label, value ->
            if (label == "Sender" || label == "Receiver") OpenAddressAction("explorer", uriHandler, wallet, asset, value as String, 0).invoke()
            else clipboard.setText(AnnotatedString(value as String))
        }
    }
}

@Composable
private fun WalletWelcome(onClose: () -> Unit, onCreate: () -> Any?, onImport: () -> Any?) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(localized(WalletTexts.wallet), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(localized(WalletTexts.noWallet))
        Button(onClick = { onCreate() }, Modifier.fillMaxWidth()) { Text(localized(WalletTexts.create)) }
        Button(onClick = { onImport() }, Modifier.fillMaxWidth()) { Text(localized(WalletTexts.import)) }
        TextButton(onClick = onClose) { Text(localized(WalletTexts.close)) }
    }
}

// The PIN typed, then typed again: the first commit's DispatchAction (kind 11) keeps it in the
// wallet only when both match, then [onPin] goes on with it; a repeat that doesn't match is refused
// and the PIN is chosen again.
@Composable
private fun PinSetup(wallet: ItemCatalog, onPin: (String) -> Unit) {
    val first = remember { mutableStateOf("") }
    val repeating = remember { mutableStateOf(false) }
    val entry = remember { mutableStateOf("") }
    val mismatch = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(localized(if (repeating.value) WalletTexts.repeatPin else WalletTexts.setPin), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        PinInput(entry)
        if (mismatch.value) Text(stringResource(ConstantRegistry.walletPinMismatch), color = MaterialTheme.colorScheme.error)
        Button(onClick = {
            if (!repeating.value) {
                first.value = entry.value
                entry.value = ""
                repeating.value = true
                mismatch.value = false
            } else {
                val pin = first.value
                app.chat.ui.DispatchAction(first, wallet, { onPin(pin) }, {}, entry).invoke()
                // Kept, both entries are cleared; a mismatch leaves them as typed.
                if (first.value.isNotEmpty()) {
                    first.value = ""
                    entry.value = ""
                    repeating.value = false
                    mismatch.value = true
                }
            }
        }, enabled = entry.value.length >= 4) { Text(localized(WalletTexts.next)) }
    }
}

@Composable
private fun PinInput(value: MutableState<String>) = OutlinedTextField(
    value.value, { value.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
    label = { Text(stringResource(ConstantRegistry.walletPinLabel)) }, singleLine = true,
    visualTransformation = PasswordVisualTransformation(),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
)

@Composable
private fun PhraseShown(phrase: String, onDone: () -> Unit) {
    // The first commit's screen of the phrase (SectionRenderer's kind 3): its words, a copy row and Continue.
    val clipboard = LocalClipboardManager.current
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        app.ui.sections.SectionRenderer(onDone, phrase, clipboard, 3).invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}
