/*
 * Renders one settings section body chosen by kind. Kinds 0 and 1 show a key entry field that
 * displays title and reports edits through onAction, followed by a titled toggle row bound to a
 * shared enabled flag. Kind 1 uses a different toggle action and ends with a divider. Any other
 * kind shows a labelled switch driven directly by title and onAction.
 */
package app.keyentry

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.constants2.ConstantRegistry
import app.controls.AppSwitch
import app.keyinput.KeyEntryField
import app.model.AppSettings
import app.resources.ResourceString
import app.sections.SectionDivider
import app.sections.SectionTitle
import app.settings.SettingsToggleRow
import app.switches.SwitchAction
import app.toggles.ToggleAction
import app.ui.KeyChangeCallback
import app.ui.resolveString

/**
 * title and onAction are loosely typed, and each branch casts them to what it needs, so a
 * mismatched pair fails at runtime rather than at compile time.
 */
class SectionContentLambda(
    private val title: State<*>,
    private val onAction: Function1<*, Unit>,
    private val kind: Int,
) {
    // kind picks the section body: two key-entry sections and one switch row.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // A null value shows as empty text, while a non-null value that is not a String
                // makes the cast throw.
                val keyText = (title.value as String?) ?: ""
                // Keyed on onAction, so a new handler gets a freshly built callback instead of a
                // stale one.
                val onKeyChange = remember(onAction) { KeyChangeCallback(19, onAction) }
                KeyEntryField(keyText, onKeyChange)
                SectionTitle(resolveString(ConstantRegistry.sectionTitle))
                val toggleLabel = ResourceString.get(ConstantRegistry.sectionToggleLabel)
                // The State is fetched once and kept. Reading value on the next line subscribes
                // this composable, so a change to the flag recomposes the toggle row.
                val enabledState: State<Boolean> = remember { AppSettings.repository.preferences().flags.enabledState }
                val enabled = enabledState.value
                val onToggle = remember { ToggleAction(26) }
                SettingsToggleRow(toggleLabel, checked = enabled, onCheckedChange = onToggle)
            }

            1 -> {
                val keyText = (title.value as String?) ?: ""
                val onKeyChange = remember(onAction) { KeyChangeCallback(21, onAction) }
                KeyEntryField(keyText, onKeyChange)
                SectionTitle(resolveString(ConstantRegistry.sectionTitle))
                val toggleLabel = ResourceString.get(ConstantRegistry.sectionToggleLabel)
                val enabledState: State<Boolean> = remember { AppSettings.repository.preferences().flags.enabledState }
                val enabled = enabledState.value
                // Same layout as kind 0, but the toggle goes through SwitchAction instead of
                // ToggleAction, and a divider closes the section.
                val onToggle = remember { SwitchAction(14) }
                SettingsToggleRow(toggleLabel, checked = enabled, onCheckedChange = onToggle)
                SectionDivider()
            }

            else ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the label take all remaining width, which leaves the switch
                    // at the row's end.
                    Text(
                        text = ResourceString.get(ConstantRegistry.itemSwitchLabel),
                        modifier = Modifier.padding(end = 24.dp).fillMaxWidth().weight(1f),
                    )
                    // Here title must hold a Boolean and onAction must accept one, otherwise the
                    // casts fail.
                    AppSwitch(title.value as Boolean, onAction as (Boolean) -> Unit)
                }
        }
    }
}
