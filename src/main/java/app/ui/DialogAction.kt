package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import N1.E
import kotlinx.coroutines.CoroutineScope

/** A dialog's dismiss ([kind] 3: ContentLambda kind 2's frame): closes [dialog]'s topmost dialog, then runs [onDismiss]. */
class DialogAction(private val onDismiss: Function0<*>, private val dialog: DialogController, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.hide()
        onDismiss()
    }
}

/** The scope that work started from a screen runs on when it has none of its own: the app's ([AppDispatchers.scope]). */
val defaultScope: CoroutineScope get() = AppDispatchers.scope

/** The text size [size] (a packed TextUnit) in dp, by the density in effect, for sizing an icon like a text. */
fun textSizeToDp(size: Long, composer: Composer): Float =
    composer.consume(LocalDensity).E(size)
