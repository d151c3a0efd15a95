package app.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.widgets.Widgets

/** A row of a menu, under the name that ComposeBlockLambda calls: see Widgets.menuItem; a null [onClick] does nothing. */
object MenuItems {
    @JvmStatic
    fun item(
        onClick: (() -> Any?)?, minHeight: Float, disabled: Boolean, extraPadding: Boolean, padding: Any?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = Widgets.menuItem(onClick ?: {}, minHeight, disabled, extraPadding, padding, content, composer, changed, defaults)
}

/** The confirm button of ComposeBlockLambda kind 5's dialog: hands the input to [onValue] and closes the dialog. */
class ConfirmActionLambda(
    private val valueState: MutableState<*>,
    private val onValue: (Any?) -> Unit,
    private val inputState: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        onValue(inputState.value)
        val shown = valueState as MutableState<Any?>
        if (shown.value is Boolean) shown.value = false
    }
}

/** A value-change callback that ignores the value (the prompt of ComposeBlockLambda kind 5 has no field). */
class IndexedLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/** The menu of a dropdown field: open while [expanded] holds true; a tap outside closes it. */
@androidx.compose.runtime.Composable
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun androidx.compose.material3.ExposedDropdownMenuBoxScope.OptionsMenu(
    expanded: MutableState<Boolean>, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) = ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }, content = content)
