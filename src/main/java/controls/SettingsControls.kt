package controls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import composables.drawWith
import platform.FileLauncher

/** [modifier] clipped to [shape]. */
fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** Opens the file picker [launcher] (kind 1: a file to import). */
class LaunchAction(private val launcher: FileLauncher, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        launcher.launch(arrayOf("*/*"))
        return Unit
    }
}

/**
 * A text setting: a field over [state] titled [title]; each edit goes to [onValueChange]. [error], when
 * it holds a text, shows under the field.
 */
@Suppress("UNCHECKED_CAST")
fun TextInputSetting(
    state: MutableState<Any?>, title: String, placeholder: String?, readOnly: Boolean, onValueChange: (Any?) -> Any?,
    modifier: Modifier?, error: MutableState<Any?>, singleLine: Boolean, composer: Composer, changed: Int, defaults: Int,
) = drawWith(composer) {
    OutlinedTextField(
        state.value?.toString() ?: "", { state.value = it; onValueChange(it) }, (modifier ?: Modifier).fillMaxWidth(),
        readOnly = readOnly, label = { Text(title) }, isError = error.value != null,
        supportingText = (error.value as? String)?.let { { Text(it) } },
    )
}

/** A panel's controller: [close] closes the panel. */
class Controller(private val onClose: () -> Unit) {
    companion object {
        /** Closes [controller]'s panel. */
        @JvmStatic
        fun close(controller: Controller) = controller.onClose()
    }
}
