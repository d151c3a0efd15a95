package app.widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.chat.ui.composeWith
import app.res.Res
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import text.localized

/** Dialogs, for compiled bodies that draw with their composer. */
object Dialogs {
    /**
     * A dialog that asks to go on: OK runs [action] (a suspend block, (scope, continuation)) and
     * closes it, Cancel ([onDismiss]) only closes it.
     */
    @JvmStatic
    fun dialogContent(action: (Any?, Any?) -> Any?, onDismiss: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        val scope = rememberCoroutineScope()
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { action(this, it) } }
                    onDismiss()
                }) { Text(localized(Res.ok)) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(localized(Res.cancel)) } },
        )
    }
}

/** Switches, for compiled bodies that draw with their composer. */
object Switches {
    /** A switch that shows [checked] and reports a click to [onToggle]; bit 8 of [defaults] leaves it enabled. */
    @JvmStatic
    fun toggle(
        checked: Boolean,
        onToggle: (Boolean) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        thumb: Any?,
        colors: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeWith(composer) {
        Switch(checked, onToggle, modifier ?: Modifier, enabled = enabled || defaults and 8 != 0)
    }
}
