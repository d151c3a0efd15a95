/*
 * Shows one asset's detail screen: a balance header, its transaction history and a bottom row of
 * send, swap and receive buttons. SendContent turns the raw balance into display strings, loads
 * history through TransactionHistory in an effect keyed on the asset and a reload counter, and
 * hands the resulting state to AssetOverview. Pull-to-refresh and a confirmed send both bump that
 * counter to start a fresh load. Each load result is written to the module-wide listCache under
 * "<symbol>_<address>", so reopening the screen shows the last list at once. formatAmount chooses
 * how many decimals the balance text shows.
 */
package app.assets

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.CryptoAsset
import app.balance.ItemCatalog
import app.balance.TransactionHistory
import app.chat.layout.BaseViewItem
import app.chat.ui2.SwitchLambda
import app.desktop.ContentRenderer
import app.desktop.SettingsScreen
import app.desktop.receiveIcon
import app.desktop.sendIcon
import app.overview.AssetOverview
import app.prices.PriceConverter
import app.resources.ResourceString
import app.send.sendCryptoForm
import app.constants2.ConstantRegistry
import app.theme.AppTheme
import app.compose.LocalAppColors
import app.compose.text
import app.transfer.SendResult
import app.ui.ItemSpacing
import app.ui.ScreenContainer
import java.util.LinkedHashMap
import java.util.Locale

// Transaction lists already loaded, keyed by "<symbol>_<address>"
@JvmField
val listCache = LinkedHashMap<String, List<BaseViewItem>>()

