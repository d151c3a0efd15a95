/*
 * Renders one chat message as a composable: a status line, an optional quoted reply, and a body
 * chosen by the kind of content. Invoking an instance with a composer first checks whether it can
 * skip. It then builds one of two tops: a clickable column holding the status line and a tinted
 * quote row, or the status line followed by an optional source label. It then draws enlarged text
 * when TextRules.fitsLargeText accepts the body, or else a preview per content type followed by
 * MessageContentBody's body or richBody. Groups opened with startReplaceGroup are closed with
 * end(false) and nodes opened with startReusableNode with end(true), so branches and their closing
 * calls must stay matched. The only state written back is expandedState, which the image and video
 * branches clear when they draw no body.
 */
package app.chat.layout

import app.chat.actions.ForwardAction
import app.chat.actions.StateAction
import app.chat.ui.DispatchAction
import app.chat.items.MessageContentBody
import app.common.ScopeLauncher
import app.common.StringLoader
import app.emoji.LargeText
import app.files.FilePreview
import app.flow.Strings
import app.font.FontSlant
import app.constants2.ConstantRegistry
import app.graphics.ColorRef
import app.graphics.MatrixOps
import app.icons.IconFactory
import app.layout.Arrangement
import app.layout.BoxLayout
import app.layout.IntrinsicSize
import app.layout.LayoutPolicies
import app.layout.RowAlignment
import app.layout.RowScopeInstance
import app.layout.weight
import app.material.ColorLocals
import app.compose.ColorScheme
import app.material.IconViews
import app.material.NodeKeys
import app.material.Texts
import app.material.Themes
import app.measure.ScaleModes
import app.media.ActionB
import app.media.ImagePreview
import app.model.AccountRepository
import app.model.Album
import app.model.CardContent
import app.model.ChatInfo
import app.model.ChatLayoutState
import app.model.ChatType
import app.model.Deleted
import app.model.Expired
import app.model.FileContent
import app.model.GroupChatInfo
import app.model.Hidden
import app.model.ImageContent
import app.model.LabeledContent
import app.model.LinkContent
import app.model.MessageItem
import app.model.RemovedByMember
import app.model.VideoContent
import app.model.VoiceContent
import app.node.NodeConstants
import app.platform.ChatCallbacks
import app.runtime.ComposeUtil
import app.runtime.Composer
import app.runtime.ComposerEmpty
import app.runtime.MutableState
import app.shape.BorderFactory
import app.strings.ResourceString
import app.text.StyledTextBuilder
import app.text.TextSpanStyle
import app.theme.AppPalette
import app.theme.ThemeTints
import app.ui.Alignment
import app.ui.Modifier
import app.ui.ModifierFactory
import app.ui.Default
import app.video.VideoPreview
import app.widgets.CardView
import app.widgets.Globals
import kotlin.jvm.internal.Ref
import app.runtime.end

/**
 * Holds everything one message row needs, and the instance itself is the composable, invoked with
 * a composer and a change mask. Callbacks and state holders are passed through to
 * MessageContentBody, the previews and the remembered actions. A null onOpen suppresses the image
 * and video previews entirely. expandedState is the one field written to, set to ColorRef.Clear by
 * a media message without a caption.
 */
