package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.constants2.ConstantRegistry
import resource.StringResource
import app.player.ResourceResolver

/**
 * The two section items that a modal's slots show inline (app.chat.ui.SlotScreenLambda kind 0):
 * [w] is the confirm item, [C] the cancel item; each runs its slot when tapped.
 */
object ModalSlotItems {
    /** The confirm item, running [onClick]. */
    @Composable
    fun w(onClick: () -> Unit) = SlotItem(ConstantRegistry.confirmButton, onClick)

    /** The cancel item, running [onClick]. */
    @Composable
    fun C(onClick: () -> Unit) = SlotItem(ConstantRegistry.CANCEL_TEXT, onClick)

    @Composable
    private fun SlotItem(label: StringResource, onClick: () -> Unit) {
        Text(
            ResourceResolver.resolve(label),
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
            color = MaterialTheme.colors.primary,
        )
    }
}
