/*
 * Renders one message row of a chat list. ChatItemContent is invoked with a composer and a change
 * mask. It first builds the objects the row shares: the reset action, the dismiss confirmer, the
 * swipe anchors and threshold, the offset block and the pointer handler. It then picks a layout
 * from isSentByMe, whether messageContent is a GroupChatInfo, the item direction, isCompact and
 * the content type. Each shared object is rebuilt only when one of the inputs it is checked
 * against reports a change. The companion helpers are the layout pieces: renderChatItem for own
 * messages, bubbleContainer as the padded wrapper for the other paths, swipeOffset for the end
 * padding of compact group rows, and renderBubble for non-media compact rows.
 */
package app.chat.ui

import m0.*
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.chat.bubble.BubbleShape
import app.chat.bubble.BubbleShapes
import app.chat.bubble.TailShape
import app.chat.gestures.SwipeOffsetBlock
import app.chat.list.ChatListItems
import app.chat.list.FixedThreshold
import app.chat.media.MediaBox
import app.chat.swipe.DismissConfirm
import app.compose.ComposerGroups
import app.model.ActionList
import app.model.Avatar
import app.model.ChatInfo
import app.model.ChatLayoutState
import app.model.ContactContent
import app.model.FileContent
import app.model.GifContent
import app.model.GroupChatInfo
import app.model.ImageContent
import app.model.IncomingDirection
import app.model.LinkContent
import app.model.LocationContent
import app.model.MessageItem
import app.model.PlainText
import app.model.SettingsStore
import app.model.StickerContent
import app.model.VideoContent
import app.model.VoiceContent
import F0.*
import R0.f
import N1.g0

/**
 * Content of a single chat item: the swipe-to-dismiss container, the bubble and,
 * while the reaction hint is shown, a clickable overlay.
 */
