package app.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import permission.Granted
import permission.PermissionState

/**
 * A text scanned for the screen that opened the scanner (the wallet's recipient address), left here
 * until that screen takes it up and clears it.
 */
@JvmField
@Volatile
var pendingText: String? = null

/** True when the permission of [state] is held (Java callers: ComposeUtilsKt.isGranted). */
fun isGranted(state: PermissionState): Boolean = state == Granted

/** The menu icon button of an app bar (app.ui's iconButton), as app.ui.common's callers import it. */
@androidx.compose.runtime.Composable
fun iconButton(onClick: (() -> Unit)?) = app.ui.iconButton(onClick)

/** The wallet's send form (app.send.sendCryptoForm), under the facade that its Java restart lambdas call. */
@androidx.compose.runtime.Composable
fun sendCryptoForm(
    asset: app.balance.CryptoAsset, rate: Double, currency: String, curSymbol: String, initialAddress: String,
    presetAmount: String? = null, amountFixed: Boolean = false, onValueChange: (String) -> Unit,
    onDismiss: () -> Unit, onScanClick: (String) -> Unit, onConfirm: (String, String) -> Unit,
) = app.send.sendCryptoForm(
    asset, rate, currency, curSymbol, initialAddress, presetAmount, amountFixed, onValueChange, onDismiss, onScanClick, onConfirm,
)

/** A contact request's row (the design previews' ChatRoomHolder.sample): the name of who asks to connect. */
@androidx.compose.runtime.Composable
fun contactRequestItem(request: app.model.ChatRoomHolder) {
    androidx.compose.material3.Text(request.displayName, androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
}

/** A contact request's row of the chat list (NavLinkContent kind 3): [contactRequestItem]. */
@androidx.compose.runtime.Composable
fun ChatRoomItem(request: app.model.ChatRoomHolder) = contactRequestItem(request)

/** A point packed as two floats ([packed]: x high, y low), packed again as the two rounded ints. */
fun absPackedFloats(packed: Long): Long {
    val x = Math.round(Float.fromBits((packed ushr 32).toInt()))
    val y = Math.round(Float.fromBits(packed.toInt()))
    return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}

/**
 * A video's controls (ThemedComposableContent replays it): Play video ([onPlay]) or, while
 * [holder] plays, Pause video ([onPause]), and Full screen ([onFullScreen]), on a surface raised by
 * [elevation] dp.
 */
@androidx.compose.runtime.Composable
fun actionsRow(holder: app.player.PlayerHolder, elevation: Float, onPlay: () -> Any?, onPause: () -> Any?, onFullScreen: () -> Any?) {
    androidx.compose.material3.Surface(tonalElevation = androidx.compose.ui.unit.Dp(elevation)) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            val strings = app.chat.layout.VideoStrings
            if (holder.state.value) {
                androidx.compose.material3.TextButton({ onPause() }) { androidx.compose.material3.Text(text.localized(strings.pause)) }
            } else {
                androidx.compose.material3.TextButton({ onPlay() }, enabled = holder.player != null) { androidx.compose.material3.Text(text.localized(strings.play)) }
            }
            androidx.compose.material3.TextButton({ onFullScreen() }) { androidx.compose.material3.Text(text.localized(strings.fullScreen)) }
        }
    }
}
