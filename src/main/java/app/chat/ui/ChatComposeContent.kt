/*
 * Renders one message row as a Compose content lambda. The constructor captures the item, its
 * ItemSeparation context, display flags and every per-item callback. invoke either takes the early
 * path through c.S() or builds the row. Building the row computes start and end padding from
 * selectable and compact, chains ActionButton.itemModifier with either modifierA or the bare
 * R0.n_2.b and then modifierB, and opens the layout node described below. It then passes the
 * captured values unchanged to SwipeLayout.itemBody.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat.layout.ActionButton
import app.model.Chat
import app.model.ChatModel
import app.model.ChatViewConfig
import app.model.MessageItem
import F0.*
import R0.f

class ChatComposeContent(
    @JvmField val swipeEnabled: Boolean,
    @JvmField val selectable: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val item: MessageItem,
    @JvmField val itemList: ItemSeparation,
    @JvmField val widthState: F0.W0_2<*>,
    @JvmField val modifierA: R0.q_2,
    @JvmField val modifierB: R0.q_2,
    @JvmField val heightState: MutableState<*>,
    @JvmField val scrollState: MutableState<*>,
    @JvmField val chatsContext: ChatModel.ChatsContext,
    @JvmField val timestamp: Long?,
    @JvmField val chat: Chat,
    @JvmField val stateB: MutableState<*>,
    @JvmField val callback: Function0<*>,
    @JvmField val viewConfig: ChatViewConfig,
    @JvmField val reactionState: MutableState<*>,
    @JvmField val stateC: F0.W0_2<*>,
    @JvmField val function: Function2<*, *, *>,
    @JvmField val onItemSelect: Function1<*, *>,
    @JvmField val onItemReact: Function2<*, *, *>,
    @JvmField val onItemDelete: Function1<*, *>,
    @JvmField val onItemReply: Function1<*, *>,
    @JvmField val onItemEdit: Function2<*, *, *>,
    @JvmField val onItemForward: Function1<*, *>,
    @JvmField val onItemCopy: Function1<*, *>,
    @JvmField val menuState: MutableState<*>,
    @JvmField val onItemShare: Function1<*, *>,
    @JvmField val onLinkOpen: Function3<*, *, *, *>,
    @JvmField val onMemberOpen: Function1<*, *>,
    @JvmField val onFileReceive: Function2<*, *, *>,
    @JvmField val onFileCancel: Function1<*, *>,
    @JvmField val onCallJoin: Function2<*, *, *>,
    @JvmField val onScrollToItem: Function1<*, *>,
    @JvmField val onInfoShow: Function2<*, *, *>,
    @JvmField val onReveal: Function1<*, *>,
    @JvmField val onExpand: Function1<*, *>,
    @JvmField val onMemberAction: Function4<*, *, *, *, *>,
    @JvmField val onAccept: Function2<*, *, *>,
    @JvmField val onDecrypt: Function1<*, *>,
    @JvmField val onSwipe: Function2<*, *, *>,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val showMember: Boolean,
    @JvmField val showAvatar: Boolean,
    @JvmField val onHighlight: Function1<*, *>,
    @JvmField val highlightState: MutableState<*>,
    @JvmField val selectionState: F0.W0_2<*>,
) : Function2<F0.o_2, Int, Any?> {
    override fun invoke(p1: F0.o_2, p2: Int): Any? {
        val c = p1
        // The early path is taken only when the low two bits of p2 equal 2 and c.C() returns true.
        // Nothing else is emitted then.
        if ((p2 and 3) == 2 && c.C()) {
            c.S()
        } else {
            val enter = e0.E_2.b(null, 3)
            val exit = e0.E_2.c(null, 3)
            // ItemContentLambda is built with item, heightState and kind 3 and is passed with
            // swipeEnabled to androidx.compose.animation.b_2.b.
            val content = N0.i_2.d(1207555199, ItemContentLambda(item, heightState, 3), c)
            androidx.compose.animation.b_2.b(swipeEnabled, null, enter, exit, null, content, c, 200064, 18)
            val outerPadding = R0.n_2.b
            c.Y(1663417749)
            // A selectable, non-compact row takes its first padding from SwipeLayout.offset with
            // true. Every other row uses 12f.
            val padding: Float = if (selectable && !compact) {
                SwipeLayout.offset(item, itemList, 76, true, c)
            } else {
                12f
            }
            c.q(false)
            c.Y(1663421653)
            // This mirrors the first padding with the flag negated. So a non-compact row gets an
            // offset on exactly one side and 12f on the other, and a compact row gets 12f on both.
            val padding2: Float = if (!selectable && !compact) {
                SwipeLayout.offset(item, itemList, 76, false, c)
            } else {
                12f
            }
            c.q(false)
            val column = androidx.compose.foundation.layout.a_2.p(outerPadding, padding, 0.0f, padding2, 0.0f, 10)
            // widthState must hold a Boolean here, because the cast fails otherwise. It goes into
            // itemModifier and is also passed to itemBody.
            val booleanValue = widthState.value as Boolean
            // modifierA is chained unless the row is both swipeEnabled and selectable, in which
            // case the plain R0.n_2.b is used. modifierB is always appended last.
            val padded = ActionButton.itemModifier(column, item, itemList.style, false, booleanValue, c, 4).f(
                if (!swipeEnabled || !selectable) modifierA else outerPadding
            ).f(modifierB)
            // Box layout node holding the item body.
            val measurePolicy = m0.q_2.d(R0.c_2.S, false)
            val compositeKeyHash = c.P
            val localMap = c.n()
            val measureNode = R0.a_2.d(c, padded)
            val factory = q1.j_2.b
            c.c0()
            if (c.O) {
                c.m(factory)
            } else {
                c.m0()
            }
            F0.b_2.z(c, q1.j_2.g, measurePolicy)
            F0.b_2.z(c, q1.j_2.f, localMap)
            val block = q1.j_2.j
            // A0.Q_2.o runs only when c.O is set or c.M() differs from the key hash read before
            // the node was started.
            if (c.O || c.M() != compositeKeyHash) {
                A0.Q_2.o(compositeKeyHash, c, compositeKeyHash, block)
            }
            F0.b_2.z(c, q1.j_2.d, measureNode)
            // Apart from the constants true, false and 8, every argument is a captured field.
            // itemBody therefore sees exactly the callbacks and states this object was built with.
            SwipeLayout.itemBody(
                chatsContext, timestamp, chat, stateB, callback, true, viewConfig, widthState, reactionState,
                heightState, stateC, function, onItemSelect, onItemReact, onItemDelete, onItemReply, onItemEdit,
                onItemForward, onItemCopy, menuState, onItemShare, onLinkOpen, onMemberOpen, onFileReceive,
                onFileCancel, onCallJoin, onScrollToItem, onInfoShow, onReveal, onExpand, onMemberAction, onAccept,
                onDecrypt, onSwipe, onDismiss, showMember, showAvatar, onHighlight, highlightState, selectionState,
                item, itemList, scrollState, false, c, 8,
            )
            c.q(true)
        }
        return Unit
    }
}
