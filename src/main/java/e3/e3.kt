@file:Suppress("unused", "ClassName", "FunctionName")

package e3

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Computer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// e3.C_2: an R8 merge of the app's composables of one file with library statics. Joined here:
// h0 = kotlin's Throwable.stackTraceToString (ExceptionsKt). Not joined: j0 (project code, no caller).
// b and k are the app's own: a titled line of a remote device and that device's icon (IconWrapper,
// TextFieldWrapper restart them).

object C_2 {
    /** The stack trace of [e] as text. */
    @JvmStatic
    fun h0(e: Throwable): String = e.stackTraceToString()

    /**
     * A line of [text] and, under it, the remote device it concerns ([hostDevice]'s second value,
     * when given), dimmed when not [enabled]; [size] is the text's size in sp (0 or less: the
     * theme's), centred when [centered].
     */
    @JvmStatic
    @Composable
    fun b(text: String, hostDevice: Pair<*, *>?, enabled: Boolean, size: Float, centered: Boolean = false) {
        val alpha = if (enabled) 1f else ContentAlpha.disabled
        Column(Modifier.alpha(alpha), horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start) {
            Text(text, fontSize = if (size > 0f) size.sp else TextUnit.Unspecified)
            val device = hostDevice?.second
            if (device != null) Text(device.toString(), style = MaterialTheme.typography.caption)
        }
    }

    /** The icon of the remote device [hostDevice] (a desktop), dimmed when not [enabled]. */
    @JvmStatic
    @Composable
    fun k(hostDevice: Pair<*, *>?, enabled: Boolean) {
        val tint = LocalContentColor.current.copy(alpha = if (enabled) 1f else ContentAlpha.disabled)
        Icon(Icons.Filled.Computer, contentDescription = hostDevice?.second?.toString(), tint = tint)
    }
}

/** A screen's title ([C_2.b]) as restarted composables draw it; bits 2, 4, 8, 16 of [defaults] give the defaults (no device, enabled, theme size, not centred). */
object TitleBar {
    @JvmStatic
    fun Title(text: String, hostDevice: Pair<*, *>?, enabled: Boolean, size: Float, centered: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = composables.drawWith(composer) {
        C_2.b(text, if (defaults and 2 != 0) null else hostDevice, defaults and 4 != 0 || enabled,
            if (defaults and 8 != 0) 0f else size, defaults and 16 == 0 && centered)
    }
}
