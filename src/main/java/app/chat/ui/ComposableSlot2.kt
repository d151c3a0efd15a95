/*
 * Holds three fixed composable slots as static fields: an empty app-bar row, a centred
 * secondary-coloured text row, and modal content that draws ModalInfoView.
 */
package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.flow.Strings
import app.resources.stringResource
import app.ui.ModalScope
import app.ui.appScope

object ComposableSlot2 {
    /**
     * The empty lambda lets callers pass a row slot that draws nothing.
     */
    @JvmField
    val DEFAULT_APP_BAR: @Composable RowScope.() -> Unit = {}

    /**
     * Fills the row width so the centred alignment applies across the whole row.
     */
    @JvmField
    val SECTION_ITEM: @Composable RowScope.() -> Unit = {
        val scope = appScope
        Text(
            stringResource(Strings.sectionItemText),
            Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.secondary,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Suits modal hosts that expect a ModalScope content lambda.
     */
    @JvmField
    val SHOW_MODAL: @Composable ModalScope.() -> Unit = {
        ModalInfoView()
    }
}
