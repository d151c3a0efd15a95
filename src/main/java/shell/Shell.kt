package shell

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import picker.UserPickerState

/** Height of the app's tool bars. */
val toolbarHeight: Dp = 56.dp

/** toolbarHeight in pixels at the current density, for code outside composition. */
var toolbarHeightPx: Float = 0f

/** The scale that the layout widths are multiplied by. */
val uiScaleState = mutableFloatStateOf(1f)

fun uiScale(): Float = uiScaleState.floatValue

/** Whether the bottom sheet of a column is pulled up. */
class SheetState {
    val expanded: MutableState<Boolean> = mutableStateOf(false)
}

val LocalSheetState = staticCompositionLocalOf { SheetState() }

@Composable
fun rememberSheetState(): SheetState = remember { SheetState() }

/** Closes the layer it is given to. */
val LocalLayerClose = staticCompositionLocalOf<() -> Unit> { {} }

/** A layer of the layout known by its name; what it draws can close it through LocalLayerClose. */
@Composable
fun NamedLayer(name: String, onClose: () -> Unit, content: @Composable () -> Unit) {
    key(name) {
        CompositionLocalProvider(LocalLayerClose provides onClose) {
            Box { content() }
        }
    }
}

/** Calls onChange with the old and new value whenever flag changes, not on the first pass. */
@Composable
fun OnFlagChange(flag: Boolean, onChange: (Boolean, Boolean) -> Unit) {
    val last = remember { mutableStateOf(flag) }
    if (last.value != flag) {
        val old = last.value
        last.value = flag
        onChange(old, flag)
    }
}

/** Runs onExit when the app's content leaves the composition, or when a key changes. */
@Composable
fun ExitHandler(key1: Any?, key2: Any?, onExit: () -> Unit) {
    DisposableEffect(key1, key2) {
        onDispose { onExit() }
    }
}

/** Whether the user picker is pulled out over the layout. */
enum class PickerSelection {
    Hidden,
    Expanded;

    fun isExpanded(): Boolean = this == Expanded

    companion object {
        /** Keeps the picker's selection across configuration changes and process recreation. */
        @JvmField
        val stateSaver: Saver<UserPickerState, String> = Saver(
            save = { it.selection.value.name },
            restore = { UserPickerState(valueOf(it)) }
        )
    }
}
