package app.modal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import composables.drawWith
import text.LocalizedText
import text.localized

/** Texts of the wallet settings' rows. */
object SettingsRowTexts {
    @JvmField val developerMode = LocalizedText("developer_mode", "Developer mode")
}

/** The wallet settings' switch row's content (app.chat.ui.ModalContentLambda4 kind 9): its label and a switch showing [state]; the row's tap changes it. */
class ModalLambda(private val state: MutableState<*>, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = drawWith(composer) {
        with(row) { Text(localized(SettingsRowTexts.developerMode), Modifier.weight(1f)) }
        Switch(state.value == true, null)
    }
}

/** A tap counter (kind 3: the wallet settings' info row): each run adds one to [counter]. */
class ValueLambda(private val counter: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() { counter.value = ((counter.value as? Number)?.toInt() ?: 0) + 1 }
}
