/*
 * Builds the content block for a modal bottom sheet. SheetContent gets a callback that writes the
 * chosen value into selection and one that launches runSheetTransition on the given scope.
 */
package app.sync

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.SheetContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
fun <T> modalSheetContent(
    sheetValue: MutableState<*>,
    selection: MutableState<T>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
): @Composable ColumnScope.() -> Unit = {
    val onSelect = remember(selection) {
        { value: T -> selection.value = value }
    }
    val onDismiss = remember(scope, sheetState) {
        {
            // Launching lets this non-suspending callback start the suspending transition;
            // remember reuses the lambda until scope or sheetState changes.
            scope.launch { runSheetTransition(sheetState) }
            // This makes the lambda return Unit rather than the Job from launch.
            Unit
        }
    }
    SheetContent(sheetValue, onSelect, onDismiss)
}
