package app.chat.layout

import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import N1.E
import app.player.FileUtils
import app.ui.AppDispatchers

// Helpers that the chat layout's compiled composables call with an explicit Composer.

/**
 * The dp value of a text size given packed as K.e_2 packs it (a TextUnit in sp, e.g. K.e_2.H(56)),
 * at the density of the composition: the reaction buttons scale with the user's font size.
 */
fun AppDispatchers.dp(packedSp: Long, composer: Composer): Float {
    return composer.consume(LocalDensity).E(packedSp)
}

/**
 * [modifier] with [handler] run on a secondary (right) click: the menu that a long press opens on a
 * touch screen. The callers keep the modifier they passed, so the handler is attached only where a
 * caller uses the result.
 */
fun FileUtils.attachHandler(modifier: Modifier, handler: () -> Unit): Modifier =
    modifier.pointerInput(handler) {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                if (event.type == PointerEventType.Press && event.buttons.isSecondaryPressed) {
                    event.changes.forEach { it.consume() }
                    handler()
                }
            }
        }
    }
