package app.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.layout.ActionButton
import app.model.Album
import app.model.MessageItem

// The pieces of a direct chat's message item (ChatComposeContent): the selection mark that its
// animated header shows, the bubble's side paddings, its offset and the bubble (SwipeLayout.itemBody).

/** Whether an item is set apart from the previous one by a large gap, as the item's offset reads it. */
val ItemSeparation.style: Boolean get() = largeGap

/**
 * The animated header of a direct chat's message item (AnimatedVisibility's content), by [kind]:
 * 3, the mark of the list's selection (AnimatedVisibilityContent's, with [state]: the selected ids).
 */
class ItemContentLambda(val item: MessageItem, val state: MutableState<*>, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            3 -> AnimatedVisibilityContent(item, state as MutableState<Boolean>, kind)
                .invoke(scope as AnimatedVisibilityScope, composerArg as Composer, (changedArg as Number).toInt())
            else -> throw IllegalArgumentException("no item content of kind $kind")
        }
        return Unit
    }
}

/** The pieces of a chat's list of items (app.chat.ChatComponents), as the selection mark of an item names them. */
typealias ChatComponents = app.chat.ChatComponents

/** What a message item's selection mark reads of it: [content], the item's id. */
class ItemDetails(@JvmField val content: Long)

/** [ItemDetails] of this item. */
val MessageItem.details: ItemDetails get() = ItemDetails(itemId)

/** The mark of the list's selection beside a message: filled where the item [id] is among the ids in [selected]. */
@Suppress("UNUSED_PARAMETER")
fun ChatComponents.StatusContent(modifier: Modifier, id: Long, selected: MutableState<*>, composer: Composer, changed: Int) =
    composeWith(composer) {
        val marked = (selected.value as? Set<*>)?.contains(id) == true
        Icon(
            Icons.Filled.CheckCircle, null, modifier.size(22.dp),
            tint = if (marked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
        )
    }

/** The offset of a message item's bubble (none beside its padding), by its separation from the previous item. */
@Suppress("UNUSED_PARAMETER")
fun ActionButton.itemModifier(
    modifier: Modifier, item: MessageItem, largeGap: Boolean, flag: Boolean, revealed: Boolean, composer: Composer, changed: Int,
): Modifier = modifier

/** The bubble of a direct chat's message item and its side paddings. */
object SwipeLayout {
    /** The padding on the bubble's [start] or end side that leaves room beside it: [base] dp. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun offset(item: MessageItem, separation: ItemSeparation, base: Int, start: Boolean, composer: Composer): Float = base.toFloat()

    /**
     * The bubble of [item] in the chat [chat], with the states and callbacks of the chat's view as
     * ChatComposeContent passes them: it reads [selectionState] (true while the list selects: the
     * bubble then offers no menu), [onSelect] (the menu's Select, with the item) and, from
     * [separation], whether the bubble ends its sender's run.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun itemBody(
        chatsContext: Any?, timestamp: Long?, chat: Album, stateB: Any?, callback: Any?, enabled: Boolean,
        viewConfig: Any?, widthState: Any?, reactionState: Any?, heightState: Any?, stateC: Any?, function: Any?,
        onSelect: Function1<*, *>, onReact: Any?, onDelete: Any?, onReply: Any?, onEdit: Any?, onForward: Any?,
        onCopy: Any?, menuState: Any?, onShare: Any?, onLinkOpen: Any?, onMemberOpen: Any?, onFileReceive: Any?,
        onFileCancel: Any?, onCallJoin: Any?, onScrollToItem: Any?, onInfoShow: Any?, onReveal: Any?, onExpand: Any?,
        onMemberAction: Any?, onAccept: Any?, onDecrypt: Any?, onSwipe: Any?, onDismiss: Any?, showMember: Boolean,
        showAvatar: Boolean, onHighlight: Any?, highlightState: Any?, selectionState: State<*>, item: MessageItem,
        separation: ItemSeparation, scrollState: Any?, fillWidth: Boolean, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        val selecting = selectionState.value == true
        @Suppress("UNCHECKED_CAST") val select = onSelect as (Any?) -> Any?
        MessageBubble(
            item, false, false, if (separation.largeGap) BubblePosition.LAST else BubblePosition.INNER,
            chat = chat.chatInfo.takeUnless { selecting }, onSelect = { select(item) },
        )
    }
}
