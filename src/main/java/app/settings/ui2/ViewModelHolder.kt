package app.settings.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppStateHolder

/** The switch of the profile form (app.settings.ui2.AccountSettingsLambda) and the footer line it governs. */
object ViewModelHolder {
    /** A row with a switch bound to [flag]: a flip sets [flag], writes it to [holder] and runs [onChange]. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun show(holder: AppStateHolder, flag: MutableState<Boolean>, onChange: () -> Unit) =
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(footerText(null, flag.value), Modifier.weight(1f))
            Switch(flag.value, { on -> flag.value = on; (holder.set as (Any?) -> Unit)(on); onChange() })
        }

    /** The footer's first line: whether the profile is shown to the contacts ([flag]) or kept hidden. */
    fun footerText(settings: Any?, flag: Boolean): String =
        if (flag) "The profile is shown to your contacts." else "The profile is hidden."
}
