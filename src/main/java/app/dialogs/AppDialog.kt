package app.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import composables.drawWith

/**
 * The app's dialog, for callers that hold the composer (ContentLambda kind 4): [content] (a compiled
 * body) on a rounded surface over the window. Back dismisses it only when [dismissOnBack], a tap
 * outside only when [dismissOnOutside], each through [onDismissRequest]; [defaults]' bit i leaves
 * argument i at its default (true for the two flags). The other values are the callers' and not read.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AppDialog(
    onDismissRequest: Function0<*>, dismissOnBack: Boolean, dismissOnOutside: Boolean, fullWidth: Boolean,
    scrimColor: Long, modifier: Any?, fillHeight: Boolean, scrollable: Boolean, onKeyEvent: Any?, header: Any?,
    footer: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = drawWith(composer) {
    val back = if (defaults and 2 != 0) true else dismissOnBack
    val outside = if (defaults and 4 != 0) true else dismissOnOutside
    Dialog({ onDismissRequest() }, DialogProperties(dismissOnBackPress = back, dismissOnClickOutside = outside)) {
        Surface(shape = RoundedCornerShape(16.dp), elevation = 8.dp) {
            androidx.compose.foundation.layout.Box(Modifier.padding(24.dp)) {
                (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
            }
        }
    }
}
