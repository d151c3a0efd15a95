@file:Suppress("UNCHECKED_CAST")

package app.dialogs

import androidx.compose.material.Colors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.theme.ThemeModeOverride
import app.ui.editedEntry

/** A colour confirmed in the custom-palette picker: [pick] shows it, [edit] puts it into the entry as its accent. */
class ColorSelect(
    @JvmField val colors: Colors, @JvmField val pick: (Any?) -> Unit, @JvmField val change: (Any?) -> Unit,
    @JvmField val entry: MutableState<ThemeModeOverride>, @JvmField val edit: (Any?) -> Unit, @JvmField val confirm: Any?, @JvmField val theme: State<*>,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        pick(arg)
        editedEntry(entry.value, arg)?.let { edit(it) }
    }
}
