package app.palette

import androidx.compose.runtime.MutableState
import app.theme.ThemeMode
import app.theme.ThemeModeOverride
import app.ui.editedEntry

/** A change of the palette in the preview: the edited entry, through the guarded [change]. */
class PaletteChange(
    @JvmField val entry: MutableState<ThemeModeOverride>, @JvmField val change: (Any?) -> Unit,
    @JvmField val onModeChange: Function3<Any?, Any?, Any?, Any?>, @JvmField val mode: MutableState<ThemeMode?>, @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        editedEntry(entry.value, arg)?.let { change(it) }
    }
}
