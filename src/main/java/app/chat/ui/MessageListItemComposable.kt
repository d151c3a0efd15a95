/*
 * Draws one row of a chat message list for a given index. It is a four-argument lambda over a
 * scope, an index, a composer and change flags, and looks up the row in items. If the row's head
 * message is ChatCreatedContent, it builds the chat header card. Otherwise it works out grouping,
 * header, hidden and service flags and passes them, with every stored state and callback, to
 * MessageBubbleContent. Cached values are read with composer.M(), compared with F0.k_2.a or with
 * changed inputs, and written back with composer.j0, so that read–compare–write order must stay
 * intact. Date dividers and, last, reactions follow the row.
 */
package app.chat.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import avatar.Avatars
import components.Direction
import components.LinkText
import device.ScreenInfo
import dimens.Dimens
import links.LinkDetector
import app.model.AccountRepository
import app.model.Album
import model.CallContent
import model.ChatCreatedContent
import app.model.ChatInfo
import app.model.ChatLayoutState
import model.ChatProfile
import model.ConnectionEventContent
import model.ContactSharedContent
import model.DescriptionChangedContent
import model.EncryptionEventContent
import model.FeatureChangedContent
import model.HistoryClearedContent
import model.MemberAddedContent
import model.MemberJoinedContent
import model.MemberLeftContent
import model.MemberRemovedContent
import model.Message
import model.PhotoChangedContent
import model.ReceivedFileContent
import model.RoleChangedContent
import model.SentFileContent
import model.TimerChangedContent
import model.TitleChangedContent
import model.UserSender
import resources.Drawables
import selection.SelectionToggles
import theme.FontScaling
import transfers.TransferVisibility
import F0.*
import A0.*
import Y0.b
import Y0.k
import B1.a
import N1.c
import app.chat.ui.MessageGroup as ListItem
import g9.S
import B1.b

/**
 * Holds the states and callbacks one row needs; nearly all are passed through unchanged to
 * MessageBubbleContent or ChatItems.Reactions. Index 0 is treated as the latest row, and the last
 * index of mergedItems.items as the oldest.
 */