class ChatItemContent(
    val item: MessageItem,
    val navigator: X8.B_2,
    val expandedState: F0.Z_2<*>,
    val bubbleStyle: ItemSeparation,
    val highlightState: F0.Z_2<*>,
    val showTail: Boolean,
    val widthState: F0.W0_2<*>,
    val heightState: F0.W0_2<*>,
    val messageContent: ChatInfo,
    val reactionState: F0.Z_2<*>,
    val interactionSource: g1.a_2,
    val onLongClick: Function1<*, *>,
    val isSentByMe: Boolean,
    val isFirstInGroup: Boolean,
    val sender: Avatar,
    val timestamp: Long?,
    val actions: ActionList,
    val reactionsModel: ChatLayoutState,
    val selectedState: F0.W0_2<*>,
    val menuOpenState: F0.Z_2<*>,
    val errorState: F0.Z_2<*>,
    val dragState: F0.W0_2<*>,
    val onReply: Function2<*, *, *>,
    val onCopy: Function1<*, *>,
    val onForward: Function2<*, *, *>,
    val onDelete: Function1<*, *>,
    val onSwipeEnd: Function1<*, *>,
    val onReact: Function2<*, *, *>,
    val onEdit: Function1<*, *>,
    val onSwipeStart: Function1<*, *>,
    val pinnedState: F0.Z_2<*>,
    val onRetry: Function1<*, *>,
    val onResend: Function3<*, *, *, *>,
    val onOpenLink: Function1<*, *>,
    val onAvatarClick: Function2<*, *, *>,
    val onTextClick: Function1<*, *>,
    val onMediaClick: Function2<*, *, *>,
    val onFileClick: Function1<*, *>,
    val onLinkPreviewClick: Function2<*, *, *>,
    val onMentionClick: Function1<*, *>,
    val onHashtagClick: Function1<*, *>,
    val onQuoteClick: Function4<*, *, *, *, *>,
    val onPollVote: Function2<*, *, *>,
    val onContactClick: Function1<*, *>,
    val onLocationClick: Function2<*, *, *>,
    val onSelectionChange: Function0<*>,
    val isSelectable: Boolean,
    val isEditable: Boolean,
    val editState: F0.Z_2<*>,
    val isCompact: Boolean,
) : (F0.o_2, Int) -> Unit {
    // Draws the row. onReset, the swipe modifiers and pointerModifier are worked out before the
    // branch on isSentByMe, so every layout below receives the same instances. The date header,
    // when there is one, is emitted before any bubble.
    override operator fun invoke(composer: F0.o_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.C() returns true, only
        // composer.S() runs and nothing below is evaluated. Any other low-bit value, such as 0 or
        // 3, always takes the full path.
        if ((changed and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            composer.Y(-1224400529)
            // The checks are joined with or rather than ||, so all three calls run on every pass
            // even when an earlier one already returned true.
            val resetInvalid = composer.h(item) or composer.j(navigator) or composer.h(expandedState)
            var resetValue = composer.M()
            val empty = F0.k_2.a
            // A new value is also built when the value read back equals the empty marker.
            // Otherwise the earlier action is reused, and onReset keeps the same instance across
            // passes.
            if (resetInvalid || resetValue == empty) {
                // Only item, navigator and expandedState are checked above. widthState and
                // heightState are passed into the action without being checked.
                val action = DismissResetAction(widthState, item, navigator, expandedState, heightState)
                composer.j0(action)
                resetValue = action
            }
            val onReset = resetValue as Function0<*>
            composer.q(false)
            composer.Y(-39483658)
            // The header is emitted only when bubbleStyle carries a date; a null date skips it.
            val date = bubbleStyle.date
            if (date != null) {
                DateHeaders.render(date, composer, 0)
            }
            composer.q(false)
            composer.Y(-1609893547)
            // Default is both the starting dismiss value and the anchor at offset 0, so a row at
            // rest maps to Default.
            val initialValue = A0.v0_2.Default
            composer.Y(-1224400529)
            // DismissConfirm is rebuilt when navigator, item, messageContent or reactionState
            // reports a change. The check on the constant true is evaluated alongside them.
            val confirmInvalid = composer.j(navigator) or composer.h(item) or composer.h(messageContent) or
                composer.h(reactionState) or composer.i(true)
            var confirmValue = composer.M()
            if (confirmInvalid || confirmValue == empty) {
                val confirm = DismissConfirm(navigator, item, messageContent, reactionState, 1)
                composer.j0(confirm)
                confirmValue = confirm
            }
            val confirmStateChange = confirmValue as Function1<*, *>
            composer.q(false)
            // dismissState is shared by the swipe modifier and by SwipeOffsetBlock, which is why
            // the offset block below is rebuilt whenever this state object changes.
            val dismissState = A0.l0_2.y(initialValue, confirmStateChange, composer, 6)
            val endToStart = A0.s0_2.EndToStart
            // Only EndToStart is listed, so the StartToEnd check below never adds an anchor.
            val directions = setOf(endToStart)
            // The anchor distance comes from 30f run through the value read with r1.i0_2.h. The
            // same number, negated, becomes the only dismiss anchor.
            val threshold = (composer.l(r1.i0_2.h) as N1.c_2).g0(30f)
            composer.Y(-1358765301)
            val isRtl = composer.l(r1.i0_2.n) == N1.m.Rtl
            // Worked through: the map starts as {0f to Default}, the StartToEnd check fails, and
            // the EndToStart check adds -threshold to DismissedToStart. With a threshold of 90,
            // the map ends as {0 to Default, -90 to DismissedToStart}.
            val anchors = mutableMapOf(0.0f to initialValue)
            if (directions.contains(A0.s0_2.StartToEnd)) {
                anchors[threshold] = A0.v0_2.DismissedToEnd
            }
            if (directions.contains(endToStart)) {
                anchors[-threshold] = A0.v0_2.DismissedToStart
            }
            // This plain modifier is the starting point for the pointer modifier, the swipe
            // modifier, MediaBox, the outer boxes and the hint fallback.
            val modifier = R0.n_2.b
            val orientation = i0.q0_2.Horizontal
            composer.Y(1849434622)
            // FixedThreshold(0) depends on no input. It is built only when the read-back value is
            // the empty marker, and is otherwise reused.
            var thresholdValue = composer.M()
            if (thresholdValue == empty) {
                thresholdValue = FixedThreshold(0)
                composer.j0(thresholdValue)
            }
            val thresholds = thresholdValue as Function2<*, *, *>
            composer.q(false)
            // The swipe modifier is built from the plain modifier and not from pointerModifier, so
            // the pointer handler and the swipe are applied separately by the layouts that use
            // them.
            val swipeModifier = A0.l0_2.z(dismissState, anchors, orientation, isRtl, thresholds, 424)
            composer.Y(5004770)
            val stateChanged = composer.h(dismissState)
            var offsetValue = composer.M()
            if (stateChanged || offsetValue == empty) {
                // swipeModifier3 combines this block with swipeModifier, so the offset block
                // always reads the current dismissState.
                offsetValue = SwipeOffsetBlock(2, dismissState)
                composer.j0(offsetValue)
            }
            val offsetBlock = offsetValue as Function1<*, *>
            composer.q(false)
            val swipeModifier3 = androidx.compose.foundation.layout.a_2.h(swipeModifier, offsetBlock)
            composer.q(false)
            // isOwn comes from the item direction and is separate from isSentByMe. It only zeroes
            // the reaction target and is passed to SimpleBubbleContent.
            val direction = item.direction
            val isOwn = direction.isOwn
            val meta = item.meta
            val id = meta.id
            composer.Y(-1746271574)
            // PointerHandler is rebuilt when interactionSource, onLongClick or item changes.
            // pointerModifier is then built from the message id together with that handler.
            val handlerInvalid = composer.j(interactionSource) or composer.h(onLongClick) or composer.h(item)
            var handlerValue = composer.M()
            if (handlerInvalid || handlerValue == empty) {
                handlerValue = PointerHandler(interactionSource, onLongClick, item)
                composer.j0(handlerValue)
            }
            val handler = handlerValue as PointerInputEventHandler
            composer.q(false)
            val pointerModifier = k1.B_2.b(modifier, id, handler)
            // Messages sent by the user skip all group, direction and content checks. They get
            // their own padded box and renderChatItem, with true passed for both enabled and
            // fillWidth.
            if (isSentByMe) {
                composer.Y(1563641456)
                // This uses the same spacing as bubbleContainer: top is 4 with a tail and 1
                // without; bottom is 8 for a large first-in-group item, 4 for other large items
                // and 1 otherwise. For example, showTail true, large true and isFirstInGroup false
                // give 4 and 4.
                val paddedModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    0.0f,
                    if (showTail) 4f else 1f,
                    0.0f,
                    if (bubbleStyle.large) (if (isFirstInGroup) 8f else 4f) else 1f,
                    5
                )
                // The policy here is built from R0.c_2.W, where the other-sender box uses R0.c_2.S
                // and bubbleContainer uses R0.c_2.V. That value is the only difference between
                // these otherwise matching box setups.
                val measurePolicy = m0.q_2.d(R0.c_2.W, false)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = R0.a_2.d(composer, paddedModifier)
                val constructor = q1.j_2.b
                composer.c0()
                // composer.O chooses between composer.m with the constructor and composer.m0. The
                // setters then run in a fixed order (measure policy, local map, hash, modifier),
                // which every box in this file follows.
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                F0.b_2.z(composer, q1.j_2.f, localMap)
                val setHash = q1.j_2.j
                // The hash setter runs when composer.O is true or when the read-back value differs
                // from keyHash, for example when composer.P is 17 but 12 was stored.
                if (composer.O || composer.M() != keyHash) {
                    A0.Q_2.o(keyHash, composer, keyHash, setHash)
                }
                F0.b_2.z(composer, q1.j_2.d, materialized)
                // This branch does not pass swipeModifier3, pointerModifier or the reaction
                // offset, so none of the swipe or hint handling above applies to own messages.
                renderChatItem(
                    sender, timestamp, actions, reactionState, onReset, true, reactionsModel, selectedState,
                    menuOpenState, errorState, dragState, onReply, onCopy, onForward, onDelete, onSwipeEnd, onReact,
                    onEdit, onSwipeStart, pinnedState, onRetry, onResend, onOpenLink, onAvatarClick, onTextClick,
                    onMediaClick, onFileClick, onLinkPreviewClick, onMentionClick, onHashtagClick, onQuoteClick,
                    onPollVote, onContactClick, onLocationClick, onSelectionChange, isSelectable, isEditable,
                    onLongClick, editState, widthState, item, bubbleStyle, highlightState, true, composer, 0
                )
                composer.q(true)
                composer.q(false)
            } else {
                composer.Y(1564376466)
                // Every row not sent by the user goes into this outer box. boxScope from it
                // supplies the modifier for the hint overlay at the end of this branch.
                val measurePolicy = m0.q_2.d(R0.c_2.S, false)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = R0.a_2.d(composer, modifier)
                val constructor = q1.j_2.b
                composer.c0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.m0()
                }
                val setMeasurePolicy = q1.j_2.g
                F0.b_2.z(composer, setMeasurePolicy, measurePolicy)
                val setLocalMap = q1.j_2.f
                F0.b_2.z(composer, setLocalMap, localMap)
                val setHash = q1.j_2.j
                if (composer.O || composer.M() != keyHash) {
                    A0.Q_2.o(keyHash, composer, keyHash, setHash)
                }
                val setModifier = q1.j_2.d
                F0.b_2.z(composer, setModifier, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val content = item.content
                // isHidden is true only for an empty PlainText with no reply and a null sent
                // value. For example, an empty PlainText that has a reply is not hidden. It
                // selects the end padding of compact rows and is passed to the row builders.
                val isHidden = content.type is PlainText && content.text.length == 0 && item.reply == null &&
                    meta.sent == null
                // The hint is on while errorState holds a non-null value and the item is visible.
                // It chooses the base modifier below and whether the overlay is emitted.
                val showFullReactionsHint = errorState.value != null && item.isVisible()
                composer.Y(62910217)
                val reactionTarget: Float
                // Only items that are not isOwn get a non-zero target, computed as textScale * 22
                // + 4. A textScale of 1 gives 26 and 1.5 gives 37. When the hint is off, the
                // target is 0.
                if (showFullReactionsHint && !isOwn) {
                    reactionTarget = ChatListItems.textScale(composer) * 22 + 4
                } else {
                    reactionTarget = 0f
                }
                composer.q(false)
                // animatedOffset is built from reactionTarget. TranslationBlock and
                // MediaBubbleContent both read it, and TranslationBlock is rebuilt whenever it
                // reports a change.
                val animatedOffset = f0.h_2.a(reactionTarget, null, composer, 0, 14)
                // With the hint on, the plain modifier replaces swipeModifier3, so rows built on
                // layerModifier lose the swipe and offset modifiers while the hint shows.
                val baseModifier: R0.q_2 = if (showFullReactionsHint) modifier else swipeModifier3
                composer.Y(5004770)
                val offsetChanged = composer.h(animatedOffset)
                var layerValue = composer.M()
                if (offsetChanged || layerValue == empty) {
                    layerValue = TranslationBlock(animatedOffset, 0)
                    composer.j0(layerValue)
                }
                val layerBlock = layerValue as Function1<*, *>
                composer.q(false)
                // layerModifier is used by full-size incoming group rows and by non-group rows.
                // The other-direction group path uses swipeModifier3 directly, so it keeps the
                // swipe even while the hint is on.
                val layerModifier = androidx.compose.ui.graphics.a_2.a(baseModifier, layerBlock)
                // This branch yields four layouts: compact incoming group, full-size incoming
                // group, group with any other direction, and non-group. The compact one then
                // splits again by content type.
                if (messageContent is GroupChatInfo) {
                    composer.Y(1950703398)
                    if (direction is IncomingDirection) {
                        composer.Y(1950732166)
                        // A compact incoming row is laid out inside its own row container, padded
                        // with spacing and with an end padding that depends on isHidden.
                        if (isCompact) {
                            composer.Y(1950737281)
                            val spacing = 8f
                            val topPadded = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                            composer.Y(62926997)
                            val endPadding: Float
                            // Hidden items use a fixed 12. Other items use swipeOffset with 66 and
                            // isFirstInGroup false, so the tail width is added once: 66 plus a
                            // tailWidth of 6 gives 72, or 66 alone when the resolved shape has no
                            // tail.
                            if (isHidden) {
                                endPadding = 12f
                            } else {
                                endPadding = swipeOffset(item, bubbleStyle, 66f, false, composer)
                            }
                            composer.q(false)
                            val rowModifier = androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.a_2.p(topPadded, spacing, 0.0f, endPadding, 0.0f, 10),
                                1.0f
                            ).f(swipeModifier3)
                            // The row policy is built from a spacing of 4 and R0.c_2.e0. It reuses
                            // the constructor and the setters declared for the outer box.
                            val rowPolicy = m0.w_2.a(m0.l.g(4f), R0.c_2.e0, composer, 54)
                            val rowKeyHash = composer.P
                            val rowLocalMap = composer.n()
                            val rowMaterialized = R0.a_2.d(composer, rowModifier)
                            composer.c0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            F0.b_2.z(composer, setMeasurePolicy, rowPolicy)
                            F0.b_2.z(composer, setLocalMap, rowLocalMap)
                            if (composer.O || composer.M() != rowKeyHash) {
                                A0.Q_2.o(rowKeyHash, composer, rowKeyHash, setHash)
                            }
                            F0.b_2.z(composer, setModifier, rowMaterialized)
                            // Exactly nine content types go into MediaBox: image, video, gif,
                            // sticker, file, voice, link, location and contact. Anything else,
                            // such as PlainText, goes through renderBubble.
                            if (content is ImageContent || content is VideoContent || content is GifContent ||
                                content is StickerContent || content is FileContent || content is VoiceContent ||
                                content is LinkContent || content is LocationContent || content is ContactContent
                            ) {
                                composer.Y(-1613502316)
                                // MediaBox gets the plain modifier. MediaBubbleContent receives
                                // animatedOffset itself rather than layerModifier, along with
                                // pointerModifier and the full set of callbacks.
                                MediaBox.render(
                                    modifier,
                                    N0.i_2.d(
                                        455003901,
                                        MediaBubbleContent(
                                            highlightState, animatedOffset, item, widthState, actions,
                                            onLocationClick, showFullReactionsHint, errorState, messageContent,
                                            bubbleStyle, selectedState, pointerModifier, sender, timestamp,
                                            reactionState, onReset, reactionsModel, menuOpenState, dragState,
                                            onReply, onCopy, onForward, onDelete, onSwipeEnd, onReact, onEdit,
                                            onSwipeStart, pinnedState, onRetry, onResend, onOpenLink, onAvatarClick,
                                            onTextClick, onMediaClick, onFileClick, onLinkPreviewClick,
                                            onMentionClick, onHashtagClick, onQuoteClick, onPollVote,
                                            onContactClick, onSelectionChange, isSelectable, isEditable,
                                            onLongClick, editState, isFirstInGroup, showTail
                                        ),
                                        composer
                                    ),
                                    composer,
                                    438
                                )
                                composer.q(false)
                            } else {
                                composer.Y(-1613302552)
                                // renderBubble also receives animatedOffset rather than
                                // layerModifier. It wraps the bubble in bubbleContainer with a
                                // modifier tagged chatBubble.
                                renderBubble(
                                    showFullReactionsHint, animatedOffset, item, errorState, onLocationClick,
                                    messageContent, bubbleStyle, selectedState, pointerModifier, highlightState,
                                    sender, timestamp, actions, reactionState, onReset, reactionsModel,
                                    menuOpenState, dragState, onReply, onCopy, onForward, onDelete, onSwipeEnd,
                                    onReact, onEdit, onSwipeStart, pinnedState, onRetry, onResend, onOpenLink,
                                    onAvatarClick, onTextClick, onMediaClick, onFileClick, onLinkPreviewClick,
                                    onMentionClick, onHashtagClick, onQuoteClick, onPollVote, onContactClick,
                                    onSelectionChange, isSelectable, isEditable, onLongClick, editState,
                                    widthState, isFirstInGroup, showTail, composer
                                )
                                composer.q(false)
                            }
                            composer.q(true)
                            composer.q(false)
                        } else {
                            composer.Y(1955507840)
                            // bubbleContainer is called with a null modifier and defaultMask 1, so
                            // it falls back to R0.n_2.b. BubbleRowContent gets layerModifier and a
                            // final 0, where the other-direction path passes swipeModifier3 and 1.
                            bubbleContainer(
                                bubbleStyle, isFirstInGroup, showTail, null,
                                N0.i_2.d(
                                    -130331571,
                                    BubbleRowContent(
                                        showFullReactionsHint, isHidden, item, bubbleStyle, selectedState,
                                        layerModifier, pointerModifier, errorState, highlightState, sender,
                                        timestamp, actions, reactionState, onReset, reactionsModel, menuOpenState,
                                        dragState, onReply, onCopy, onForward, onDelete, onSwipeEnd, onReact,
                                        onEdit, onSwipeStart, pinnedState, onRetry, onResend, onOpenLink,
                                        onAvatarClick, onTextClick, onMediaClick, onFileClick, onLinkPreviewClick,
                                        onMentionClick, onHashtagClick, onQuoteClick, onPollVote, onContactClick,
                                        onLocationClick, onSelectionChange, isSelectable, isEditable, onLongClick,
                                        editState, widthState, 0
                                    ),
                                    composer
                                ),
                                composer, 48, 1
                            )
                            composer.q(false)
                        }
                        composer.q(false)
                    } else {
                        composer.Y(1956390162)
                        // Group rows with a non-incoming direction pass swipeModifier3 and end
                        // BubbleRowContent's arguments with 1.
                        bubbleContainer(
                            bubbleStyle, isFirstInGroup, showTail, null,
                            N0.i_2.d(
                                -1948911054,
                                BubbleRowContent(
                                    showFullReactionsHint, isHidden, item, bubbleStyle, selectedState,
                                    swipeModifier3, pointerModifier, errorState, highlightState, sender,
                                    timestamp, actions, reactionState, onReset, reactionsModel, menuOpenState,
                                    dragState, onReply, onCopy, onForward, onDelete, onSwipeEnd, onReact,
                                    onEdit, onSwipeStart, pinnedState, onRetry, onResend, onOpenLink,
                                    onAvatarClick, onTextClick, onMediaClick, onFileClick, onLinkPreviewClick,
                                    onMentionClick, onHashtagClick, onQuoteClick, onPollVote, onContactClick,
                                    onLocationClick, onSelectionChange, isSelectable, isEditable, onLongClick,
                                    editState, widthState, 1
                                ),
                                composer
                            ),
                            composer, 48, 1
                        )
                        composer.q(false)
                    }
                    composer.q(false)
                } else {
                    composer.Y(1957285721)
                    // Non-group chats use SimpleBubbleContent, the only row builder in this file
                    // that also receives isOwn.
                    bubbleContainer(
                        bubbleStyle, isFirstInGroup, showTail, null,
                        N0.i_2.d(
                            605082199,
                            SimpleBubbleContent(
                                showFullReactionsHint, isOwn, isHidden, item, bubbleStyle, selectedState,
                                layerModifier, pointerModifier, errorState, highlightState, sender, timestamp,
                                actions, reactionState, onReset, reactionsModel, menuOpenState, dragState,
                                onReply, onCopy, onForward, onDelete, onSwipeEnd, onReact, onEdit, onSwipeStart,
                                pinnedState, onRetry, onResend, onOpenLink, onAvatarClick, onTextClick,
                                onMediaClick, onFileClick, onLinkPreviewClick, onMentionClick, onHashtagClick,
                                onQuoteClick, onPollVote, onContactClick, onLocationClick, onSelectionChange,
                                isSelectable, isEditable, onLongClick, editState, widthState
                            ),
                            composer
                        ),
                        composer, 48, 1
                    )
                    composer.q(false)
                }
                composer.Y(63168081)
                // The overlay is emitted after the bubble inside the same outer box, so it is
                // drawn over the bubble for as long as the hint is on.
                if (showFullReactionsHint) {
                    val overlayModifier = boxScope.b()
                    composer.Y(-1224400529)
                    val overlayInvalid = composer.h(errorState) or composer.h(item) or composer.h(selectedState)
                    var clickValue = composer.M()
                    if (overlayInvalid || clickValue == empty) {
                        // DismissOverlayClick is rebuilt when errorState, item or selectedState
                        // changes. widthState is passed in but not checked.
                        clickValue = DismissOverlayClick(errorState, item, selectedState, widthState)
                        composer.j0(clickValue)
                    }
                    val onOverlayClick = clickValue as Function0<*>
                    composer.q(false)
                    m0.q_2.a(androidx.compose.foundation.a_2.f(overlayModifier, false, null, onOverlayClick, 7), composer, 0)
                }
                ComposerGroups.endGroups(composer, false, true, false)
            }
            composer.q(false)
        }
    }

    companion object {
        /**
         * Emits one keyed list entry for an own message, made of a ChatItemHeaderContent and a
         * ChatItemBodyContent that receives every state and callback. Bit 8 of defaultMask forces
         * fillWidth to true: a mask of 8 with fillWidth false still gives true, while a mask of 0
         * keeps the argument.
         */
        @JvmStatic
        fun renderChatItem(
            sender: Avatar,
            timestamp: Long?,
            actions: ActionList,
            reactionState: F0.Z_2<*>,
            onReset: Function0<*>,
            enabled: Boolean,
            reactionsModel: ChatLayoutState,
            selectedState: F0.W0_2<*>,
            menuOpenState: F0.Z_2<*>,
            errorState: F0.Z_2<*>,
            dragState: F0.W0_2<*>,
            onReply: Function2<*, *, *>,
            onCopy: Function1<*, *>,
            onForward: Function2<*, *, *>,
            onDelete: Function1<*, *>,
            onSwipeEnd: Function1<*, *>,
            onReact: Function2<*, *, *>,
            onEdit: Function1<*, *>,
            onSwipeStart: Function1<*, *>,
            pinnedState: F0.Z_2<*>,
            onRetry: Function1<*, *>,
            onResend: Function3<*, *, *, *>,
            onOpenLink: Function1<*, *>,
            onAvatarClick: Function2<*, *, *>,
            onTextClick: Function1<*, *>,
            onMediaClick: Function2<*, *, *>,
            onFileClick: Function1<*, *>,
            onLinkPreviewClick: Function2<*, *, *>,
            onMentionClick: Function1<*, *>,
            onHashtagClick: Function1<*, *>,
            onQuoteClick: Function4<*, *, *, *, *>,
            onPollVote: Function2<*, *, *>,
            onContactClick: Function1<*, *>,
            onLocationClick: Function2<*, *, *>,
            onSelectionChange: Function0<*>,
            isSelectable: Boolean,
            isEditable: Boolean,
            onLongClick: Function1<*, *>,
            editState: F0.Z_2<*>,
            widthState: F0.W0_2<*>,
            item: MessageItem,
            bubbleStyle: ItemSeparation,
            highlightState: F0.W0_2<*>,
            fillWidth: Boolean,
            composer: F0.o_2,
            defaultMask: Int,
        ) {
            composer.Y(-575472769)
            val resolvedFillWidth = if ((defaultMask and 8) != 0) true else fillWidth
            // The entry key is the message id followed by ChatItem, so id 42 gives 42ChatItem and
            // two items with the same id get the same key.
            ChatListItems.keyedItem(
                "${item.meta.id}ChatItem",
                N0.i_2.d(443866500, ChatItemHeaderContent(0, item), composer),
                N0.i_2.d(
                    -1959609117,
                    ChatItemBodyContent(
                        bubbleStyle, sender, timestamp, actions, item, reactionState, onReset, enabled,
                        reactionsModel, selectedState, menuOpenState, highlightState, errorState, dragState,
                        resolvedFillWidth, onReply, onCopy, onForward, onDelete, onSwipeEnd, onReact, onEdit,
                        onSwipeStart, pinnedState, onRetry, onResend, onOpenLink, onAvatarClick, onTextClick,
                        onMediaClick, onFileClick, onLinkPreviewClick, onMentionClick, onHashtagClick, onQuoteClick,
                        onPollVote, onContactClick, onLocationClick, onSelectionChange, isSelectable, isEditable,
                        onLongClick, editState, widthState
                    ),
                    composer
                ),
                composer,
                432
            )
            composer.q(false)
        }

        /**
         * Box that pads the bubble vertically: a larger top gap when [showTail] is set, and a
         * bottom gap that depends on [ItemSeparation.large] and [isFirstInGroup].
         */
        @JvmStatic
        fun bubbleContainer(
            bubbleStyle: ItemSeparation,
            isFirstInGroup: Boolean,
            showTail: Boolean,
            modifier: R0.q_2?,
            content: N0.d_2,
            composer: F0.o_2,
            changed: Int,
            defaultMask: Int,
        ) {
            composer.Y(80312583)
            // With bit 1 of defaultMask set, the modifier argument is ignored and R0.n_2.b is
            // used. With it clear, modifier must be non-null or the !! throws. The three callers
            // that pass null all pass 1; renderBubble passes a real modifier with 0.
            val paddedModifier = androidx.compose.foundation.layout.a_2.p(
                if ((defaultMask and 1) != 0) R0.n_2.b else modifier!!,
                0.0f,
                if (showTail) 4f else 1f,
                0.0f,
                if (bubbleStyle.large) (if (isFirstInGroup) 8f else 4f) else 1f,
                5
            )
            val measurePolicy = m0.q_2.d(R0.c_2.V, false)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = R0.a_2.d(composer, paddedModifier)
            val constructor = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, q1.j_2.g, measurePolicy)
            F0.b_2.z(composer, q1.j_2.f, localMap)
            val setHash = q1.j_2.j
            if (composer.O || composer.M() != keyHash) {
                A0.Q_2.o(keyHash, composer, keyHash, setHash)
            }
            F0.b_2.z(composer, q1.j_2.d, materialized)
            // content is invoked only after all four setters have run, with 6 as its change mask.
            content.invoke(composer, 6)
            composer.q(true)
            composer.q(false)
        }

        /**
         * Returns [offset] plus the tail width of the bubble shape resolved for [item];
         * the tail width is doubled when [isFirstInGroup] is set and left out when the
         * shape has no tail.
         */
        @JvmStatic
        fun swipeOffset(
            item: MessageItem,
            bubbleStyle: ItemSeparation,
            offset: Float,
            isFirstInGroup: Boolean,
            composer: F0.o_2
        ): Float {
            // The bubble-style setting is fetched from SettingsStore only when the read-back value
            // is the empty marker. Otherwise the earlier state object is reused, and its current
            // value feeds the shape lookup on each call.
            var settingValue = A0.Q_2.e(1142378594, 1849434622, composer)
            if (settingValue == F0.k_2.a) {
                settingValue = SettingsStore.instance().chat.bubbleStyle
                composer.j0(settingValue)
            }
            val bubbleSetting = settingValue as F0.W0_2<*>
            composer.q(false)
            // The resolver gets the item, the setting's current value, the large flag and true.
            // Its result is cast to BubbleShape, so any other result type throws
            // ClassCastException.
            val shape = BubbleShapes.resolver.resolve(item, bubbleSetting.value, bubbleStyle.large, true) as BubbleShape
            val tailOffset: Float
            // A shape that is not a TailShape always gets the tail width. With a tailWidth of 6
            // and an offset of 66, the result is 72, or 78 when isFirstInGroup is set, and 66 for
            // a TailShape with noTail.
            if (shape is TailShape && shape.noTail) {
                tailOffset = 0f
            } else {
                var width = BubbleShapes.tailWidth
                if (isFirstInGroup) {
                    width *= 2f
                }
                tailOffset = width
            }
            val result = offset + tailOffset
            composer.q(false)
            return result
        }

        /**
         * Draws a non-media bubble for a compact incoming group row. It calls bubbleContainer with
         * a modifier tagged chatBubble and defaultMask 0, so that modifier is the one used.
         * ChatBubbleContent receives every state and callback, including showFullReactionsHint and
         * animatedOffset.
         */
        @JvmStatic
        fun renderBubble(
            showFullReactionsHint: Boolean,
            animatedOffset: F0.W0_2<*>,
            item: MessageItem,
            errorState: F0.Z_2<*>,
            onLocationClick: Function2<*, *, *>,
            messageContent: ChatInfo,
            bubbleStyle: ItemSeparation,
            selectedState: F0.W0_2<*>,
            pointerModifier: R0.q_2,
            highlightState: F0.Z_2<*>,
            sender: Avatar,
            timestamp: Long?,
            actions: ActionList,
            reactionState: F0.Z_2<*>,
            onReset: Function0<*>,
            reactionsModel: ChatLayoutState,
            menuOpenState: F0.Z_2<*>,
            dragState: F0.W0_2<*>,
            onReply: Function2<*, *, *>,
            onCopy: Function1<*, *>,
            onForward: Function2<*, *, *>,
            onDelete: Function1<*, *>,
            onSwipeEnd: Function1<*, *>,
            onReact: Function2<*, *, *>,
            onEdit: Function1<*, *>,
            onSwipeStart: Function1<*, *>,
            pinnedState: F0.Z_2<*>,
            onRetry: Function1<*, *>,
            onResend: Function3<*, *, *, *>,
            onOpenLink: Function1<*, *>,
            onAvatarClick: Function2<*, *, *>,
            onTextClick: Function1<*, *>,
            onMediaClick: Function2<*, *, *>,
            onFileClick: Function1<*, *>,
            onLinkPreviewClick: Function2<*, *, *>,
            onMentionClick: Function1<*, *>,
            onHashtagClick: Function1<*, *>,
            onQuoteClick: Function4<*, *, *, *, *>,
            onPollVote: Function2<*, *, *>,
            onContactClick: Function1<*, *>,
            onSelectionChange: Function0<*>,
            isSelectable: Boolean,
            isEditable: Boolean,
            onLongClick: Function1<*, *>,
            editState: F0.Z_2<*>,
            widthState: F0.W0_2<*>,
            isFirstInGroup: Boolean,
            showTail: Boolean,
            composer: F0.o_2,
        ) {
            composer.Y(-446283683)
            bubbleContainer(
                bubbleStyle, isFirstInGroup, showTail,
                androidx.compose.ui.layout.a_2.c(R0.n_2.b, "chatBubble"),
                N0.i_2.d(
                    -685514839,
                    ChatBubbleContent(
                        showFullReactionsHint, animatedOffset, item, errorState, onLocationClick, messageContent,
                        bubbleStyle, selectedState, pointerModifier, highlightState, sender, timestamp, actions,
                        reactionState, onReset, reactionsModel, menuOpenState, dragState, onReply, onCopy,
                        onForward, onDelete, onSwipeEnd, onReact, onEdit, onSwipeStart, pinnedState, onRetry,
                        onResend, onOpenLink, onAvatarClick, onTextClick, onMediaClick, onFileClick,
                        onLinkPreviewClick, onMentionClick, onHashtagClick, onQuoteClick, onPollVote,
                        onContactClick, onSelectionChange, isSelectable, isEditable, onLongClick, editState,
                        widthState
                    ),
                    composer
                ),
                composer, 54, 0
            )
            composer.q(false)
        }
    }
}
