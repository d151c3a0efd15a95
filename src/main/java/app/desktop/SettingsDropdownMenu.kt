package app.desktop

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** The menu of a settings dropdown: shown while [expanded] holds true; a tap outside closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.SettingsDropdownMenu(
    expanded: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }, modifier = modifier, content = content)
