package app.chat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.model.MessageItem
import kotlinx.coroutines.CoroutineScope

// The small actions and blocks of a chat item's row (ChatItemContent): its swipe's reset, its
// long press, its slide while the reactions hint shows, and the hint's overlay click.

/** [ItemSeparation.largeGap], as the item's row names it. */
val ItemSeparation.large: Boolean get() = largeGap

/**
 * Puts a chat item's row back after a swipe or a menu: the row's expanded state (the item whose
 * menu or swipe is open) is cleared.
 */
class DismissResetAction(
    val widthState: State<*>,
    val item: MessageItem,
    val scope: CoroutineScope,
    val expandedState: MutableState<*>,
    val heightState: State<*>,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (expandedState as MutableState<Any?>).value = null
        return Unit
    }
}

/** A chat item's long press: a haptic tick, then [onLongClick] with the item. */
class PointerHandler(
    val haptics: HapticFeedback,
    val onLongClick: Function1<*, *>,
    val item: MessageItem,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onLongPress = {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            (onLongClick as (Any?) -> Any?).invoke(item)
        })
    }
}

/**
 * The slide of a chat item's row while the reactions hint shows (a graphics layer block), by
 * [kind]: 0, [offset] (dp, animated) along x.
 */
class TranslationBlock(val offset: State<*>, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0 -> with(scope) { translationX = (offset.value as Float) * density }
            else -> throw IllegalArgumentException("no translation of kind $kind")
        }
    }
}

/** A click on a chat item's overlay while the reactions hint shows: the hint ([hintState]) closes. */
class DismissOverlayClick(
    val hintState: MutableState<*>,
    val item: MessageItem,
    val selectedState: State<*>,
    val widthState: State<*>,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (hintState as MutableState<Any?>).value = null
        return Unit
    }
}

/**
 * The header of a chat item (ChatItemContent.renderChatItem), by [kind]: 0, the name of the member
 * who sent [item] in a group, nothing for other items.
 */
class ChatItemHeaderContent(val kind: Int, val item: MessageItem) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> composeWith(composerArg as Composer) {
                val sender = item.sender
                if (sender is app.model.UserSender && sender.user.displayName.isNotEmpty()) {
                    androidx.compose.material3.Text(
                        sender.user.displayName,
                        androidx.compose.ui.Modifier.padding(horizontal = 12.dp),
                        style = androidx.compose.material3.MaterialTheme.typography.labelMedium,
                    )
                }
            }
            else -> throw IllegalArgumentException("no chat item header of kind $kind")
        }
        return Unit
    }
}

/** The day headers of the chat's items. */
object DateHeaders {
    /** A header with the day of [date]. */
    @JvmStatic
    fun render(date: g9.e_2, composer: Composer, changed: Int) = ChatItems.DateDivider(date, composer, changed)
}