@Composable
fun ActionRow(icon: ImageVector, label: String, backgroundColor: Color, iconColor: Color, onClick: () -> Unit) {
    // The fixed 80 dp width gives every button the same slot, so SpaceEvenly spaces the three
    // buttons evenly whatever their label lengths.
    Column(
        modifier = Modifier.width(80.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier.size(60.dp).clickable { onClick() },
            shape = CircleShape,
            color = backgroundColor,
            shadowElevation = 6.dp
        ) {
            Box(contentAlignment = Alignment.Center) {
                // The label doubles as the icon's content description, so screen readers announce
                // the same text that is shown.
                Icon(imageVector = icon, contentDescription = label, tint = iconColor)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = label,
            color = LocalAppColors.current.text,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SendContent(
    asset: CryptoAsset,
    rate: Double,
    currency: String,
    myAddress: String,
    watchOnly: Boolean,
    walletManager: ItemCatalog,
    onBack: () -> Unit,
    onSendConfirm: (String, String, (() -> Unit)?) -> Unit,
    onCopy: (String) -> Unit,
    onOpenExplorer: (String) -> Unit,
    onOpenAddressExplorer: () -> Unit,
    onScanClick: (String) -> Unit,
    onSwapClick: () -> Unit,
    onToggleCurrency: () -> Unit,
    onKeepAlive: () -> Unit
) {
    // Takes over system back while this screen is composed and routes it to onBack.
    BackHandler(onBack = onBack)

    var showSendSheet by remember { mutableStateOf(false) }
    // Shared with AssetOverview; once it holds a result, the effect at the end of this function
    // opens that transaction and clears it.
    val pendingResult = remember { mutableStateOf<SendResult?>(null) }

    // Any currency other than "USD" gets the euro sign.
    val curSymbol = if (currency == "USD") "$" else "€"

    // A comma decimal such as "1,5" becomes 1.5; text that still fails to parse counts as 0.0.
    val balDouble = asset.balance.replace(",", ".").trim().toDoubleOrNull() ?: 0.0
    // Locale.US keeps '.' as the decimal separator whatever the device locale is.
    val balFiat   = String.format(Locale.US, "%.2f", PriceConverter.toFiat(asset.symbol, balDouble, currency))
    val balDisplay = formatAmount(asset.balance)

    val cacheKey = asset.symbol + "_" + myAddress
    // On a cache hit the cached list shows at once and the loading flag starts false; on a miss
    // the list is empty and loading is true until the first fetch finishes.
    val transactions = remember { mutableStateOf(listCache[cacheKey] ?: emptyList()) }
    val isLoading = remember { mutableStateOf(listCache[cacheKey] == null) }
    var isRefreshing by remember { mutableStateOf(false) }
    var reloadKey  by remember { mutableStateOf(0) }

    // Keyed on Unit, so it runs once when the screen first enters composition.
    LaunchedEffect(Unit) {
        onKeepAlive()
    }

    var contentVisible by remember { mutableStateOf(false) }

    // Runs again whenever the asset changes or reloadKey is incremented, which cancels any load
    // still running. Each result replaces the list, refreshes the cache and makes the content
    // visible.
    LaunchedEffect(asset, reloadKey) {
        isRefreshing = true
        val fetched = TransactionHistory.load(asset, myAddress)
        transactions.value = fetched
        listCache[cacheKey] = fetched
        isLoading.value = false
        isRefreshing = false
        contentVisible = true
    }

    val pullRefreshing = remember { mutableStateOf(false) }
    // Clears the pull indicator only once a load has finished, so the spinner stays up for the
    // whole reload it started.
    LaunchedEffect(isRefreshing) {
        if (!isRefreshing) pullRefreshing.value = false
    }

    val haptic = LocalHapticFeedback.current
    // A pull sets its own refreshing flag and then bumps reloadKey. Loads started in any other way
    // leave this flag false, so they never show the indicator.
    val pullState = rememberPullRefreshState(
        refreshing = pullRefreshing.value,
        onRefresh = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            pullRefreshing.value = true
            reloadKey++
        }
    )

    // Fades the content in over 300 ms after the first load finishes, even when cached data is
    // already on screen.
    val contentAlpha = animateFloatAsState(if (contentVisible) 1f else 0f, tween(300))

    Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        // Only this inner box takes pull gestures; the bottom button bar is a sibling drawn above
        // it.
        Box(modifier = Modifier.fillMaxSize().pullRefresh(pullState)) {
            ScreenContainer(modifier = Modifier.fillMaxSize()) {
                AssetOverview(
                    asset, onToggleCurrency, balDisplay, curSymbol, balFiat,
                    contentAlpha, isLoading, transactions, myAddress, pendingResult
                )
            }
            PullRefreshIndicator(
                pullRefreshing.value,
                pullState,
                Modifier.align(Alignment.TopCenter).padding(top = 80.dp)
            )
        }

        // Overlays the bottom of the content, fading from transparent to the background colour
        // over the first 100 px so list items fade out behind the buttons.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, AppTheme.colors.background), endY = 100f))
                .navigationBarsPadding()
                .padding(vertical = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = ItemSpacing),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In watch-only mode the send button does nothing.
                ActionRow(icon = SettingsScreen.sendIcon(), label = ResourceString.get(ConstantRegistry.send), backgroundColor = AppTheme.colors.buttonBackground, iconColor = AppTheme.colors.buttonContent, onClick = {
                    if (!watchOnly) onScanClick(asset.symbol)
                })
                ActionRow(icon = SwitchLambda.swapIcon(), label = ResourceString.get(ConstantRegistry.swap), backgroundColor = AppTheme.colors.accent, iconColor = AppTheme.colors.onAccent, onClick = onSwapClick)
                // Receive copies this asset's own address, then calls onKeepAlive.
                ActionRow(icon = ContentRenderer.receiveIcon(), label = ResourceString.get(ConstantRegistry.receive), backgroundColor = AppTheme.colors.buttonBackground, iconColor = AppTheme.colors.buttonContent, onClick = {
                    onCopy(myAddress)
                    onKeepAlive()
                })
            }
        }
    }

    if (showSendSheet) {
        // Confirming closes the form, passes the amount and fee on with no completion callback,
        // and bumps reloadKey so the history reloads.
        sendCryptoForm(
            asset, rate, currency, curSymbol, "",
            onValueChange = {},
            onDismiss = { showSendSheet = false },
            onScanClick = onScanClick,
            onConfirm = { amount, fee ->
                showSendSheet = false
                onSendConfirm(amount, fee, null)
                reloadKey++
            }
        )
    }

    // Clearing the value at the end restarts this effect, but the null check then returns at once,
    // so each result opens the explorer once.
    LaunchedEffect(pendingResult.value) {
        val result = pendingResult.value ?: return@LaunchedEffect
        onOpenExplorer(result.txId)
        pendingResult.value = null
    }
}

/**
 * Returns "0.00" for zero or unparsable input.
 */
fun formatAmount(amountStr: String): String {
    val clean = amountStr.replace(",", ".")
    val value = clean.toDoubleOrNull() ?: 0.0
    if (value == 0.0) return "0.00"
    // Values of 0.01 and up get two decimals, or up to six when more are significant. 12.5 gives
    // "12.50", 3.14159 gives "3.14159", and 100 gives "100.00".
    if (value >= 0.01) {
        var str = String.format(Locale.US, "%.2f", value)
        // Whole numbers skip the six-decimal form and keep their two zero decimals.
        if (value - value.toLong() > 0) {
            val full = String.format(Locale.US, "%.6f", value).trimEnd('0').trimEnd('.')
            if (full.substringAfter('.', "").length > 2) str = full
        }
        return str
    }
    // Smaller values, including any negative one, get up to eight decimals with trailing zeros
    // trimmed: 0.005 gives "0.005" and -5 gives "-5".
    return String.format(Locale.US, "%.8f", value).trimEnd('0').trimEnd('.')
}

/** [ActionRow] for Java callers (DeferredAction's kind 2): [icon]'s image, [label], and the packed colours [backgroundColor] and [iconColor]. */
fun ActionRow(icon: app.icons.Icon, label: String, backgroundColor: Long, iconColor: Long, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composables.drawWith(composer) { ActionRow(icon.image, label, Color(backgroundColor.toULong()), Color(iconColor.toULong())) { onClick() } }
