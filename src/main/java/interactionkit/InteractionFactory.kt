package interactionkit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** MutableInteractionSource(), as compiled composable bodies create it for their remembered slot. */
object InteractionFactory {
    @JvmStatic
    fun create(composer: Composer): MutableInteractionSource = MutableInteractionSource()
}