class MessageContent(
    @JvmField val message: MessageItem,
    @JvmField val stateHolder: MutableState<*>,
    @JvmField val actions: AccountRepository,
    @JvmField val listState: MutableState<*>,
    @JvmField val onPrimaryAction: (MessageItem) -> Unit,
    @JvmField val onSecondaryAction: (MessageItem) -> Unit,
    @JvmField val channel: ChatInfo,
    @JvmField val onOpen: (() -> Unit)?,
    @JvmField val onLinkClick: (Any?) -> Unit,
    @JvmField val expandedState: Ref.ObjectRef<ColorRef>,
    @JvmField val contentStyle: Album,
    @JvmField val maxLines: Int?,
    @JvmField val theme: ChatLayoutState,
    @JvmField val modifier: ChatCallbacks,
    @JvmField val isCompact: Boolean,
    @JvmField val showSender: Boolean,
    @JvmField val onBubbleClick: (String) -> Unit,
    @JvmField val isSelected: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * Kept in the companion so the reply and non-reply paths of invoke draw the status line
     * through the same code.
     */
    companion object {
        /**
         * Picks the status line from ownership first and from failure second. For own messages any
         * failure yields a removal label, so own messages never reach the Deleted, Hidden or
         * Expired branches. For other people's messages the failure type picks the label and icon,
         * a sending message gets a label with no icon, and every other case emits an empty group.
         * Example: an own message whose RemovedByMember member id equals the group membership id
         * gets removedByYou.
         */
        @JvmStatic
        fun renderStatus(message: MessageItem, chat: ChatInfo, selected: Boolean, composer: Composer) {
            // This outer group wraps the whole decision and is closed by the last end in this
            // method, after whichever branch ran.
            composer.startReplaceGroup(-965901247)
            val own = message.isOwn()
            val statusIcon = ConstantRegistry.statusIcon
            val state = message.state
            if (own) {
                composer.startReplaceGroup(1116928809)
                // No failure on an own message: the label depends on whether the message origin is
                // local, and this is the only status line here that passes a tint, the scheme's
                // accent colour.
                if (state.failure == null) {
                    composer.startReplaceGroup(1116958879)
                    val label = ResourceString.load(
                        if (message.origin.isLocal()) ConstantRegistry.ownStatusLocal else ConstantRegistry.ownStatusRemote,
                        composer
                    )
                    val icon = IconFactory.painter(statusIcon, composer)
                    val tint = (composer.consume(ColorLocals.current) as ColorScheme).accentColor()
                    MessageContentBody.statusLine(selected, message, label, true, icon, false, ColorRef(tint), composer, 48, 8)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1117321424)
                    // For own messages only RemovedByMember changes the label. Every other failure
                    // type, and a removal by the current member, shows removedByYou.
                    val failure = state.failure
                    val label: String
                    if (failure is RemovedByMember) {
                        // The cast is only reached for a removal by a member, which happens in group chats
                        val membership = (chat as GroupChatInfo?)?.details?.membership
                        // membership is null when the group has no details or no membership, and
                        // that case falls to the formatted label naming the member rather than
                        // removedByYou.
                        if (membership != null && failure.member.id == membership.id) {
                            composer.startReplaceGroup(1117651884)
                            label = ResourceString.load(ConstantRegistry.removedByYou, composer)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(1117506835)
                            // The loaded pattern is filled with the member's localName(); the
                            // branch for other people's messages below uses displayName() instead.
                            label = String.format(
                                ResourceString.load(ConstantRegistry.ownRemovedByMember, composer),
                                failure.member.localName()
                            )
                            composer.end(false)
                        }
                    } else {
                        // Uses the same group key as the matching-member branch above, and both
                        // load the same removedByYou label.
                        composer.startReplaceGroup(1117651884)
                        label = ResourceString.load(ConstantRegistry.removedByYou, composer)
                        composer.end(false)
                    }
                    MessageContentBody.statusLine(selected, message, label, true, IconFactory.painter(statusIcon, composer), false, null, composer, 48, 24)
                    composer.end(false)
                }
                composer.end(false)
            } else if (state.failure != null) {
                composer.startReplaceGroup(1117911230)
                val failure = state.failure
                if (failure is RemovedByMember) {
                    composer.startReplaceGroup(1117975307)
                    MessageContentBody.statusLine(
                        selected, message,
                        String.format(ResourceString.load(ConstantRegistry.removedByMember, composer), failure.member.displayName()), true,
                        IconFactory.painter(statusIcon, composer), false, null, composer, 48, 24
                    )
                    composer.end(false)
                } else {
                    val deleted = failure is Deleted
                    // Deleted and Hidden share removedIcon, while Expired uses expiredIcon.
                    val removedIcon = ConstantRegistry.removedIcon
                    if (deleted) {
                        composer.startReplaceGroup(1118226407)
                        MessageContentBody.statusLine(selected, message, ResourceString.load(ConstantRegistry.deletedLabel, composer), true, IconFactory.painter(removedIcon, composer), false, null, composer, 48, 24)
                        composer.end(false)
                    } else if (failure is Hidden) {
                        composer.startReplaceGroup(1118427070)
                        MessageContentBody.statusLine(selected, message, ResourceString.load(ConstantRegistry.hiddenLabel, composer), true, IconFactory.painter(removedIcon, composer), false, null, composer, 48, 24)
                        composer.end(false)
                    } else {
                        // A failure that is none of RemovedByMember, Deleted, Hidden or Expired
                        // reaches this point and throws. A new failure type therefore needs its
                        // own branch above.
                        if (failure !is Expired) {
                            throw Strings.unmatched(-518127194, composer, false)
                        }
                        composer.startReplaceGroup(1118629128)
                        MessageContentBody.statusLine(selected, message, ResourceString.load(ConstantRegistry.expiredLabel, composer), true, IconFactory.painter(ConstantRegistry.expiredIcon, composer), false, null, composer, 48, 24)
                        composer.end(false)
                    }
                }
                composer.end(false)
            } else if (state.isSending()) {
                composer.startReplaceGroup(1118834379)
                MessageContentBody.statusLine(selected, message, ResourceString.load(ConstantRegistry.sendingLabel, composer), false, null, false, null, composer, 48, 28)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1118917025)
                composer.end(false)
            }
            composer.end(false)
        }
    }

    /**
     * Skips only when the two low bits of changed equal 2 and the composer reports skipping.
     * Example: changed = 6 gives 6 and 3 = 2, so it may skip, while changed = 0 or 1 always
     * composes.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val message = this.message
            val reply = message.reply
            val boxAlignment = Alignment.TopStart
            // Marker compared by identity with rememberedValue() to tell an unfilled slot from a
            // stored action.
            val empty = ComposerEmpty.marker
            val stateHolder = this.stateHolder
            val base = Modifier.Default
            val state = message.state
            val isSelected = this.isSelected
            // With a quoted reply, the status line and the quote sit inside one clickable column.
            // Without one, the status line is followed by an optional source label.
            if (reply != null) {
                composer.startReplaceGroup(-1322153358)
                // Each remembered action follows one pattern: read the slot, rebuild only when a
                // key changed or the slot still holds the empty marker, then store the new value.
                // Recompositions with unchanged keys reuse the same instance.
                composer.startReplaceGroup(5004770)
                val stateChanged = composer.changed(stateHolder)
                var clickValue = composer.rememberedValue()
                if (stateChanged || clickValue === empty) {
                    clickValue = StateAction(stateHolder, 24)
                    composer.updateRememberedValue(clickValue)
                }
                val onClick = clickValue as () -> Unit
                composer.end(false)
                composer.startReplaceGroup(-1224400529)
                val messageChanged = composer.changed(message)
                // The long-click action depends on five inputs. The changes are combined with or,
                // not ||, so every changed or changedInstance call runs on every pass instead of
                // stopping at the first true.
                val dispatchChanged = composer.changedInstance(actions) or messageChanged or composer.changed(listState) or
                    composer.changed(onPrimaryAction) or composer.changed(onSecondaryAction)
                var longClickValue = composer.rememberedValue()
                if (dispatchChanged || longClickValue === empty) {
                    // Takes this.message, the same object as the local message used as a key
                    // above.
                    longClickValue = DispatchAction(this.message, actions, listState, onPrimaryAction, onSecondaryAction, 9)
                    composer.updateRememberedValue(longClickValue)
                }
                val onLongClick = longClickValue as () -> Unit
                composer.end(false)
                // The base modifier, combined with both handlers, becomes the modifier of the
                // column node below.
                val clickable = androidx.compose.foundation.a_2.i(base, false, onClick, onLongClick, 111)
                // Same key and input as the click action, but a separate slot. This StateAction,
                // built with 25, is remembered apart from the one built with 24.
                composer.startReplaceGroup(5004770)
                val stateChangedAgain = composer.changed(stateHolder)
                var attachValue = composer.rememberedValue()
                if (stateChangedAgain || attachValue === empty) {
                    attachValue = StateAction(stateHolder, 25)
                    composer.updateRememberedValue(attachValue)
                }
                val onAttach = attachValue as () -> Unit
                composer.end(false)
                ScopeLauncher.attach(clickable, onAttach)
                // Emits the column node. The measure policy, locals and modifier are set on every
                // pass, while the key hash is written only when inserting or when the stored value
                // differs from compoundKeyHash. The node stays open until the matching end(true)
                // near the end of this branch.
                val columnPolicy = LayoutPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ModifierFactory.materialize(composer, clickable)
                val constructor = NodeConstants.Constructor
                composer.startReusableNode()
                // A new node is created only while inserting; otherwise the node already at this
                // position is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeConstants.SetMeasurePolicy
                ComposeUtil.set(composer, setMeasurePolicy, columnPolicy)
                val setLocals = NodeConstants.SetLocals
                ComposeUtil.set(composer, setLocals, columnLocals)
                val setKeyHash = NodeConstants.SetKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    NodeKeys.update(columnHash, composer, columnHash, setKeyHash)
                }
                val setModifier = NodeConstants.SetModifier
                ComposeUtil.set(composer, setModifier, columnModifier)
                val chat = channel
                // The status line is emitted first inside the column, so it sits above the quote
                // row.
                renderStatus(message, chat, isSelected, composer)
                composer.startReplaceGroup(-677591858)
                // Both palette colours are read on every pass; the selected colour is kept only
                // when isSelected is true.
                var bubbleColor = AppPalette.colors(composer).selectedBubble()
                val plainBubbleColor = AppPalette.colors(composer).bubble()
                // horizontalPadding also sets the bubble's corner radius. verticalPadding is
                // reused as the bar's size argument and as the thumbnail's corner radius.
                val horizontalPadding = 6f
                val verticalPadding = 4f
                val bubble = ActionB.clip(
                    androidx.compose.foundation.layout.a_2.o(base, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    BorderFactory.rounded(horizontalPadding)
                )
                if (!isSelected) {
                    bubbleColor = plainBubbleColor
                }
                val rectangle = MatrixOps.Rect
                val rowModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.b(bubble, bubbleColor, rectangle), 1.0f),
                    IntrinsicSize.Min
                )
                // The row node follows the same emit pattern as the column and holds the bar, the
                // preview and any thumbnail or icon.
                val rowPolicy = RowAlignment.row(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierFactory.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeUtil.set(composer, setMeasurePolicy, rowPolicy)
                ComposeUtil.set(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    NodeKeys.update(rowHash, composer, rowHash, setKeyHash)
                }
                ComposeUtil.set(composer, setModifier, rowMaterialized)
                val rowScope = RowScopeInstance.Instance
                // Thin vertical bar in front of the quoted message
                BoxLayout.emptyBox(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.b, verticalPadding),
                        Themes.colors(composer).dividerColor(), rectangle
                    ),
                    composer, 0
                )
                // The quoted message's content decides the row layout. Image and video get a
                // weighted box plus a 56-size thumbnail, voice and file a weighted box plus a
                // 20-size icon, and anything else the preview alone.
                val preview = reply
                val previewContent = preview.content
                val isImage = previewContent is ImageContent
                val scale = ScaleModes.cover
                val showSender = this.showSender
                val callbacks = this.modifier
                val theme = this.theme
                if (isImage) {
                    composer.startReplaceGroup(2013606562)
                    // A weight of 1 with fill true gives the preview box the row width left after
                    // the thumbnail.
                    val boxModifier = rowScope.weight(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 1.0f, true)
                    val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierFactory.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtil.set(composer, setMeasurePolicy, boxPolicy)
                    ComposeUtil.set(composer, setLocals, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        NodeKeys.update(boxHash, composer, boxHash, setKeyHash)
                    }
                    ComposeUtil.set(composer, setModifier, boxMaterialized)
                    MessageContentBody.replyPreview(showSender, chat, callbacks, theme, preview, composer, 0)
                    // Closes the preview box node before the thumbnail, so the thumbnail is the
                    // box's sibling in the row.
                    composer.end(true)
                    // The thumbnail loads from the quoted image's uri and takes its description
                    // from imageLabel; the explicit cast mirrors the isImage check above.
                    MessageContentBody.replyThumbnail(
                        ScopeLauncher.imageModel((previewContent as ImageContent).uri),
                        ResourceString.load(ConstantRegistry.imageLabel, composer),
                        ActionB.clip(
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.m(base, 56f), verticalPadding),
                            BorderFactory.rounded(verticalPadding)
                        ),
                        scale, composer, 24576, 232
                    )
                    composer.end(false)
                } else if (previewContent is VideoContent) {
                    composer.startReplaceGroup(2014066850)
                    val boxModifier = rowScope.weight(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 1.0f, true)
                    val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierFactory.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtil.set(composer, setMeasurePolicy, boxPolicy)
                    ComposeUtil.set(composer, setLocals, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        NodeKeys.update(boxHash, composer, boxHash, setKeyHash)
                    }
                    ComposeUtil.set(composer, setModifier, boxMaterialized)
                    MessageContentBody.replyPreview(showSender, chat, callbacks, theme, preview, composer, 0)
                    composer.end(true)
                    MessageContentBody.replyThumbnail(
                        ScopeLauncher.imageModel(previewContent.uri),
                        ResourceString.load(ConstantRegistry.videoLabel, composer),
                        ActionB.clip(
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.m(base, 56f), verticalPadding),
                            BorderFactory.rounded(verticalPadding)
                        ),
                        scale, composer, 24576, 232
                    )
                    composer.end(false)
                } else {
                    val isVoice = previewContent is VoiceContent
                    // Content that is none of image, video, voice or file shows only the preview,
                    // with no box, thumbnail or icon.
                    if (!isVoice && previewContent !is FileContent) {
                        composer.startReplaceGroup(1866119237)
                        MessageContentBody.replyPreview(showSender, chat, callbacks, theme, preview, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(2014553395)
                        val boxModifier = rowScope.weight(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 1.0f, true)
                        val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false)
                        val boxHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = ModifierFactory.materialize(composer, boxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtil.set(composer, setMeasurePolicy, boxPolicy)
                        ComposeUtil.set(composer, setLocals, boxLocals)
                        if (composer.inserting || composer.rememberedValue() != boxHash) {
                            NodeKeys.update(boxHash, composer, boxHash, setKeyHash)
                        }
                        ComposeUtil.set(composer, setModifier, boxMaterialized)
                        MessageContentBody.replyPreview(showSender, chat, callbacks, theme, preview, composer, 0)
                        composer.end(true)
                        // The icon and the label each open a group inside their if, and the single
                        // end after each if closes whichever group was opened.
                        val icon = if (isVoice) {
                            composer.startReplaceGroup(1866105596)
                            IconFactory.painter(ConstantRegistry.voiceIcon, composer)
                        } else {
                            composer.startReplaceGroup(1866107130)
                            IconFactory.painter(ConstantRegistry.fileIcon, composer)
                        }
                        composer.end(false)
                        val label = if (isVoice) {
                            composer.startReplaceGroup(1866110044)
                            ResourceString.load(ConstantRegistry.voiceLabel, composer)
                        } else {
                            composer.startReplaceGroup(1866111578)
                            ResourceString.load(ConstantRegistry.fileLabel, composer)
                        }
                        composer.end(false)
                        IconViews.icon(
                            icon, label,
                            androidx.compose.foundation.layout.c_2.m(
                                androidx.compose.foundation.layout.a_2.p(base, 0.0f, horizontalPadding, 8f, 0.0f, 9), 20f
                            ),
                            if (AppPalette.isDarkTheme(composer)) ThemeTints.darkTint else ThemeTints.lightTint,
                            composer, 384, 0
                        )
                        composer.end(false)
                    }
                }
                // Closes, in order, the row node, the bubble group, the column node and the reply
                // group.
                composer.end(true)
                composer.end(false)
                composer.end(true)
                composer.end(false)
            } else {
                // No reply: the status line is drawn directly, with no column or click handling
                // around it.
                composer.startReplaceGroup(-1321373336)
                val chat = channel
                renderStatus(message, chat, isSelected, composer)
                // A location on the state adds a source line under the status line. Without one,
                // only the status line is drawn.
                val source = state.location
                if (source != null) {
                    val label: String
                    // Local chats name the source when its name is non-empty: an empty name picks
                    // sourceUnnamed, and any other name is formatted into sourceNamed. Non-local
                    // chats always use sourceRemote.
                    if (chat.type() == ChatType.Local) {
                        if (source.name().length == 0) {
                            val res = ConstantRegistry.sourceUnnamed
                            val config = Globals.current
                            label = StringLoader.get(res)
                        } else {
                            val res = ConstantRegistry.sourceNamed
                            val config = Globals.current
                            label = String.format(StringLoader.get(res), source.name())
                        }
                    } else {
                        val res = ConstantRegistry.sourceRemote
                        val config = Globals.current
                        label = StringLoader.get(res)
                    }
                    val icon = IconFactory.painter(ConstantRegistry.sourceIcon, composer)
                    MessageContentBody.statusLine(this.isSelected, message, label, true, icon, true, null, composer, 3120, 16)
                }
                composer.end(false)
            }
            val thread = message.thread
            val body = message.body
            // Enlarged text needs all four conditions: no thread, no attachment, not sending, and
            // text accepted by TextRules.fitsLargeText. Failing any of them falls to the
            // per-content branch below.
            if (thread == null && message.attachment == null && !state.isSending() && TextRules.fitsLargeText(body.text())) {
                composer.startReplaceGroup(-1321027097)
                // A padded box holds a full-width column that centres its children horizontally
                // for the enlarged text.
                val padded = androidx.compose.foundation.layout.a_2.m(base, 12f, 6f)
                val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ModifierFactory.materialize(composer, padded)
                val constructor = NodeConstants.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeConstants.SetMeasurePolicy
                ComposeUtil.set(composer, setMeasurePolicy, boxPolicy)
                val setLocals = NodeConstants.SetLocals
                ComposeUtil.set(composer, setLocals, boxLocals)
                val setKeyHash = NodeConstants.SetKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    NodeKeys.update(boxHash, composer, boxHash, setKeyHash)
                }
                val setModifier = NodeConstants.SetModifier
                ComposeUtil.set(composer, setModifier, boxMaterialized)
                val columnModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.p(base, 0.0f, 0.0f, 0.0f, 2f, 7), 1.0f
                )
                val centered = Alignment.CenterHorizontally
                val columnPolicy = LayoutPolicies.column(Arrangement.Top, centered, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ModifierFactory.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeUtil.set(composer, setMeasurePolicy, columnPolicy)
                ComposeUtil.set(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    NodeKeys.update(columnHash, composer, columnHash, setKeyHash)
                }
                ComposeUtil.set(composer, setModifier, columnMaterialized)
                LargeText.content(body.text(), composer, 0)
                // An empty text follows the enlarged text inside the same column.
                Texts.text(
                    "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    131070
                )
                // This branch opened a group, the box node and the column node without end calls
                // of its own, so this call has to close all three. Its flags follow the pattern of
                // end: true for nodes, false for the group.
                Strings.closeGroups(composer, true, true, false)
            } else {
                // Per-content body. Image and video close this group themselves on every path,
                // while the other content types leave it to the end at the bottom.
                composer.startReplaceGroup(-1320548612)
                val content = body.content()
                val isImage = content is ImageContent
                val expanded = this.expandedState
                val onOpen = this.onOpen
                if (isImage) {
                    composer.startReplaceGroup(-1320537762)
                    val image = content as ImageContent
                    val uri = image.uri
                    // Without onOpen the image is not drawn at all. The two ends close the image
                    // group and the outer content group.
                    if (onOpen == null) {
                        composer.end(false)
                        composer.end(false)
                    } else {
                        val onLinkClick = this.onLinkClick
                        ImagePreview.content(uri, message.thread, onOpen, stateHolder, false, onLinkClick, composer, 24576)
                        // A delivered image without text draws no body and clears the shared colour instead
                        if (image.text == "" && !state.isSending()) {
                            expanded.element = ColorRef.Clear
                        } else {
                            MessageContentBody.body(actions, this.message, contentStyle, maxLines, this.theme, this.modifier, null, isCompact, this.showSender, null, composer, 0, 576)
                        }
                        composer.end(false)
                        composer.end(false)
                    }
                } else if (content is VideoContent) {
                    composer.startReplaceGroup(-1320066345)
                    // Like the image branch, it closes both groups itself. The preview also
                    // receives video.thumbnail, and an empty caption on a delivered video clears
                    // expandedState instead of drawing a body.
                    val video = content
                    val uri = video.uri
                    if (onOpen == null) {
                        composer.end(false)
                        composer.end(false)
                    } else {
                        VideoPreview.content(uri, video.thumbnail, message.thread, onOpen, stateHolder, false, this.onLinkClick, composer, 196608)
                        if (video.text == "" && !state.isSending()) {
                            expanded.element = ColorRef.Clear
                        } else {
                            MessageContentBody.body(actions, this.message, contentStyle, maxLines, this.theme, this.modifier, null, isCompact, this.showSender, null, composer, 0, 576)
                        }
                        composer.end(false)
                        composer.end(false)
                    }
                } else {
                    // File content opens its own group and leaves the outer content group to the
                    // shared end at the bottom.
                    if (content is FileContent) {
                        composer.startReplaceGroup(-1319557387)
                        val file = content
                        val fileId = file.fileId
                        val seen = state.isSeen
                        val local = message.origin.isLocal()
                        // The forward action is keyed only on onBubbleClick, so it is rebuilt just
                        // when that callback changes.
                        composer.startReplaceGroup(5004770)
                        val onBubbleClick = this.onBubbleClick
                        val callbackChanged = composer.changed(onBubbleClick)
                        var forwardValue = composer.rememberedValue()
                        if (callbackChanged || forwardValue === empty) {
                            forwardValue = ForwardAction(1, onBubbleClick)
                            composer.updateRememberedValue(forwardValue)
                        }
                        val onFileAction = forwardValue as () -> Unit
                        composer.end(false)
                        FilePreview.content(
                            fileId, message.thread, seen, local, true, this.message, maxLines, isCompact, this.showSender, false,
                            onFileAction, this.onLinkClick, composer, 24576, 0, 512
                        )
                        // Unlike image and video, an empty caption skips the body whatever the
                        // sending state, and expandedState is not touched.
                        if (file.text != "") {
                            MessageContentBody.body(actions, this.message, contentStyle, maxLines, this.theme, this.modifier, null, isCompact, this.showSender, null, composer, 0, 576)
                        }
                        composer.end(false)
                    } else if (content is VoiceContent) {
                        // Voice content draws richBody with its own text and no separate preview.
                        composer.startReplaceGroup(373091625)
                        val text = content.text
                        val callbacks = this.modifier
                        val compact = this.isCompact
                        MessageContentBody.richBody(stateHolder, this.onLinkClick, actions, contentStyle, maxLines, this.theme, callbacks, compact, this.showSender, this.message, text, composer)
                        composer.end(false)
                    } else if (content is LinkContent) {
                        composer.startReplaceGroup(373094462)
                        // Outside a thread a link uses body with onBubbleClick. Inside a thread it
                        // uses richBody with the link's text, as voice does.
                        if (thread == null) {
                            composer.startReplaceGroup(-1318955460)
                            MessageContentBody.body(actions, this.message, contentStyle, maxLines, this.theme, this.modifier, this.onBubbleClick, isCompact, this.showSender, null, composer, 0, 512)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1318774637)
                            val text = content.text
                            val callbacks = this.modifier
                            val compact = this.isCompact
                            MessageContentBody.richBody(stateHolder, this.onLinkClick, actions, contentStyle, maxLines, this.theme, callbacks, compact, this.showSender, this.message, text, composer)
                            composer.end(false)
                        }
                        composer.end(false)
                    } else if (content is CardContent) {
                        composer.startReplaceGroup(-1318666075)
                        val card = content.card
                        // Same remembered StateAction pattern as the reply click, with its own
                        // slot built with 26.
                        composer.startReplaceGroup(5004770)
                        val stateChanged = composer.changed(stateHolder)
                        var cardValue = composer.rememberedValue()
                        if (stateChanged || cardValue === empty) {
                            cardValue = StateAction(stateHolder, 26)
                            composer.updateRememberedValue(cardValue)
                        }
                        val onCardClick = cardValue as () -> Unit
                        composer.end(false)
                        // CardView draws the card first. The body follows in a box whose modifier
                        // is built with AppPalette.maxCardHeight.
                        CardView.card(card, stateHolder, onCardClick, composer, 0)
                        val limited = androidx.compose.foundation.layout.c_2.s(base, 0.0f, AppPalette.maxCardHeight, 1)
                        val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false)
                        val boxHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = ModifierFactory.materialize(composer, limited)
                        val constructor = NodeConstants.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtil.set(composer, NodeConstants.SetMeasurePolicy, boxPolicy)
                        ComposeUtil.set(composer, NodeConstants.SetLocals, boxLocals)
                        val setKeyHash = NodeConstants.SetKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxHash) {
                            NodeKeys.update(boxHash, composer, boxHash, setKeyHash)
                        }
                        ComposeUtil.set(composer, NodeConstants.SetModifier, boxMaterialized)
                        MessageContentBody.body(actions, this.message, contentStyle, maxLines, this.theme, this.modifier, this.onBubbleClick, isCompact, this.showSender, null, composer, 0, 512)
                        // end(true) closes the box node and end(false) the card group.
                        composer.end(true)
                        composer.end(false)
                    } else if (content is LabeledContent) {
                        composer.startReplaceGroup(-1318261587)
                        // The inner group covers only building the label prefix, and is closed
                        // before body is called.
                        composer.startReplaceGroup(373118198)
                        val builder = StyledTextBuilder()
                        val labelColor = (composer.consume(ColorLocals.current) as ColorScheme).accentColor()
                        val slant = FontSlant(1)
                        // pushStyle returns the index that pop needs to close this style.
                        val styleIndex = builder.pushStyle(
                            TextSpanStyle(
                                labelColor, 0L, null, slant, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65526
                            )
                        )
                        // try/finally pops the style even if append throws. Example: a label named
                        // Note gives the prefix Note when the text is empty, and Note followed by
                        // a colon and a space when it is not.
                        try {
                            builder.append(if (content.text.length == 0) content.label.name() else content.label.name() + ": ")
                        } finally {
                            builder.pop(styleIndex)
                        }
                        val prefix = builder.build()
                        composer.end(false)
                        // The styled prefix is passed where the other branches pass null, so body
                        // draws it in front of the message text.
                        MessageContentBody.body(actions, this.message, contentStyle, maxLines, this.theme, this.modifier, this.onBubbleClick, isCompact, this.showSender, prefix, composer, 0, 0)
                        composer.end(false)
                    } else {
                        // Any other content gets the plain body with onBubbleClick.
                        composer.startReplaceGroup(373133280)
                        MessageContentBody.body(actions, this.message, contentStyle, maxLines, this.theme, this.modifier, this.onBubbleClick, isCompact, this.showSender, null, composer, 0, 512)
                        composer.end(false)
                    }
                    // Closes the outer content group for every type except image and video, which
                    // closed it themselves.
                    composer.end(false)
                }
            }
        }
    }
}
