/*
 * Runs one suspending call on the given sheet state; modalSheetContent launches it on dismiss.
 */
package app.sync

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import A0.c

@OptIn(ExperimentalMaterialApi::class)
suspend fun runSheetTransition(sheetState: ModalBottomSheetState) {
    sheetState.c()
}
