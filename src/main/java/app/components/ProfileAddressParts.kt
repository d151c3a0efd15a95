package app.components

import android.content.Intent
import android.media.AudioDeviceInfo
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.TextRes
import app.generated.resources.bluetooth
import app.generated.resources.earpiece
import app.generated.resources.headphones
import app.generated.resources.speaker
import text.LocalizedText
import text.localized

// The small widgets of the profile's address sheet and of the call's device picker
// (app/sync/DevicePickerContent.kt).

/**
 * A scrolling column around [content] (app.common's) where its height is bounded; inside a sheet
 * that scrolls already (unbounded height) a plain column.
 */
@Composable
fun ColumnWithScrollBar(content: @Composable ColumnScope.() -> Unit) = BoxWithConstraints {
    if (constraints.hasBoundedHeight) app.common.ColumnWithScrollBar(content) else Column(content = content)
}

/** The copy icon over the QR code; a click runs [onClick]. */
@Composable
fun CopyButton(onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size(36.dp)) { Icon(Icons.Outlined.ContentCopy, localized(AddressTexts.copy)) }
}

/** The share icon beside the QR code's top corner (out of the code's finder pattern); a click runs [onClick]. */
@Composable
fun ShareButton(onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.offset(x = 48.dp)) { Icon(Icons.Outlined.Share, localized(AddressTexts.share)) }
}

/**
 * A one-line field editing [state], with [placeholder]; what is typed goes through [filter] before
 * it is kept; focused through [focusRequester] when one is given.
 */
@Composable
fun TextInput(state: MutableState<String>, placeholder: String = "", filter: (String) -> String = { it }, focusRequester: FocusRequester? = null) {
    OutlinedTextField(
        state.value, { state.value = filter(it) },
        Modifier.fillMaxWidth().let { if (focusRequester != null) it.focusRequester(focusRequester) else it },
        placeholder = { Text(placeholder) }, singleLine = true, keyboardOptions = KeyboardOptions.Default,
    )
}

/** The longest short description a profile keeps, in characters. */
const val MAX_KEY_LENGTH = 160

/** Whether [key] (the profile's short description) can be kept: at most [MAX_KEY_LENGTH] characters. */
fun isValidKey(key: String): Boolean = key.length <= MAX_KEY_LENGTH

/** The name of this audio device's kind, null where the kind has none (its product name shows). */
fun AudioDeviceInfo.nameResource(): TextRes? = when (type) {
    AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> Res.string.earpiece
    AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> Res.string.speaker
    AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_WIRED_HEADSET -> Res.string.headphones
    AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> Res.string.bluetooth
    else -> null
}

/** The text of [res]. */
fun resolveString(res: TextRes): String = localized(res.text)

/** A choice in a list ([kind] 3: an audio device picked in the call's dropdown) handed to [onSelect]. */
class SelectionCallback<T>(@JvmField val kind: Int, private val onSelect: (T) -> Unit) : (T) -> Unit {
    override fun invoke(value: T) = onSelect(value)
}

/** Sends [text] through Android's share sheet (the chooser of ACTION_SEND). */
fun shareText(context: android.content.Context, text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The labels of these widgets. */
object AddressTexts {
    @JvmField val copy = LocalizedText("copy", "Copy")
    @JvmField val share = LocalizedText("share", "Share")
    @JvmField val copied = LocalizedText("copied", "Copied")
}
