package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.model.ChatEntry

/** The settings panel's button action (kind 25): shows or hides the entry's details ([selected] turns over). */
class EntryAction(private val kind: Int, private val selected: State<*>, private val entry: ChatEntry?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selected as MutableState<Any?>).value = selected.value != true
    }
}

/** The settings panel's info rows. */
object InfoRows {
    /** A titled row: [label], with the remote [host] it belongs to when set. */
    @JvmStatic
    fun infoRow(label: String, host: Pair<*, *>?, small: Boolean, spacing: Dp, centered: Boolean, composer: Composer, changed: Int, defaults: Int) =
        headers.SectionTitle(label, host, small, spacing.value, centered, composer, changed, defaults)
}

/** The settings panel's buttons. */
object SettingsButtons {
    /** A settings button: [content] draws its label; a tap runs [onClick]. */
    @JvmStatic
    fun actionButton(
        onClick: Function0<*>, padding: Float, disabled: Boolean, destructive: Boolean, icon: androidx.compose.ui.graphics.painter.Painter?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = app.chat.layout.ActionButton({ onClick() }, padding, disabled, destructive, icon, content, composer, changed, defaults)
}

/** The label of the settings panel's button. */
object SettingsPanelLabels {
    @JvmField val actionContent: (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        composables.drawWith(composer) { androidx.compose.material3.Text(text.localized(text.LocalizedText("show_details", "Details"))) }
    }
}
