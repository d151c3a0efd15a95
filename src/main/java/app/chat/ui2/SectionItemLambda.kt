package app.chat.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.getString
import app.model.Entry
import app.model.SelectionModel
import app.resources.localizedString
import app.strings.Strings
import app.widgets.AlternateLayout
import app.widgets.PrimaryLayout

/**
 * List item showing the placeholder message, or the hidden-state message when the model is not visible.
 */
@Composable
fun PlaceholderItem(
    showPlaceholder: Boolean,
    model: SelectionModel,
) {
    Box(Modifier.fillMaxWidth().padding(start = 20.dp, top = 40.dp, end = 20.dp)) {
        // The placeholder wins over the hidden-state message; when neither applies the box stays
        // empty but keeps its padding.
        if (showPlaceholder) {
            Text(getString(Strings.placeholderMessage), color = MaterialTheme.colors.secondary)
        } else {
            if (!model.isVisible()) {
                Text(getString(Strings.hiddenStateMessage), color = MaterialTheme.colors.secondary)
            }
        }
    }
}

/**
 * Label telling whether an entry is present, muted when [showPlaceholder] is set.
 */
@Composable
fun EntryStatusText(
    entry: Entry?,
    showPlaceholder: Boolean,
) {
    val text = getString(if (entry != null) Strings.entryPresentLabel else Strings.entryMissingLabel)
    // Only the colour depends on the placeholder flag; the text depends only on whether the entry
    // is null.
    val color = if (showPlaceholder) {
        MaterialTheme.colors.secondary
    } else {
        MaterialTheme.colors.onBackground
    }
    Text(text, color = color)
}

/**
 * Chooses between the two layouts for the available constraints.
 */
@Composable
fun BoxWithConstraintsScope.SwitchableLayout(
    showPlaceholder: Boolean,
    state: MutableState<*>,
) {
    // The layout choice depends only on the flag, not on the constraints the scope provides.
    if (showPlaceholder) {
        PrimaryLayout(state)
    } else {
        AlternateLayout(state)
    }
}

/**
 * Label with a switch at the end of the row.
 */
@Composable
fun ToggleItem(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The end padding keeps a 24dp gap between the label and the switch.
    Text(localizedString(Strings.toggleLabel), Modifier.padding(end = 24.dp))
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}
