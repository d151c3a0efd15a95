package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A bottom sheet's choices: each item of [sheetValue]'s list (or its one value) is a row; a click
 * picks it through [onSelect] and closes the sheet through [onDismiss].
 */
@Composable
fun <T> SheetContent(sheetValue: MutableState<*>, onSelect: (T) -> Unit, onDismiss: () -> Unit) {
    val items = (sheetValue.value as? List<*>) ?: listOfNotNull(sheetValue.value)
    for (item in items) {
        @Suppress("UNCHECKED_CAST")
        Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item as T); onDismiss() }.padding(16.dp))
    }
}
