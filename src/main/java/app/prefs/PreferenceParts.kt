package app.prefs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith
import app.model.SharedPreference

/** The effects that tie a preference's state to what handles its changes. */
class PreferenceEffects private constructor() {
    /** Calls [onChange] with [state]'s value when it is first drawn and each time it changes. */
    fun observe(state: MutableState<*>, onChange: (Any?) -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        val value = state.value
        LaunchedEffect(value) { onChange(value) }
    }

    companion object {
        @JvmField val INSTANCE = PreferenceEffects()
    }
}

/** Preference rows, for compiled bodies that draw with their composer. */
object PreferenceRows {
    /** A row with [title] and a switch that reads and writes [preference]; [onChange] hears each change. */
    @JvmStatic
    fun switchRow(
        icon: Any?,
        title: String,
        preference: SharedPreference<Boolean>,
        color: Long,
        disabled: Boolean,
        onChange: ((Any?) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeWith(composer) {
        val on = preference.state.value
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            Switch(on, onCheckedChange = {
                preference.set(it)
                onChange?.invoke(it)
            }, enabled = !disabled)
        }
    }
}
