/*
 * Renders small UI pieces through one two-argument function object: dialogs, settings and lock
 * screens, menu and button rows, section headers, status and banner rows, avatars, a selection
 * marker and a card row. The constructor fixes `kind`, which picks the piece, and `captured`, the
 * one value that piece casts to its expected type and draws. Callers pass a Composer and an
 * integer of change flags. Every branch checks those flags first, so an unchanged call can be
 * skipped. Branches that emit layout nodes open a reusable node, set its measure policy, locals,
 * compound key and modifier in that order, add children and close it; remembered values are read
 * slot by slot, so the order of remember steps inside a branch must stay fixed between
 * recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import actions.HandlerActions
import actions.ItemActions
import alerts.AlertComposables
import alerts.AlertContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import avatars.Avatars
import buttons.Buttons
import app.settings.ui.ReadCallback
import cardui.CardComposables
import cards.CardInfo
import chat.AppCore
import chat.ChannelItem
import chat.ChatComposables
import chat.ChatEntry
import chat.ChatMessage
import chat.ConfirmRequest
import chat.FocusOnStart
import chat.GroupPeer
import chat.ImageItem
import chat.MemberEntry
import chat.Peer
import chat.PeerKind
import chat.PeerSelection
import chat.SectionSubtitle
import chat.SectionTitle
import chat.SelectableOption
import chat.SheetCallbacks
import checks.Checks
import colors.ColorValues
import colors.Colors
import colors.SolidFill
import com.ixvinia.common.platform.appCore
import composition.RuntimeHelpers
import contacts.ContactCard
import decorations.Decorations
import app.flow.AppDialogs
import dialogs.Branches
import dialogs.RowContent
import dimens.Dimens
import draw.DrawModifiers
import effects.EffectCallbacks
import focusing.FocusHelpers
import fonts.FontFamilies
import fonts.FontWeights
import graphics.PathCommands
import hostalerts.AlertHost
import icons.ErrorOutlineCache
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.Spacers
import material.ComposeHelpers
import material.IconViews
import app.compose.LocalTextStyles
import app.compose.consume
import chat.avatar
import chat.isBot
import chat.kind
import chat.name
import material.LocalThemeColors
import material.cardContent
import material.highlight
import material.muted
import material.selectedTint
import material.statusText
import platform.spToDp
import material.Surfaces
import material.Texts
import media.ImageRequests
import menus.MenuItems
import messages.MessageViews
import modifiers.Alignments
import modifiers.Modifiers
import nodes.NodeSetters
import platform.PlatformLocals
import prefs.LockSettingsState
import resources.AppResources
import resources.ResourceLoaders
import resources.StringLoaders
import scales.Scales
import security.SecurityScreens
import session.ChatHeader
import session.SessionState
import settings.SettingsScreens
import shapes.CornerPercent
import shapes.RoundedShape
import shapes.Shapes
import sizes.AvatarSizes
import state.Banner
import app.ui.DialogController
import app.ui.hideAlert
import state.ProgressError
import state.ProgressIdle
import state.ProgressResults
import state.ProgressRunning
import state.ProgressState
import state.SettingsOption
import strokes.Strokes
import text.TextStyleSpec
import thumbnails.CardThumbnails
import units.TextUnits
import vectors.VectorBuilder
import vectors.VectorImage
import widgets.Rows

/**
 * `kind` values 0 to 22 select a specific branch of invoke, and any other value falls through to
 * the card-row branch, which casts `captured` to CardInfo. Each kind must therefore be paired with
 * a `captured` value of the type its branch casts to, or the cast fails when the branch first
 * runs. Both fields are set once in the constructor and read on every invocation, so one instance
 * always draws the same piece for the same value.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContent(@JvmField val captured: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    // Round selection marker: filled and bordered while the option is selected.
    private fun selectionIndicator(p1: Any?, p2: Any?): Any? {
        // The first argument is the composer for the current composition; the second is the boxed
        // integer of change flags that every branch inspects before doing any work.
        val composer = p1 as Composer
        // The body is skipped only when the low two flag bits equal 2 and the composer reports
        // that it may skip; then the previous output of this group is kept. Any other flag value
        // forces the body to run. For example, 0 gives 0 and 3 = 0, so it never skips.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The icon size is derived from 16sp through the current density. If that yields 16,
            // the whole marker measures 16 + 3 + 3 + 3 + 3 = 28, because the inset padding wraps
            // the icon twice, once outside the background and once inside the border.
            val iconSize = composer.consume(PlatformLocals.density).spToDp(TextUnits.sp(16))
            val mark = ResourceLoaders.painter(AppResources.selectionMark, composer)
            val option = captured as SelectableOption
            val tint: Long
            // Selected options use the theme's selected tint and unselected ones the muted color.
            // Each choice sits in its own replace group, so flipping the state replaces that
            // group's contents instead of reading slots laid out for the other branch.
            if (option.selected.value as Boolean) {
                composer.startReplaceGroup(27159015)
                tint = composer.consume(LocalThemeColors).selectedTint()
            } else {
                composer.startReplaceGroup(27160198)
                tint = composer.consume(LocalThemeColors).muted()
            }
            composer.endReplaceGroup()
            // The same 3dp inset is applied before the background and again after the border. This
            // keeps the filled circle away from neighbouring content and keeps the glyph away from
            // the ring.
            val inset = 3f
            val padded = Modifier.padding(inset.dp)
            composer.startReplaceGroup(27163078)
            // The selected state is read again for the background and for the border, and both
            // fall back to transparent. An unselected option therefore keeps the same footprint
            // and only loses the fill and ring.
            val selected = option.selected
            val backgroundColor =
                if (selected.value as Boolean) composer.consume(LocalThemeColors).highlight() else Colors.transparent
            composer.endReplaceGroup()
            // The background and the border use the same 50 percent shape, so the ring traces the
            // edge of the fill exactly.
            val withBackground = padded.background(Color(backgroundColor.toULong()), Shapes.percent(50))
            val borderWidth = 1f
            composer.startReplaceGroup(27167718)
            val borderColor =
                if (selected.value as Boolean) composer.consume(LocalThemeColors).highlight() else Colors.transparent
            composer.endReplaceGroup()
            // Modifier order decides the sizes: padding, background, border, padding, size. If
            // size were moved before the inner padding, the 3dp inset would be taken from the
            // glyph instead of being added around it.
            IconViews.painterIcon(
                mark, null,
                Decorations.border(withBackground, borderWidth, borderColor, Shapes.percent(50))
                    .padding(inset.dp)
                    .size(iconSize.dp),
                tint, composer, 48, 0
            )
        }
        return Unit
    }

    /**
     * Draws one clickable settings row whose content is the captured SettingsOption, rendered by
     * RowContent. It uses the same skip rule as the other branches.
     */
    private fun optionRow(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1849434622)
            var clickValue = composer.rememberedValue()
            // Composer.Empty marks a slot that has never been written. Only then is the click
            // callback built and stored. Later recompositions reuse that same instance, because
            // the slot has no keys that could invalidate it.
            if (clickValue === Composer.Empty) {
                clickValue = ReadCallback(12)
                composer.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as () -> Unit
            composer.endReplaceGroup()
            // The row's content is a lambda obtained through rememberLambda under a fixed key
            // around RowContent for the captured option. The click handler above is passed as the
            // first argument.
            Rows.clickableRow(
                onClick, false, false, false, 0L, null, false, false, null, null, null,
                ComposableLambdas.rememberLambda(630825727, RowContent(captured as SettingsOption, 16), composer),
                composer, 54, 48, 2044
            )
        }
        return Unit
    }

    /**
     * Every path ends by returning Unit. The drawing happens through calls on the composer, never
     * through the return value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The empty-slot sentinel is held once here, so every remember check in the branches below
        // compares against the same object.
        val empty = Composer.Empty
        when (kind) {
            // Forwards to the composable function stored in `captured` and passes flags 0. Under
            // the skip rule above, 0 carries no change information, so the callee is asked to run.
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The close action has no keys, so it is created once and then handed
                    // unchanged to the dialog content on every pass.
                    composer.startReplaceGroup(1849434622)
                    var closeValue = composer.rememberedValue()
                    if (closeValue === empty) {
                        closeValue = ReadCallback(8)
                        composer.updateRememberedValue(closeValue)
                    }
                    val closeAction = closeValue as () -> Unit
                    composer.endReplaceGroup()
                    val controller = DialogController
                    // The hideAlert reference is keyed on the controller by equality and rebuilt
                    // only when that comparison fails. It is passed as the alert dialog's first
                    // argument.
                    composer.startReplaceGroup(5004770)
                    val controllerChanged = composer.changed(controller)
                    var hideAlert = composer.rememberedValue()
                    if (controllerChanged || hideAlert === empty) {
                        hideAlert = controller::hideAlert
                        composer.updateRememberedValue(hideAlert)
                    }
                    composer.endReplaceGroup()
                    // One 25 percent corner is reused for all four corners, so the dialog is
                    // rounded evenly.
                    val corner = CornerPercent(25f)
                    val dialogShape = RoundedShape(corner, corner, corner, corner)
                    Surfaces.alertDialog(
                        hideAlert as () -> Unit,
                        ComposableLambdas.rememberLambda(-514373651, AlertContent(closeAction, 0), composer),
                        null, null, AlertComposables.title, AlertComposables.text,
                        dialogShape, 0L, 0L, null, composer, 221232, 908
                    )
                    // This coroutine-scope slot is read outside any replace group, directly after
                    // the dialog call. Inserting another remember before it would shift which slot
                    // it reads.
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === empty) {
                        scopeValue = RuntimeHelpers.createCoroutineScope(composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    // The effect callback is keyed on the scope by equality and on the alert host
                    // by identity. A different scope or a new AlertHost object replaces the stored
                    // EffectCallbacks.
                    composer.startReplaceGroup(-1633490746)
                    val scopeChanged = composer.changed(scope)
                    val alertHost = captured as AlertHost
                    val keysChanged = scopeChanged or composer.changedInstance(alertHost)
                    var effectValue = composer.rememberedValue()
                    if (keysChanged || effectValue === empty) {
                        effectValue = EffectCallbacks(1, scope, alertHost)
                        composer.updateRememberedValue(effectValue)
                    }
                    val effect = effectValue as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // The disposable effect is registered with the key Unit and runs the callback
                    // built just above. That callback holds the scope and the alert host.
                    RuntimeHelpers.disposableEffect(Unit, effect, composer)
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the captured session state together with the shared app core from
                    // appCore() into the settings screen.
                    val core = appCore()
                    SettingsScreens.content(captured as SessionState, core, composer, 8)
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val core = appCore()
                    val dialogs = AppDialogs
                    // The setter is a bound reference to AppDialogs.setPerformLA and is remembered
                    // with no keys. It reaches the lock settings screen as that screen's Boolean
                    // callback, next to the captured LockSettingsState.
                    composer.startReplaceGroup(5004770)
                    var setterValue = composer.rememberedValue()
                    if (setterValue === empty) {
                        setterValue = dialogs::setPerformLA
                        composer.updateRememberedValue(setterValue)
                    }
                    composer.endReplaceGroup()
                    val onChecked = setterValue as (Boolean) -> Unit
                    SecurityScreens.lockSettings(core, captured as LockSettingsState, onChecked, composer, 0)
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a top-aligned, start-aligned column node that holds two menu items.
                    // Its children are emitted between startReusableNode and endNode.
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, Modifier)
                    val nodeFactory = NodeSetters.constructor
                    // While inserting, a new node is created from the shared factory. Otherwise
                    // the node already at this position is reused, and the setters below bring it
                    // up to date.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.measurePolicy, measurePolicy)
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.localMap, localMap)
                    val setCompoundKey = NodeSetters.compoundKey
                    // The compound key is written only on insert or when the stored value differs
                    // from the current hash. This skips a redundant update on ordinary
                    // recompositions.
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        ComposeHelpers.updateCompoundKey(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.modifier, materialized)
                    composer.startReplaceGroup(1849434622)
                    var firstValue = composer.rememberedValue()
                    if (firstValue === empty) {
                        // The first item's action has no keys, so it is built once and kept.
                        firstValue = SheetCallbacks(1)
                        composer.updateRememberedValue(firstValue)
                    }
                    val firstClick = firstValue as () -> Unit
                    composer.endReplaceGroup()
                    MenuItems.item(firstClick, 0.0f, false, false, null, ChatComposables.firstOption, composer, 196614, 30)
                    // The second item's action closes over the platform handler and the captured
                    // chat entry. It is rebuilt when the handler differs by equality or the entry
                    // by identity, so a new ChatEntry object always yields a new action even if
                    // its contents are the same.
                    val handler = composer.consume(PlatformLocals.platformHandler)
                    composer.startReplaceGroup(-1633490746)
                    val handlerChanged = composer.changed(handler)
                    val entry = captured as ChatEntry
                    val keysChanged = handlerChanged or composer.changedInstance(entry)
                    var secondValue = composer.rememberedValue()
                    if (keysChanged || secondValue === empty) {
                        secondValue = HandlerActions(5, handler, entry)
                        composer.updateRememberedValue(secondValue)
                    }
                    val secondClick = secondValue as () -> Unit
                    composer.endReplaceGroup()
                    MenuItems.item(secondClick, 0.0f, false, false, null, ChatComposables.secondOption, composer, 196608, 30)
                    // Closes the column opened above. Every startReusableNode in this class is
                    // matched by an endNode in the same branch; leaving one out would unbalance
                    // the composer's node stack.
                    composer.endNode()
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An empty list emits nothing at all: no button, no remembered action, and no
                    // replace group.
                    val items = captured as List<*>
                    if (!items.isEmpty()) {
                        val handler = composer.consume(PlatformLocals.platformHandler)
                        composer.startReplaceGroup(-1633490746)
                        // The action is keyed on the handler and on the list, both by equality. An
                        // equal list arriving as a new object keeps the stored action.
                        val keysChanged = composer.changed(handler) or composer.changed(items)
                        var actionValue = composer.rememberedValue()
                        if (keysChanged || actionValue === empty) {
                            actionValue = HandlerActions(6, handler, items)
                            composer.updateRememberedValue(actionValue)
                        }
                        val onClick = actionValue as () -> Unit
                        composer.endReplaceGroup()
                        Buttons.textButton(onClick, null, false, ChatComposables.listAction, composer, 3072, 6)
                    }
                }
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row fills the width and is padded horizontally by the shared spacing.
                    // spaceBetween pushes the dismiss and confirm buttons to opposite ends.
                    val rowModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = Dimens.spacing.dp)
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.top, composer, 6)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.measurePolicy, measurePolicy)
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.localMap, localMap)
                    val setCompoundKey = NodeSetters.compoundKey
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        ComposeHelpers.updateCompoundKey(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.modifier, materialized)
                    // The focus requester is kept in a slot, so the same instance is both targeted
                    // by the start effect and attached to the confirm button.
                    composer.startReplaceGroup(1849434622)
                    val remembered = composer.rememberedValue()
                    val focusRequester =
                        (if (remembered === empty) FocusHelpers.rememberNew(composer) else remembered) as FocusRequester
                    var focusEffect = ComposeHelpers.restartGroup(5004770, composer, false)
                    if (focusEffect === empty) {
                        // FocusOnStart is built once around the requester and launched with the
                        // key Unit. It is not rebuilt on later passes because its slot has no
                        // keys.
                        focusEffect = FocusOnStart(focusRequester, null)
                        composer.updateRememberedValue(focusEffect)
                    }
                    val onStart = focusEffect as Function2<Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    RuntimeHelpers.launchedEffect(composer, onStart, Unit)
                    // The dismiss button calls the controller's hideAlert, remembered under the
                    // same equality key as in the alert-dialog branch.
                    val controller = DialogController
                    composer.startReplaceGroup(5004770)
                    val controllerChanged = composer.changed(controller)
                    var hideAlert = composer.rememberedValue()
                    if (controllerChanged || hideAlert === empty) {
                        hideAlert = controller::hideAlert
                        composer.updateRememberedValue(hideAlert)
                    }
                    composer.endReplaceGroup()
                    Surfaces.textButton(
                        hideAlert as () -> Unit, null, false, null, null, null,
                        ChatComposables.dismissLabel, composer, 805306368, 510
                    )
                    // The confirm action wraps the captured request and is rebuilt only when a
                    // different ConfirmRequest instance arrives.
                    composer.startReplaceGroup(5004770)
                    val request = captured as ConfirmRequest
                    val requestChanged = composer.changedInstance(request)
                    var confirmValue = composer.rememberedValue()
                    if (requestChanged || confirmValue === empty) {
                        confirmValue = ItemActions(request, 11)
                        composer.updateRememberedValue(confirmValue)
                    }
                    val onConfirm = confirmValue as () -> Unit
                    composer.endReplaceGroup()
                    // The focus-requester modifier goes on the confirm button, not the dismiss
                    // button, so the start effect focuses confirm.
                    Surfaces.textButton(
                        onConfirm, Modifier.focusRequester(focusRequester), false, null, null, null,
                        ChatComposables.confirmLabel, composer, 805306368, 508
                    )
                    composer.endNode()
                }
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val header = captured as ChatHeader
                    // Without a peer this branch emits nothing. With one, it shows the peer's
                    // display name as caption text, shifted 4dp left and padded at the end by the
                    // shared spacing.
                    if (header.hasPeer()) {
                        val peer = header.peer
                        Texts.text(
                            ResourceLoaders.displayName(peer),
                            Modifier.offset(x = (-4).dp).padding(end = Dimens.spacing.dp),
                            ColorValues.fromArgb(4294967256L), 0L, null, null, null, 0L, null, null, 0L,
                            2, false, 1, 0, null, composer.consume(LocalTextStyles).caption,
                            composer, 432, 3120, 55288
                        )
                    }
                }
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Runs each stored composable in list order, each with flags 0. An empty list
                    // draws nothing.
                    for (content in captured as ArrayList<Function2<Any?, Any?, Any?>>) {
                        content.invoke(composer, 0)
                    }
                }
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MessageViews.message(captured as ChatMessage, 0.0f, 0L, composer, 0)
                }
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the avatar at size 44 from the contact's name only. The third argument
                    // is null where the peer and channel branches pass an avatar resource.
                    Avatars.avatar(44f, (captured as ContactCard).name, null, 0L, null, false, composer, 6, 60)
                }
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A new image request is built from the item's source url each time this
                    // branch runs, and it is drawn with crop scaling.
                    Rows.remoteImage(
                        ImageRequests.fromUrl((captured as ImageItem).source.url),
                        null, null, Scales.crop, composer, 24624, 236
                    )
                }
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Section titles and subtitles share one style: muted theme color, 16sp
                    // regular family, padding of the shared spacing on both sides, 5dp above and
                    // 10dp below.
                    val title = (captured as SectionTitle).text
                    val spacing = Dimens.spacing
                    val padded = Modifier.padding(spacing.dp, 5.dp, spacing.dp, 10.dp)
                    val family = FontFamilies.regular
                    val fontSize = TextUnits.sp(16)
                    val color = composer.consume(LocalThemeColors).muted()
                    Texts.text(
                        title, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec(color, fontSize, null, null, family, 0L, 0, 0L, 16777180),
                        composer, 48, 0, 65532
                    )
                }
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Identical to the title branch, except that the text comes from a
                    // SectionSubtitle.
                    val subtitle = (captured as SectionSubtitle).text
                    val spacing = Dimens.spacing
                    val padded = Modifier.padding(spacing.dp, 5.dp, spacing.dp, 10.dp)
                    val family = FontFamilies.regular
                    val fontSize = TextUnits.sp(16)
                    val color = composer.consume(LocalThemeColors).muted()
                    Texts.text(
                        subtitle, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec(color, fontSize, null, null, family, 0L, 0, 0L, 16777180),
                        composer, 48, 0, 65532
                    )
                }
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A start-arranged, vertically centered row whose only child is the progress
                    // label.
                    val centerVertically = Alignments.centerVertically
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, Modifier)
                    val nodeFactory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.measurePolicy, measurePolicy)
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.localMap, localMap)
                    val setCompoundKey = NodeSetters.compoundKey
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        ComposeHelpers.updateCompoundKey(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.modifier, materialized)
                    captured as AppCore
                    // The progress is read from AppCore's shared holder, and the label depends
                    // only on which ProgressState subtype is current.
                    val state = AppCore.progress.value as ProgressState?
                    val isIdle = state is ProgressIdle
                    val idleText = AppResources.stateIdleText
                    val label: String
                    // Each outcome loads its string inside its own replace group, so a change of
                    // state swaps the whole group instead of misaligning the string loader's
                    // slots.
                    if (isIdle) {
                        composer.startReplaceGroup(-1247856225)
                        label = StringLoaders.string(idleText, composer)
                        composer.endReplaceGroup()
                    } else if (state is ProgressRunning) {
                        composer.startReplaceGroup(-1247853699)
                        label = StringLoaders.string(AppResources.stateRunningText, composer)
                        composer.endReplaceGroup()
                    } else if (state is ProgressError) {
                        composer.startReplaceGroup(-1247851268)
                        label = StringLoaders.string(AppResources.stateErrorText, composer)
                        composer.endReplaceGroup()
                    } else if (state is ProgressResults) {
                        composer.startReplaceGroup(-1247848692)
                        // The results case opens an outer group and then one of two inner groups,
                        // and both are closed after the choice. Only two or more items select the
                        // many-results text; a list of one, or an empty list, gets the
                        // single-result text.
                        if (state.items.size > 1) {
                            composer.startReplaceGroup(-1247847934)
                            label = StringLoaders.string(AppResources.stateManyResultsText, composer)
                        } else {
                            composer.startReplaceGroup(-1247846367)
                            label = StringLoaders.string(AppResources.stateOneResultText, composer)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        // A null state shows the idle text, like ProgressIdle. A non-null state
                        // that matches none of the known subtypes throws instead of drawing a
                        // label.
                        if (state != null) {
                            throw Branches.unexpected(-1247858446, composer, false)
                        }
                        composer.startReplaceGroup(-1247844353)
                        label = StringLoaders.string(idleText, composer)
                        composer.endReplaceGroup()
                    }
                    // The chosen label is drawn in the theme's status color at medium weight.
                    Texts.text(
                        label, null, composer.consume(LocalThemeColors).statusText(), 0L, null, FontWeights.medium,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034
                    )
                    composer.endNode()
                }
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A row padded 16dp on every side, with the icon, a gap and the message
                    // centered vertically.
                    val padded = Modifier.padding(16.dp)
                    val centerVertically = Alignments.centerVertically
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, padded)
                    val nodeFactory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.measurePolicy, measurePolicy)
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.localMap, localMap)
                    val setCompoundKey = NodeSetters.compoundKey
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        ComposeHelpers.updateCompoundKey(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    RuntimeHelpers.setNodeValue(composer, NodeSetters.modifier, materialized)
                    val banner = captured as Banner
                    val icon: VectorImage
                    // Error banners use the outline icon, and all other banners use the info icon
                    // from Decorations.
                    if (banner.isError) {
                        // The outline icon is kept in a shared static holder. It is built on the
                        // first error banner drawn while the holder is empty and reused by every
                        // later one.
                        var cached = ErrorOutlineCache.icon
                        if (cached == null) {
                            // Builds and caches the filled error-outline vector on first use.
                            val builder = VectorBuilder(
                                "Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                96
                            )
                            val fill = SolidFill(Colors.black)
                            val path = PathCommands(2)
                            path.moveTo(11.0f, 15.0f)
                            path.horizontalLineToRelative(2.0f)
                            path.verticalLineToRelative(2.0f)
                            path.horizontalLineToRelative(-2.0f)
                            path.close()
                            path.moveTo(11.0f, 7.0f)
                            path.horizontalLineToRelative(2.0f)
                            path.verticalLineToRelative(6.0f)
                            path.horizontalLineToRelative(-2.0f)
                            path.close()
                            path.moveTo(11.99f, 2.0f)
                            path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                            path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                            path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                            path.close()
                            path.moveTo(12.0f, 20.0f)
                            path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                            path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
                            path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                            path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
                            path.close()
                            // The path commands are attached to the builder with a solid black
                            // fill before build() produces the icon that is stored.
                            VectorBuilder.addPath(builder, path.nodes, fill)
                            cached = builder.build()
                            ErrorOutlineCache.icon = cached
                        }
                        icon = cached
                    } else {
                        icon = Decorations.infoIcon()
                    }
                    // The same white is used to tint the icon and to color the message text.
                    val contentColor = Colors.white
                    IconViews.vectorIcon(icon, null, null, contentColor, composer, 3120, 4)
                    // A fixed 12dp gap separates the icon from the semibold message.
                    Spacers.spacer(composer, Modifier.width(12.dp))
                    val semiBold = FontWeights.semiBold
                    Texts.text(
                        banner.message, null, contentColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 196992, 0, 131034
                    )
                    composer.endNode()
                }
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Bot peers get the bot avatar resource, and every other peer gets the user
                    // avatar. The label comes from the profile name.
                    val avatarSize = AvatarSizes.standard
                    val peer = captured as Peer
                    Avatars.avatar(
                        avatarSize, peer.profile.name,
                        if (peer.isBot()) AppResources.botAvatar else AppResources.userAvatar,
                        0L, null, false, composer, 6, 56
                    )
                }
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val avatarSize = AvatarSizes.standard
                    val group = captured as GroupPeer
                    Avatars.avatar(avatarSize, group.profile.name, group.avatar(), 0L, null, false, composer, 6, 56)
                }
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val avatarSize = AvatarSizes.standard
                    val selection = captured as PeerSelection
                    val info = selection.peer
                    val name = info.displayName
                    // The self check comes first, so a selection of oneself shows the self avatar
                    // even if its kind is Bot. Otherwise Bot maps to the bot avatar and any other
                    // kind to the user avatar.
                    val avatarRes = if (selection.isSelf) {
                        AppResources.selfAvatar
                    } else {
                        val bot = PeerKind.Bot
                        if (info.kind == bot) AppResources.botAvatar else AppResources.userAvatar
                    }
                    Avatars.avatar(avatarSize, name, avatarRes, 0L, null, false, composer, 6, 56)
                }
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Channels always use the channel avatar resource, labelled with the channel
                    // info's name.
                    Avatars.avatar(
                        AvatarSizes.standard, (captured as ChannelItem).info.name, AppResources.channelAvatar,
                        0L, null, false, composer, 6, 56
                    )
                }
            }
            // Delegates to the round selection marker for a captured SelectableOption.
            20 -> return selectionIndicator(p1, p2)
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val avatarSize = 42f
                    // Draws the avatar at size 42 from the member's user name, with null where the
                    // other branches pass an avatar resource.
                    Avatars.avatar(avatarSize, (captured as MemberEntry).user.name, null, 0L, null, false, composer, 6, 60)
                }
            }
            // Delegates to the clickable settings row for a captured SettingsOption.
            22 -> return optionRow(p1, p2)
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any kind outside 0 to 22 lands here. It builds a full-width row padded 16dp
                    // that holds a dimmed thumbnail box, a 16dp gap, a dimmed weighted text column
                    // and a trailing card.
                    val gap = 16f
                    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = gap.dp)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.measurePolicy
                    RuntimeHelpers.setNodeValue(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = NodeSetters.localMap
                    RuntimeHelpers.setNodeValue(composer, setLocalMap, rowLocals)
                    val setCompoundKey = NodeSetters.compoundKey
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        ComposeHelpers.updateCompoundKey(rowKey, composer, rowKey, setCompoundKey)
                    }
                    val setModifier = NodeSetters.modifier
                    RuntimeHelpers.setNodeValue(composer, setModifier, rowMaterialized)
                    // The thumbnail box is drawn at half alpha and holds a 56-size thumbnail of
                    // the card.
                    val boxModifier = DrawModifiers.alpha(Modifier, 0.5f)
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = Modifiers.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, setMeasurePolicy, boxPolicy)
                    RuntimeHelpers.setNodeValue(composer, setLocalMap, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        ComposeHelpers.updateCompoundKey(boxKey, composer, boxKey, setCompoundKey)
                    }
                    RuntimeHelpers.setNodeValue(composer, setModifier, boxMaterialized)
                    val card = captured as CardInfo
                    CardThumbnails.thumbnail(card, null, 56f, false, composer, 3456, 2)
                    composer.endNode()
                    Spacers.spacer(composer, Modifier.width(gap.dp))
                    if (!(1.0f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement with weight 1 and fill true gives the column all the
                    // width left after the box, spacer and card. Alpha 0.5 dims it to match the
                    // thumbnail.
                    val columnModifier =
                        DrawModifiers.alpha(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), 0.5f)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, setMeasurePolicy, columnPolicy)
                    RuntimeHelpers.setNodeValue(composer, setLocalMap, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        ComposeHelpers.updateCompoundKey(columnKey, composer, columnKey, setCompoundKey)
                    }
                    RuntimeHelpers.setNodeValue(composer, setModifier, columnMaterialized)
                    val colorsLocal = LocalThemeColors
                    // The title uses the theme's card-content color at 16sp semibold.
                    val titleColor = composer.consume(colorsLocal).cardContent()
                    val semiBold = FontWeights.semiBold
                    val titleSize = TextUnits.sp(16)
                    Texts.text(
                        card.title, null, titleColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 199680, 0, 131026
                    )
                    // The subtitle uses the same card-content color at 60 percent alpha and 14sp.
                    val subtitleColor =
                        Colors.withAlpha(composer.consume(colorsLocal).cardContent(), 0.6f, 0.0f, 0.0f, 0.0f, 14)
                    val subtitleSize = TextUnits.sp(14)
                    Texts.text(
                        card.subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3072, 0, 131058
                    )
                    // Closes the text column. The card that follows is the row's last child.
                    composer.endNode()
                    // The trailing card has a rounded shape of 8, a fill of the highlight color at
                    // 10 percent alpha and a 1-wide stroke of the highlight at 30 percent alpha,
                    // with the trailing content from CardComposables.
                    Surfaces.card(
                        null, Shapes.rounded(8f),
                        Colors.withAlpha(composer.consume(colorsLocal).highlight(), 0.1f, 0.0f, 0.0f, 0.0f, 14), 0L,
                        Strokes.stroke(1f, Colors.withAlpha(composer.consume(colorsLocal).highlight(), 0.3f, 0.0f, 0.0f, 0.0f, 14)),
                        0.0f, CardComposables.trailing, composer, 1572864, 41
                    )
                    // Closes the outer row. This is the third endNode in this branch and matches
                    // the row's startReusableNode, after the box and the column have each closed
                    // their own.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
