package app.modal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.constants2.ConstantRegistry
import app.player.ResourceResolver

/** The labels of a modal screen's two buttons (app.chat.ui.SlotScreenLambda): confirm and cancel. */
object ModalButtonContent {
    /** The confirm button's label. */
    val confirmContent: @Composable RowScope.() -> Unit = { Text(ResourceResolver.resolve(ConstantRegistry.confirmButton)) }

    /** The dismiss button's label. */
    val dismissContent: @Composable RowScope.() -> Unit = { Text(ResourceResolver.resolve(ConstantRegistry.CANCEL_TEXT)) }
}
