package app.dropdown

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.DropdownMenuContent

/**
 * A dropdown of a settings row: shows the label of the current [value] and, on a tap, a menu of
 * [items] (value, label) at least [minWidth] wide. [state] says whether it can be opened (a
 * false value keeps it closed).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RowScope.SettingsDropdown(
    items: List<Pair<Any?, String?>>,
    value: State<Any?>,
    textColor: Color,
    suffix: String? = null,
    state: State<*>,
    minWidth: Dp,
    maxWidth: Dp,
    fontSize: TextUnit = 16.sp,
    onValueChange: (Any?) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    val enabled = state.value != false
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { if (enabled) expanded.value = it }) {
        Box(Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, enabled)) {
            DropdownMenuContent(minWidth, expanded, items, suffix, maxWidth, textColor, fontSize, value, onValueChange)
        }
    }
}
