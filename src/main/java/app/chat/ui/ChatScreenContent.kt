/*
 * Renders one chat entry as a Function2 that takes an F0.o_2 and a number p2, and returns Unit.
 * Unless the skip check on p2 passes, it first hands a header body built from chatState and
 * listState to androidx.compose.animation.b_2.b along with isExpanded. It then opens a column with
 * a remembered layer block. Inside, a box holds MemberAvatar with a remembered click handler, and
 * a bubble box hosts ChatItemContent.render. Every constructor value except isExpanded, header,
 * session and padding reaches ChatItemContent.render. Each remembered value sits between a Y call
 * and q(false), and each of the three nodes opened with c0() is matched by a later q(true).
 */
package app.chat.ui

import app.chat.layout.ActionButton
import app.model.ChatController
import app.model.ChatInfo
import app.model.ChatPreferences
import app.model.ChatRoom
import app.model.GroupChatInfo
import app.model.MessageItem
import F0.*
import R0.f

/**
 * All inputs are vals fixed at construction, and invoke reads the same references on every pass,
 * so changing any of them needs a new instance.
 */
class ChatScreenContent(
    val isExpanded: Boolean,
    val header: F0.W0_2<*>,
    val chatState: MessageItem,
    val listState: F0.Z_2<*>,
    val onSend: (Any?, Any?) -> Unit,
    val session: ChatRoom,
    val layoutState: ChatLayoutState,
    val isLoading: F0.W0_2<*>,
    val padding: R0.q_2,
    val contentState: F0.Z_2<*>,
    val controller: ChatController,
    val chatId: Long?,
    val chatInfo: ChatInfo,
    val draftState: F0.Z_2<*>,
    val onBack: () -> Unit,
    val preferences: ChatPreferences,
    val replyState: F0.Z_2<*>,
    val scrollState: F0.W0_2<*>,
    val onMessageClick: (Any?, Any?) -> Unit,
    val onReply: (Any?) -> Unit,
    val onReact: (Any?, Any?) -> Unit,
    val onDelete: (Any?) -> Unit,
    val onEdit: (Any?) -> Unit,
    val onForward: (Any?, Any?) -> Unit,
    val onCopy: (Any?) -> Unit,
    val onPin: (Any?) -> Unit,
    val selectionState: F0.Z_2<*>,
    val onSelect: (Any?) -> Unit,
    val onMediaClick: M8.f_2,
    val onLinkClick: (Any?) -> Unit,
    val onMentionClick: (Any?, Any?) -> Unit,
    val onHashtagClick: (Any?) -> Unit,
    val onAvatarClick: (Any?, Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
    val onDownload: (Any?, Any?) -> Unit,
    val onOpenFile: (Any?) -> Unit,
    val onLocationClick: (Any?) -> Unit,
    val onPollVote: M8.g_2,
    val onContactClick: (Any?, Any?) -> Unit,
    val onLoadMore: (Any?) -> Unit,
    val onScrollToBottom: () -> Unit,
    val showAvatars: Boolean,
    val showTimestamps: Boolean,
    val onVisibleItems: (Any?) -> Unit,
    val highlightState: F0.Z_2<*>,
    val unreadCount: F0.W0_2<*>,
) : Function2<Any?, Any?, Any?> {
    // p1 must be an F0.o_2 and p2 a Number, otherwise the casts throw ClassCastException; the
    // result is Unit on both paths.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as F0.o_2
        // Only the low two bits of p2 count. With p2 = 2, 2 and 3 gives 2, so the body is skipped
        // via composer.S() when composer.C() is also true. With p2 = 3 or 0, the result is 3 or 0,
        // so the body always runs.
        if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            val enter = ui.text.field.E_2.b(null, 3)
            val exit = ui.text.field.E_2.c(null, 3)
            val chat = chatState
            // The header body receives the same chatState and listState that later go to
            // ChatItemContent.render.
            val headerContent = N0.i_2.d(582179457, ChatScreenContentBody(chat, listState, 0), composer)
            androidx.compose.animation.b_2.b(isExpanded, null, enter, exit, null, headerContent, composer, 200064, 18)
            val modifier = R0.n_2.b
            // This Y call and the q(false) after the if bracket the remembered layer block; the
            // click handler below uses the same Y and q(false) pairing.
            composer.Y(5004770)
            val headerState = header
            val headerChanged = composer.h(headerState)
            var layerBlock = composer.M()
            val empty = F0.k_2.a
            // remembered graphics layer block, rebuilt only when the header state changes
            if (headerChanged || layerBlock === empty) {
                layerBlock = ChatScreenCallback(headerState, 2)
                composer.j0(layerBlock)
            }
            composer.q(false)
            @Suppress("UNCHECKED_CAST")
            val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as (Any?) -> Unit)

            // column holding the clickable avatar box and the message bubble
            val columnPolicy = m0.p0_2.a(m0.l.a, R0.c_2.b0, composer, 0)
            // The hash, the locals and the R0.a_2.d modifier result are read before c0(), and the
            // same setup sequence repeats for both boxes below.
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnModifier = R0.a_2.d(composer, layerModifier)
            val nodeFactory = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            // These four setters are fetched once here and reused by both boxes, so each node
            // receives its measure policy, locals, hash and modifier in the same order.
            val setMeasurePolicy = q1.j_2.g
            F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
            val setLocals = q1.j_2.f
            F0.b_2.z(composer, setLocals, columnLocals)
            val setHash = q1.j_2.j
            // A0.Q_2.o runs only when composer.O is true or the value read by M() differs from
            // columnHash; otherwise the hash step is skipped.
            if (composer.O || composer.M() != columnHash) {
                A0.Q_2.o(columnHash, composer, columnHash, setHash)
            }
            val setModifier = q1.j_2.d
            F0.b_2.z(composer, setModifier, columnModifier)

            // Precondition: chatState.info must be a GroupChatInfo, or this cast throws
            // ClassCastException before the avatar or bubble is built.
            val member = (chat.info as GroupChatInfo).member
            composer.Y(-1746271574)
            val send = onSend
            val sendChanged = composer.h(send)
            val room = session
            // Kotlin's infix or does not short-circuit, so composer.h runs for both onSend and
            // session, and composer.j for member, on every pass even when an earlier check already
            // returned true.
            val clickChanged = sendChanged or composer.h(room) or composer.j(member)
            var onClick = composer.M()
            if (clickChanged || onClick === empty) {
                // The handler captures onSend, session and member; the same onSend is also passed
                // to ChatItemContent.render as send.
                onClick = ChatScreenClick(send, room, member, 0)
                composer.j0(onClick)
            }
            composer.q(false)
            @Suppress("UNCHECKED_CAST")
            val clickModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onClick as () -> Unit, 7)
            val boxAlignment = R0.c_2.S
            val clickBoxPolicy = m0.q_2.d(boxAlignment, false)
            val clickBoxHash = composer.P
            val clickBoxLocals = composer.n()
            val clickBoxModifier = R0.a_2.d(composer, clickModifier)
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, setMeasurePolicy, clickBoxPolicy)
            F0.b_2.z(composer, setLocals, clickBoxLocals)
            if (composer.O || composer.M() != clickBoxHash) {
                A0.Q_2.o(clickBoxHash, composer, clickBoxHash, setHash)
            }
            F0.b_2.z(composer, setModifier, clickBoxModifier)
            MemberAvatar.render(member, composer, 0)
            // This q(true) matches the click box's c0(), and it comes before the bubble box's c0()
            // below.
            composer.q(true)

            val bubblePadding = androidx.compose.foundation.layout.a_2.p(modifier, 4.0f, 2.0f, 0.0f, 0.0f, 12)
            val layout = layoutState
            val loadingState = isLoading
            // isLoading.value must be a Boolean. The unwrapped value feeds bubbleModifier, while
            // the state object itself goes to ChatItemContent.render.
            val loading = loadingState.value as Boolean
            val bubbleModifier = ActionButton.bubbleModifier(bubblePadding, chat, layout.style, false, loading, composer, 4).f(padding)
            val bubblePolicy = m0.q_2.d(boxAlignment, false)
            val bubbleHash = composer.P
            val bubbleLocals = composer.n()
            val bubbleNodeModifier = R0.a_2.d(composer, bubbleModifier)
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, setMeasurePolicy, bubblePolicy)
            F0.b_2.z(composer, setLocals, bubbleLocals)
            if (composer.O || composer.M() != bubbleHash) {
                A0.Q_2.o(bubbleHash, composer, bubbleHash, setHash)
            }
            F0.b_2.z(composer, setModifier, bubbleNodeModifier)
            val content = contentState
            // Arguments are positional: the literal true follows onBack and false precedes
            // composer, so inserting a parameter shifts every later value.
            ChatItemContent.render(
                    controller,
                    chatId,
                    chatInfo,
                    draftState,
                    onBack,
                    true,
                    preferences,
                    loadingState,
                    replyState,
                    listState,
                    scrollState,
                    onMessageClick,
                    onReply,
                    onReact,
                    onDelete,
                    onEdit,
                    onForward,
                    onCopy,
                    onPin,
                    selectionState,
                    onSelect,
                    onMediaClick,
                    onLinkClick,
                    onMentionClick,
                    onHashtagClick,
                    onAvatarClick,
                    onRetry,
                    onDownload,
                    onOpenFile,
                    onLocationClick,
                    onPollVote,
                    onContactClick,
                    onLoadMore,
                    send,
                    onScrollToBottom,
                    showAvatars,
                    showTimestamps,
                    onVisibleItems,
                    highlightState,
                    unreadCount,
                    chat,
                    layout,
                    content,
                    false,
                    composer,
                    0)
            // These two q(true) calls match the bubble box's and the column's c0() calls, giving
            // each of the three c0() calls in this branch exactly one q(true).
            composer.q(true)
            composer.q(true)
        }
        return Unit
    }
}
