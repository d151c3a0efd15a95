package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The app's own settings pickers that the mapping files forward to (O8.b_2.h/d, B9.a_2.k, L.h_2.w, a.a_2.i). */
object SettingsPickers {
    /** A row per value of [values] with [label]; a tap puts the value into [state]. */
    @JvmStatic
    fun valuePicker(label: String, state: MutableState<Any?>, values: List<*>, suffix: String, composer: Composer) =
        choice(label, values.map { it to "$it$suffix" }, state, { state.value = it }, composer)

    /** A list of (option, label) pairs under [title]; the one in [state] is selected, a tap runs [onSelect]. */
    @JvmStatic
    fun choice(title: String, options: List<Pair<*, String>>, state: MutableState<*>, onSelect: (Any?) -> Unit, composer: Composer) = drawWith(composer) {
        Column {
            Text(title, Modifier.padding(16.dp, 8.dp))
            options.forEach { (option, text) ->
                Row(Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(state.value == option, { onSelect(option) })
                    Text(text)
                }
            }
        }
    }

    /** The state's value as a row of text. */
    @JvmStatic
    fun valueRow(state: MutableState<*>, composer: Composer) = drawWith(composer) { Text(state.value?.toString() ?: "", Modifier.padding(16.dp, 8.dp)) }

    /** A progress indicator. */
    @JvmStatic
    fun progress(composer: Composer) = drawWith(composer) { CircularProgressIndicator() }
}
