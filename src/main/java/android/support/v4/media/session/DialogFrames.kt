package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

// The app's dialog frame and its parts, which R8 merged into b_2 (b_2.java forwards to them with
// the composer): l = DialogFrame, h0 = dialogTitle, i = DialogText, E = DeviceLine.

/**
 * A dialog over the window: [title] above [content] on a rounded surface. Back and a tap outside
 * call [onDismissRequest].
 */
@Composable
fun DialogFrame(onDismissRequest: () -> Unit, title: @Composable () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(16.dp), elevation = 8.dp) {
            Column(Modifier.widthIn(max = 400.dp).padding(24.dp)) {
                ProvideTextStyle(MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)) { title() }
                Spacer(Modifier.height(12.dp))
                content()
            }
        }
    }
}

/** The title part of a dialog frame: [title] as a text. */
fun dialogTitle(title: String): ComposableLambda {
    val block: @Composable () -> Unit = { Text(title) }
    return ComposableLambdaImpl(title.hashCode(), false, block)
}

/**
 * The text of a dialog: [text], the remote device it concerns ([hostDevice]'s second value, when
 * given), then [body] and [content], centred when [centered]. [flags] are the caller's and not read.
 */
@Composable
fun DialogText(
    text: String?,
    hostDevice: Pair<*, *>?,
    centered: Boolean,
    flags: Int,
    body: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    Column(horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start) {
        if (text != null) Text(text, style = MaterialTheme.typography.body1)
        val device = hostDevice?.second
        if (device != null) Text(device.toString(), style = MaterialTheme.typography.caption)
        body?.invoke()
        content()
    }
}

/** The remote device a dialog concerns ([hostDevice]'s second value), dimmed when not [enabled]. */
@Composable
fun DeviceLine(hostDevice: Pair<*, *>?, enabled: Boolean) {
    val device = hostDevice?.second ?: return
    Text(
        device.toString(),
        Modifier.alpha(if (enabled) 1f else ContentAlpha.disabled),
        style = MaterialTheme.typography.caption,
    )
}