class MessageListItemComposable(
    items: List<*>,
    @JvmField val mergedItems: MergedItems,
    @JvmField val messagesState: F0.W0_2<*>,
    @JvmField val selectedState: F0.Z_2<Any?>,
    @JvmField val onSelect: M8.c_2,
    @JvmField val expandedState: F0.Z_2<Any?>,
    @JvmField val chatInfo: ChatInfo,
    @JvmField val highlightState: F0.Z_2<Any?>,
    @JvmField val onAvatarClick: M8.c_2,
    @JvmField val callback: M8.a_2,
    @JvmField val layoutState: ChatLayoutState,
    @JvmField val pinnedState: F0.W0_2<*>,
    @JvmField val reactionState: F0.Z_2<Any?>,
    @JvmField val accountRepository: AccountRepository,
    @JvmField val chatId: Long?,
    @JvmField val album: Album,
    @JvmField val widthState: F0.Z_2<Any?>,
    @JvmField val heightState: F0.Z_2<Any?>,
    @JvmField val errorState: F0.W0_2<*>,
    @JvmField val onReply: M8.e_2,
    @JvmField val onCopy: M8.c_2,
    @JvmField val onForward: M8.e_2,
    @JvmField val onDelete: M8.c_2,
    @JvmField val onSwipeEnd: M8.c_2,
    @JvmField val onReact: M8.e_2,
    @JvmField val onEdit: M8.c_2,
    @JvmField val onSwipeStart: M8.c_2,
    @JvmField val dragState: F0.Z_2<Any?>,
    @JvmField val onRetry: M8.c_2,
    @JvmField val onBubbleClick: M8.f_2,
    @JvmField val onResend: M8.c_2,
    @JvmField val onOpenLink: M8.e_2,
    @JvmField val onLongClick: M8.c_2,
    @JvmField val onMediaClick: M8.e_2,
    @JvmField val onFileClick: M8.c_2,
    @JvmField val onLinkPreviewClick: M8.e_2,
    @JvmField val onMentionClick: M8.c_2,
    @JvmField val onHashtagClick: M8.c_2,
    @JvmField val onSwipe: M8.g_2,
    @JvmField val onQuoteClick: M8.e_2,
    @JvmField val onPollVote: M8.e_2,
    @JvmField val showTail: Boolean,
    @JvmField val isTablet: Boolean,
    @JvmField val expandedIds: F0.Z_2<Any?>
) : kotlin.jvm.internal.Lambda<Any?>(4), M8.g_2 {

    // Kept as Any and cast back to List<*> on every invoke call; an index outside the list throws
    // there.
    @JvmField
    val items: Any = items

    // All four arguments arrive untyped and are cast straight away, so a caller passing other
    // types gets a ClassCastException before anything is drawn.
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as o0.b_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as F0.o_2
        val changed = (changedArg as Number).toInt()
        // When bits 6 of changed are clear, flags gets 4 or 2 from composer.h(scope), merged with
        // changed; for example changed = 0 with a false result gives 2.
        var flags = if ((changed and 6) == 0) {
            (if (composer.h(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index contributes 32 or 16 only when bits 0x30 of changed are clear; continuing the
        // example, a false composer.f(index) makes flags 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.f(index)) 32 else 16)
        }
        // With flags 18, flags and 0x93 is 18, not 146, so the row is drawn; 146 needs bits 0x80,
        // 0x10 and 0x02 all set, which only comes from changed itself. Otherwise the else branch
        // calls composer.S() and draws nothing new.
        if (composer.P(flags and 1, (flags and 0x93) != 146)) {
            // Every element of items must be a MessageGroup (imported as ListItem), or the cast
            // throws.
            val item = (items as List<*>)[index] as ListItem
            composer.Y(-1728095462)
            // head() supplies the message plus its previous and next neighbours, which decide
            // dividers and header visibility below.
            val neighbors = item.head()
            val message = neighbors.message
            val content = message.content
            val isChatStart = content is ChatCreatedContent
            val chat = chatInfo
            val previous = neighbors.previous
            if (isChatStart) {
                // Chat header: avatar, title, name and description
                composer.Y(-1728051195)
                // Each layout node below follows the same order: measure policy, key hash, locals
                // and materialized modifier are taken first, then either the node is created with
                // constructor when composer.O is true or composer.m0() is called, and the four
                // values are set in that order.
                val modifier = R0.n_2.b
                val verticalArrangement = m0.l.c
                val columnPolicy = m0.w_2.a(verticalArrangement, R0.c_2.e0, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = R0.a_2.d(composer, modifier)
                val constructor = q1.j_2.b
                composer.c0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.m0()
                }
                val setMeasurePolicy = q1.j_2.g
                F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
                val setLocals = q1.j_2.f
                F0.b_2.z(composer, setLocals, columnLocals)
                val setKeyHash = q1.j_2.j
                // The key hash is written only on creation or when composer.M() no longer equals
                // the captured hash, which avoids rewriting it on every pass.
                if (composer.O || composer.M() != columnKeyHash) {
                    A0.Q_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = q1.j_2.d
                F0.b_2.z(composer, setModifier, columnModifier)
                val centerAlignment = R0.c_2.W
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val horizontalPadding = Dimens.horizontalPadding
                val outerBoxModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 0.0f, 2),
                    0.0f, horizontalPadding, 0.0f, 90f, 5
                )
                val outerBoxPolicy = m0.q_2.d(centerAlignment, false)
                val outerBoxKeyHash = composer.P
                val outerBoxLocals = composer.n()
                val outerBoxMaterialized = R0.a_2.d(composer, outerBoxModifier)
                composer.c0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, setMeasurePolicy, outerBoxPolicy)
                F0.b_2.z(composer, setLocals, outerBoxLocals)
                if (composer.O || composer.M() != outerBoxKeyHash) {
                    A0.Q_2.o(outerBoxKeyHash, composer, outerBoxKeyHash, setKeyHash)
                }
                F0.b_2.z(composer, setModifier, outerBoxMaterialized)
                composer.Y(-670147040)
                val iconSize = 32f
                // callback is attached to the inner box through its modifier chain, so the whole
                // header card area under this box triggers it.
                val clickableModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, iconSize, 1), 1.0f
                    ),
                    false, null, callback, 7
                )
                val innerBoxPolicy = m0.q_2.d(centerAlignment, false)
                val innerBoxKeyHash = composer.P
                val innerBoxLocals = composer.n()
                val innerBoxMaterialized = R0.a_2.d(composer, clickableModifier)
                composer.c0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, setMeasurePolicy, innerBoxPolicy)
                F0.b_2.z(composer, setLocals, innerBoxLocals)
                if (composer.O || composer.M() != innerBoxKeyHash) {
                    A0.Q_2.o(innerBoxKeyHash, composer, innerBoxKeyHash, setKeyHash)
                }
                F0.b_2.z(composer, setModifier, innerBoxMaterialized)
                // On wide screens the content column gets the constant 400 through c_2.q;
                // otherwise it gets the fraction 1.0 through c_2.c.
                val contentWidth = if (ScreenInfo.current.isWide()) {
                    androidx.compose.foundation.layout.c_2.q(modifier, 400f)
                } else {
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                }
                val centerHorizontally = R0.c_2.f0
                val contentModifier = androidx.compose.foundation.layout.a_2.n(contentWidth, horizontalPadding, 0.0f, 2)
                val contentColumnPolicy = m0.w_2.a(verticalArrangement, centerHorizontally, composer, 48)
                val contentKeyHash = composer.P
                val contentLocals = composer.n()
                val contentMaterialized = R0.a_2.d(composer, contentModifier)
                composer.c0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, setMeasurePolicy, contentColumnPolicy)
                F0.b_2.z(composer, setLocals, contentLocals)
                if (composer.O || composer.M() != contentKeyHash) {
                    A0.Q_2.o(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                F0.b_2.z(composer, setModifier, contentMaterialized)
                // The avatar scales with the font factor; a factor of 1.25 gives 160 × 1.25 = 200.
                val avatarSize = 160 * FontScaling.factor(composer)
                val colorSchemeLocal = A0.W_2.a
                val avatarColor = (composer.l(colorSchemeLocal) as A0.U_2).d()
                Avatars.ChatAvatar(chat, avatarSize, Y0.r_2(avatarColor), false, composer, 0, 8)
                m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 24f))
                // The title is always shown in upper case, whatever the chat's stored casing.
                val title = chat.title().uppercase()
                val ornamentColor = (composer.l(colorSchemeLocal) as A0.U_2).g()
                val titleColor = (composer.l(colorSchemeLocal) as A0.U_2).d()
                val typographyLocal = A0.e4_2.b
                val baseStyle = (composer.l(typographyLocal) as A0.d4_2).c
                val fontWeight = F1.y_2.a0
                val baseFontSize = (composer.l(typographyLocal) as A0.d4_2).c.a.b
                val scale = FontScaling.factor(composer)
                // The masked high bits of the packed font size hold its unit; if they are zero,
                // the error helper is called with the Unspecified message before the size is
                // scaled.
                val unitType = 0xff00000000L and baseFontSize
                if (unitType == 0L) {
                    N1.i_2.a("Cannot perform operation for Unspecified type.")
                }
                // The title style keeps the base style and unit but multiplies the size value by
                // scale; a base of 16 with scale 1.5 becomes 24 in the same unit.
                val titleStyle = B1.O_2.a(
                    baseStyle, 0L, K.e_2.e0(N1.o_2.c(baseFontSize) * scale, unitType), fontWeight, null, null, 0L, 0L,
                    null, 0, 0L, null, null, 16777209
                )
                // Ornament icons use the same 32 base as the clickable box's padding, scaled by
                // the font factor: 40 at 1.25.
                val ornamentSize = iconSize * FontScaling.factor(composer)
                val verticalCenter = R0.c_2.c0
                val spaceBetween = m0.l.e
                val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val rowPolicy = m0.p0_2.a(spaceBetween, verticalCenter, composer, 54)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = R0.a_2.d(composer, rowModifier)
                composer.c0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, setMeasurePolicy, rowPolicy)
                F0.b_2.z(composer, setLocals, rowLocals)
                if (composer.O || composer.M() != rowKeyHash) {
                    A0.Q_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                F0.b_2.z(composer, setModifier, rowMaterialized)
                // The same ornament painter is drawn on both sides of the title with 8 of spacing.
                // The leading copy uses the fixed Y0.r_2.k tint and the trailing one uses
                // ornamentColor.
                val ornament = Drawables.titleOrnament
                val leadingPainter = O8.b_2.K(ornament, composer)
                val leadingModifier = androidx.compose.foundation.layout.c_2.m(modifier, ornamentSize)
                val leadingTint = Y0.r_2.k
                // The chat is read through its ChatProfile view for name and description.
                val profile: ChatProfile = chat
                A0.d1_2.a(leadingPainter, null, leadingModifier, leadingTint, composer, 3120, 0)
                val gap = 8f
                m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap))
                if (!(1.0f > 0.0)) {
                    n0.a_2.a("invalid weight; must be greater than zero")
                }
                // A weight of 1.0 lets the title take all row width left between the two ornaments
                // and gaps, so long titles wrap or clip instead of pushing the ornaments out.
                val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                A0.c4_2.b(
                    title, LayoutWeightElement(weight, false), titleColor, 0L, null, null, null, 0L, null, M1.k_2(3), 0L,
                    2, false, 2, 0, null, titleStyle, composer, 0, 3120, 54776
                )
                m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap))
                A0.d1_2.a(
                    O8.b_2.K(ornament, composer), null, androidx.compose.foundation.layout.c_2.m(modifier, ornamentSize),
                    ornamentColor, composer, 48, 0
                )
                composer.q(true)
                val name = profile.name().trim()
                composer.Y(2089165815)
                // The name is shown only when it is non-empty after trimming and differs from both
                // the raw and the trimmed title; name "Alice" with title "Alice " is hidden.
                if (name.length > 0 && name != profile.title() && name != profile.title().trim()) {
                    val nameStyle = (composer.l(typographyLocal) as A0.d4_2).i
                    val nameColor = Y0.r_2.b(titleColor, 0.6f, 0.0f, 0.0f, 0.0f, 14)
                    A0.c4_2.b(
                        name, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), nameColor,
                        0L, null, null, null, 0L, null, M1.k_2(3), 0L, 2, false, 3, 0, null, nameStyle, composer, 48,
                        3120, 54776
                    )
                }
                composer.q(false)
                val rawDescription = profile.description()
                // A null description or one that is blank after trimming skips the spacer and text
                // entirely; otherwise LinkDetector.detect runs on the trimmed text before
                // LinkifiedText receives it.
                val description = rawDescription?.trim()
                composer.Y(2089181944)
                if (description != null && description != "") {
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12f))
                    LinkText.LinkifiedText(
                        description, LinkDetector.detect(description), null, null, null, null, null, true, null,
                        B1.O_2.a(
                            (composer.l(typographyLocal) as A0.d4_2).j,
                            Y0.r_2.b(titleColor, 0.8f, 0.0f, 0.0f, 0.0f, 14), 0L, null, null, null, 0L, 0L, null, 3,
                            0L, null, null, 16744446
                        ),
                        4, 2, composer.l(r1.i0_2.r) as r1.R0_2, false, null, layoutState, null, null, false, false,
                        null, composer, 12582912, 54, 0, 2056572
                    )
                }
                composer.q(false)
                composer.q(true)
                composer.q(true)
                composer.q(false)
                composer.q(true)
                composer.Y(-1927153321)
                // The header card is followed by a date divider only when a previous neighbour
                // exists, using that message's date.
                if (previous != null) {
                    ChatItems.DateDivider(previous.meta.date, composer, 0)
                }
                X4.d_2.u(composer, false, true, false)
            } else {
                composer.Y(-1727512136)
                // Only the row at the last index of mergedItems.items gets trailing, taken from
                // messagesState's list through y8.m.L0; all other rows get null.
                val isOldest = index == (mergedItems.items as List<*>).lastIndex
                val trailing = if (isOldest) {
                    y8.m.L0(messagesState.getValue() as List<*>) as Message?
                } else {
                    null
                }
                val isGroup = item is GroupedMessagesItem
                // Only grouped items carry a group state value; single items pass null into
                // groupValueState.
                val groupValue = if (isGroup) (item as GroupedMessagesItem).groupState.getValue() as R8.h_2 else null
                val tailNext = item.tail().next
                val sender = message.sender
                val isUserSender = sender is UserSender
                val startsGroup: Boolean
                // startsGroup is false for non-user senders and true when there is no next message
                // or the next message is a membership, title, photo, history, description, role or
                // chat-created event. Otherwise it is true only when the next sender is not a user
                // or has a different display name; "Bob" followed by "Bob" gives false.
                if (!isUserSender) {
                    startsGroup = false
                } else if (tailNext != null) {
                    val nextContent = tailNext.content
                    if (nextContent !is MemberJoinedContent && nextContent !is MemberLeftContent
                        && nextContent !is TitleChangedContent && nextContent !is MemberAddedContent
                        && nextContent !is MemberRemovedContent && nextContent !is PhotoChangedContent
                        && nextContent !is HistoryClearedContent && nextContent !is DescriptionChangedContent
                        && nextContent !is RoleChangedContent && nextContent !is ChatCreatedContent
                    ) {
                        val nextSender = tailNext.sender
                        startsGroup = nextSender !is UserSender
                                || nextSender.user.displayName != (sender as UserSender).user.displayName
                    } else {
                        startsGroup = true
                    }
                } else {
                    startsGroup = true
                }
                composer.Y(1849434622)
                var selectedSlot = composer.M()
                val empty = F0.k_2.a
                val selection = selectedState
                if (selectedSlot === empty) {
                    // The selection flag is built once from ChatItemLambdas with the current
                    // selection and message and is not rebuilt when either changes later.
                    selectedSlot = F0.b_2.q(ChatItemLambdas(0, selection, message))
                    composer.j0(selectedSlot)
                }
                val selectedFlag = selectedSlot as F0.W0_2<*>
                composer.q(false)
                val isSingle = item is SingleMessageItem
                val position: BubblePosition
                val showHeader: Boolean
                // A grouped row that is not selected gets a position computed without its previous
                // message and never shows a header. Single or selected rows use previous for the
                // position and may show one.
                if (!isSingle && !(selectedFlag.getValue() as Boolean)) {
                    position = ChatItems.bubblePosition(message, null)
                    showHeader = false
                } else {
                    position = ChatItems.bubblePosition(message, previous)
                    val neighbor: Message? =
                        if (message.albumId() != null && message.albumId() === previous?.albumId() || isOldest) {
                            null
                        } else {
                            neighbors.next
                        }
                    if (neighbor != null) {
                        val neighborSender = neighbor.sender
                        // User senders are compared by user id and other senders by id(); a
                        // different sender or a gap of at least 60 seconds shows the header. The
                        // same user 30 seconds apart gives false, and 90 seconds gives true.
                        showHeader = (if (isUserSender && neighborSender is UserSender) {
                            neighborSender.user.id != (sender as UserSender).user.id
                        } else {
                            neighborSender.id() != sender.id()
                        }) || Math.abs(message.meta.sentAt.S.epochSecond - neighbor.meta.sentAt.S.epochSecond) >= 60L
                    } else {
                        showHeader = false
                    }
                }
                // Only index 0 is marked latest.
                val isLatest = index == 0
                val groupValueState = F0.b_2.y(groupValue, composer)
                composer.Y(-1633490746)
                // The toggle is rebuilt whenever the item or the selection state changes, so it
                // always closes over the current pair.
                val toggleChanged = composer.h(item) or composer.h(selection)
                var toggleSlot = composer.M()
                if (toggleChanged || toggleSlot === empty) {
                    toggleSlot = SelectionToggles(1, item, selection)
                    composer.j0(toggleSlot)
                }
                val onToggle = toggleSlot as M8.c_2
                // The coroutine scope is created once for this row and kept across passes.
                var scopeSlot = A0.Q_2.f(228833505, composer, false)
                if (scopeSlot === empty) {
                    scopeSlot = F0.b_2.n(composer)
                    composer.j0(scopeSlot)
                }
                val coroutineScope = scopeSlot as X8.B_2
                val haptics = composer.l(r1.i0_2.l) as g1.a_2
                composer.Y(5004770)
                val hiddenChanged = composer.h(content)
                var hiddenSlot = composer.M()
                if (hiddenChanged || hiddenSlot === empty) {
                    // Received and sent files are hidden when TransferVisibility rejects them for
                    // their direction, RCV or SND; every other content is visible. The result is
                    // recomputed only when content changes.
                    val hidden: Boolean = if (content is ReceivedFileContent) {
                        !TransferVisibility.isShown(content.file, content.status, Direction.RCV)
                    } else if (content !is SentFileContent) {
                        false
                    } else {
                        !TransferVisibility.isShown(content.file, content.status, Direction.SND)
                    }
                    hiddenSlot = hidden
                    composer.j0(hiddenSlot)
                }
                val isHidden = hiddenSlot as Boolean
                composer.q(false)
                val highlight = highlightState
                // A hidden row skips the bubble but still gets the trailing divider and reactions.
                if (isHidden) {
                    composer.q(false)
                } else {
                    composer.Y(5004770)
                    val serviceChanged = composer.h(content)
                    var serviceSlot = composer.M()
                    if (serviceChanged || serviceSlot === empty) {
                        // This service test is wider than the one for startsGroup: it also counts
                        // file, call, contact, connection, encryption, timer and feature contents.
                        serviceSlot = content is MemberJoinedContent || content is MemberLeftContent
                                || content is TitleChangedContent || content is MemberAddedContent
                                || content is MemberRemovedContent || content is PhotoChangedContent
                                || content is HistoryClearedContent || content is DescriptionChangedContent
                                || content is RoleChangedContent || content is ReceivedFileContent
                                || content is SentFileContent || content is CallContent
                                || content is ContactSharedContent || content is ConnectionEventContent
                                || content is EncryptionEventContent || content is TimerChangedContent
                                || content is FeatureChangedContent
                        composer.j0(serviceSlot)
                    }
                    val isServiceContent = serviceSlot as Boolean
                    composer.q(false)
                    val viewConfigurationLocal = r1.i0_2.s
                    val viewConfiguration = composer.l(viewConfigurationLocal) as r1.U0_2
                    // The bubble content is composed under a replaced value for r1.i0_2.s, made by
                    // wrapping the current one in TouchSlopViewConfiguration with 50.0f; code
                    // outside this provider is unaffected.
                    val providedConfiguration =
                        viewConfigurationLocal.a(TouchSlopViewConfiguration(viewConfiguration, 50.0f))
                    F0.b_2.a(
                        providedConfiguration,
                        N0.i_2.d(
                            -41567,
                            MessageBubbleContent(
                                message, coroutineScope, highlight, position, groupValueState, showHeader,
                                messagesState, pinnedState, chat, reactionState, haptics, onSelect, isServiceContent,
                                isLatest, accountRepository, chatId, album, layoutState, selectedFlag, widthState,
                                heightState, errorState, onReply, onCopy, onForward, onDelete, onSwipeEnd, onReact,
                                onEdit, onSwipeStart, dragState, onRetry, onBubbleClick, onResend, onOpenLink,
                                onLongClick, onMediaClick, onFileClick, onLinkPreviewClick, onMentionClick,
                                onHashtagClick, onSwipe, onQuoteClick, onToggle, onPollVote, callback, showTail,
                                isTablet, expandedIds, startsGroup
                            ),
                            composer
                        ),
                        composer, 56
                    )
                    composer.q(false)
                }
                composer.Y(-55677702)
                // The oldest row ends with a divider dated from trailing.
                if (trailing != null) {
                    ChatItems.DateDivider(trailing.meta.date, composer, 0)
                }
                composer.q(false)
                if (message.hasReactions()) {
                    // Reaction ids cover the single entry's message or every entry of a group, in
                    // entry order.
                    val ids: List<*> = if (isSingle) {
                        listOf((item as SingleMessageItem).entry.message.meta.id)
                    } else {
                        if (!isGroup) {
                            // An item that is neither single nor grouped throws here, but only
                            // when its message has reactions.
                            throw NoWhenBranchMatchedException()
                        }
                        (item as GroupedMessagesItem).entries.map { it.message.meta.id }
                    }
                    val reactionKey = ChatItems.reactionKey(message)
                    val id = chat.id
                    // expandedState, highlight and onAvatarClick pass straight through, together
                    // with the chat id and the key derived from the head message.
                    ChatItems.Reactions(reactionKey, ids, expandedState, id, highlight, onAvatarClick, composer, 384)
                }
                composer.q(false)
            }
            composer.q(false)
        } else {
            // When the check above fails, this row draws nothing and only composer.S() runs.
            composer.S()
        }
        // The lambda always returns Unit, so callers can ignore the result.
        return Unit
    }
}
