package app.ui.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composables.drawWith

/**
 * The label of a row of ReminderToggle's dialogs (app.flow.ComposeContentLambda kinds 5 and 6), as a row's content
 * (RowScope, composer, changed): [kind] 14 and 16 keep the chats' own settings, 15 and 17 apply to all chats, 28 and
 * 29 cancel; [enabled] is the value being set.
 */
class MenuItemContent(private val enabled: Boolean, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) {
        val verb = if (enabled) "Enable" else "Disable"
        Text(if (kind == 14 || kind == 16) "$verb (keep overrides)" else if (kind >= 28) "Cancel" else "$verb for all")
    }
}
