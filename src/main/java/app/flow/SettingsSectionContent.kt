/*
 * Renders one of the settings screen's composable sections, picking the body by `kind` and casting
 * `payload` to the type that body expects. `invoke` is the only entry point. It reads the receiver
 * scope, the composer and the changed-flags integer, then either skips or emits that section's UI.
 * Kinds 17 and 18 are handed to the private helpers `longClickableItem` and `preferenceSection`;
 * every other kind is built inline. Each body saves callbacks and state in composer slots: it
 * reads `rememberedValue()`, compares the result to `ComposerDefaults.Empty` or to changed inputs,
 * and stores a new value only when needed. Every `startReplaceGroup` and `startReusableNode` it
 * opens must be closed by a matching `endGroup` in the same order.
 */
package app.flow

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.PlatformAction
import app.animation.AnimatableFactory
import app.animation.FloatAnimation
import app.avatar.Avatars
import app.buttons.ActionButtons
import app.buttons.ItemAction
import app.callback.ToggleCallback
import app.clip.ClipModifiers
import app.compose.Composer
import app.compose.ComposerDefaults
import app.compose.MutableValue
import app.compose.ObservedValue
import app.compose.RuntimeHelpers
import app.compose.StateCell
import app.compose.ValueState
import app.content.ScreenContent
import app.coroutines.TaskScope
import app.details.DetailViews
import app.editor.ActiveStatus
import app.editor.OverlayViews
import app.editor.StateInitializer
import app.editor.StatusToggle
import app.entries.EntryFormat
import app.errors.Errors
import app.errortext.ErrorText
import app.graphics.ColorValues
import app.graphics.ShapeDefaults
import app.handlers.DismissHandler
import app.labels.Labels
import app.lambda.ComposableLambdas
import app.layout.Arrangements
import app.layout.BoxContext
import app.layout.BoxPolicies
import app.layout.ColumnContext
import app.layout.ColumnPolicies
import app.layout.ConstraintsScope
import app.layout.InsetsHelpers
import app.layout.InsetsSubset
import app.layout.LayoutHelpers
import app.layout.RowContext
import app.layout.RowPolicies
import app.layout.SystemInsets
import app.layout.weight
import app.layout.width
import app.material.AppColors
import app.material.ColorLocals
import app.material.ComposeGroups
import app.material.IconViews
import app.material.Texts
import app.ui.DatabaseErrorInfo
import app.modal.ModalHost
import app.modal.ModalLocals
import app.modal.ModalState
import app.modal.PathError
import app.modal.StringsScope
import app.model.ActionableState
import app.model.BooleanPreference
import app.model.ChatModel
import app.model.Counters
import app.model.DetailedOperator
import app.model.DisplaySettings
import app.model.EntryRow
import app.model.ItemEntry
import app.model.LongClickItem
import app.model.MessageRow
import app.model.MessageStatus
import app.model.OperatorEntry
import app.model.PreferenceChangeHandler
import app.model.Preferences
import app.model.PrimaryKind
import app.model.ShareableItem
import app.model.StatusInfo
import app.model.StatusKind
import app.node.NodeSetters
import app.operators.OperatorListContent
import app.painter.IconImage
import app.platform.PlatformHandler
import app.platform.PlatformLocals
import app.prefs.PreferenceEffects
import app.prefs.PreferenceRows
import app.res.Res
import app.resid.DrawableKey
import app.resources.ResourceLoader
import app.saveable.Saveables
import app.sections.SectionViews
import app.sheets.PlainStrings
import app.sheets.Sheets
import app.strings.StringResources
import app.tokens.LayoutTokens
import app.ui.Alignments
import app.ui.BaseModifier
import app.ui.ModifierMaterializer
import app.ui.UiModifier
import app.unit.LayoutDirection
import app.views.StateCalculation
import app.views.TextViews
import app.widgets.Dialogs
import app.widgets.Switches
import com.ixvinia.common.platform.chatModel
import app.compose.isSkipping
import app.compose.endGroup
import app.compose.currentCompositionLocalMap

// Composable content lambdas for the settings screens; `kind` selects which one is rendered.
class SettingsSectionContent(
    val payload: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the preference section, kind 18, so `invoke` sends it to `preferenceSection` with the
     * given preference as the payload.
     */
    constructor(preference: BooleanPreference) : this(preference, 18) {
        val effects = PreferenceEffects.INSTANCE
    }

    /**
     * Emits one row for a `LongClickItem`: the item's icon and title on the left, a weighted
     * spacer, then on the right either a check icon, an action button, or nothing. `payload` must
     * be a `LongClickItem` and the receiver a `RowContext`, or the casts throw.
     */
    private fun longClickableItem(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val row = receiver as RowContext
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When the two lowest flag bits are clear, the composer is asked whether the row changed,
        // and 4 or 2 is added. Example: changed = 16 with an unchanged row gives flags = 18.
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(row)) 4 else 2) else changed
        // Example: flags = 18 gives 18 and 0x13 = 18, so the body is skipped while the composer is
        // skipping. Flags = 20, meaning the row changed, gives 16, so the body always runs.
        if ((flags and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val icon = ResourceLoader.painterResource(Res.itemIcon, composer)
            val item = payload as LongClickItem
            val title = item.title
            val colorsLocal = ColorLocals.LocalAppColors
            // The title is used both as this icon's content description and as the visible text
            // next to it.
            IconViews.icon(icon, title, null, (composer.consume(colorsLocal) as AppColors).contentColor(), composer, 0, 4)
            SectionViews.horizontalGap(6, 0, composer, false)
            Texts.text(
                item.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070
            )
            val base = BaseModifier.INSTANCE
            // The spacer takes the free width (weight 1.0, fill), which pushes the trailing check
            // icon or action button to the row's end.
            LayoutHelpers.spacer(composer, row.weight(base, 1.0f, true))
            // A checked item always shows the check icon, even when its state is also an
            // `ActionableState`. The action button appears only for unchecked actionable items.
            if (item.isChecked(composer)) {
                composer.startReplaceGroup(-426886073)
                IconViews.icon(
                    ResourceLoader.painterResource(Res.checkIcon, composer), null,
                    androidx.compose.foundation.layout.c_2.m(base, 20),
                    (composer.consume(colorsLocal) as AppColors).mutedColor(), composer, 432, 0
                )
                composer.endGroup(false)
            } else if (item.state is ActionableState) {
                composer.startReplaceGroup(-426681318)
                composer.startReplaceGroup(5004770)
                // The `ItemAction` is rebuilt only when the item itself changed or on first
                // composition. Otherwise the same lambda instance is passed on, so the button does
                // not see a new callback on each recomposition.
                val changedItem = composer.changed(item)
                var actionValue = composer.rememberedValue()
                if (changedItem || actionValue == ComposerDefaults.Empty) {
                    actionValue = ItemAction(3, item)
                    composer.updateRememberedValue(actionValue)
                }
                val action = actionValue as () -> Unit
                composer.endGroup(false)
                ActionButtons.actionButton(action, composer, 0)
                composer.endGroup(false)
            } else {
                // An empty group keeps the group structure the same shape across the three
                // branches, so switching between them replaces one group with another.
                composer.startReplaceGroup(-426592906)
                composer.endGroup(false)
            }
        }
    }

    /**
     * Emits the toggle section for the `BooleanPreference` in `payload`. A saveable state is
     * created from the preference and watched so that changes go through a handler that has the
     * Android context. A primary switch row follows, and a secondary switch row is added while the
     * primary toggle's state is true.
     */
    private fun preferenceSection(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val column = receiver as ColumnContext
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Here only the flags are masked: changed = 16 gives 16 and skips while skipping, while
        // changed = 17 gives 17 and always recomposes.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            val inputs = arrayOfNulls<Any>(0)
            composer.startReplaceGroup(5004770)
            val preference = payload as BooleanPreference
            val changedPreference = composer.changed(preference)
            var initValue = composer.rememberedValue()
            val empty = ComposerDefaults.Empty
            // The initializer lambda is rebuilt only when the preference object changes, so
            // `rememberSaveable` below always gets an initializer for the current preference.
            if (changedPreference || initValue == empty) {
                initValue = PreferenceStateInit(preference, 3, false)
                composer.updateRememberedValue(initValue)
            }
            val init = initValue as () -> Any?
            composer.endGroup(false)
            // The inputs array is empty, so the saveable is not reset by inputs. Its value comes
            // from `init` when first created and is kept across recreation by the saveable
            // mechanism.
            val state = Saveables.rememberSaveable(inputs, null, null, init, composer, 0, 6) as MutableValue<*>
            composer.startReplaceGroup(-1746271574)
            // The change handler depends on the saved state, the context and the preference. Any
            // one of them changing rebuilds it, so it never writes through a stale context or
            // preference.
            val invalid = composer.changed(state) or composer.changedInstance(context) or composer.changed(preference)
            var handlerValue = composer.rememberedValue()
            if (invalid || handlerValue == empty) {
                handlerValue = PreferenceChangeHandler(state, context, preference, 18)
                composer.updateRememberedValue(handlerValue)
            }
            val onChange = handlerValue as (Any?) -> Unit
            composer.endGroup(false)
            // Links the saved state to `onChange`. It is called on every composition of this
            // section, with whichever handler instance is current.
            PreferenceEffects.INSTANCE.observe(state, onChange, composer, 0)
            val title = StringResources.stringResource(Res.primaryToggleTitle, composer)
            val primary = Preferences.current().primaryToggle
            composer.startReplaceGroup(1849434622)
            var callbackValue = composer.rememberedValue()
            // This callback has no keys: it is created once on first composition and reused for
            // the life of this slot.
            if (callbackValue == empty) {
                callbackValue = ToggleCallback(18)
                composer.updateRememberedValue(callbackValue)
            }
            val callback = callbackValue as (Any?) -> Unit
            composer.endGroup(false)
            PreferenceRows.switchRow(null, title, primary, 0L, false, callback, composer, 196614, 24)
            composer.startReplaceGroup(1849434622)
            var visibleValue = composer.rememberedValue()
            // The primary toggle's observed state is captured once on first composition and never
            // refreshed. Later compositions keep reading that same object even if
            // `Preferences.current()` returns a different one.
            if (visibleValue == empty) {
                val preferencesInstance = Preferences.INSTANCE
                visibleValue = Preferences.current().primaryToggle.state
                composer.updateRememberedValue(visibleValue)
            }
            val visible = visibleValue as ObservedValue
            composer.endGroup(false)
            // The second toggle is only offered while the first one is on.
            if (visible.value as Boolean) {
                PreferenceRows.switchRow(
                    null, StringResources.stringResource(Res.secondaryToggleTitle, composer),
                    Preferences.current().secondaryToggle, 0L, false, null, composer, 6, 56
                )
            }
        }
    }

    /**
     * Dispatches on `kind`. Kinds 0 to 20 each have a body, and any other value falls to the
     * `else` body. Each body casts the receiver, `composerArg` and `payload` to the types it
     * needs, so a mismatched payload for a kind throws `ClassCastException`.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        // Starts as the base modifier. Only kind 0 reassigns it, adding a clip before building its
        // overlay box. The other kinds use it unchanged as the start of their chains.
        var modifier: UiModifier = BaseModifier.INSTANCE
        // Shared sentinel: a slot that still equals it has never been written, which is how every
        // remember block below detects first composition.
        val empty = ComposerDefaults.Empty
        when (kind) {
            0 -> {
                val scope = receiver as ConstraintsScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // Same flag completion as in `longClickableItem`: if the caller left the scope
                // bits unset, they are filled with 4 when the scope changed and 2 when it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1849434622)
                    // The selection is seeded once from the chat model's current selected value.
                    // After that it is local state, updated by the effect below and not re-read
                    // from the model.
                    var selectionValue = composer.rememberedValue()
                    if (selectionValue == empty) {
                        selectionValue = RuntimeHelpers.mutableStateOf(chatModel().selectedValue.value)
                        composer.updateRememberedValue(selectionValue)
                    }
                    val selection = selectionValue as MutableValue<*>
                    var offsetValue = ComposeGroups.nextRememberedValue(1849434622, composer, false)
                    // The offset animation's start is chosen once. With no selected value it
                    // starts at 0.0; with one it starts at the scope width. For example, a
                    // 360-wide scope with a selection starts fully offset at 360.0.
                    if (offsetValue == empty) {
                        offsetValue = AnimatableFactory.create(
                            if (chatModel().selectedValue.value == null) 0.0f else scope.width()
                        )
                        composer.updateRememberedValue(offsetValue)
                    }
                    val offset = offsetValue as FloatAnimation
                    composer.endGroup(false)
                    val insetCache = SystemInsets.cache
                    val insets = InsetsHelpers.current(composer)
                    // Only the safe-area insets are kept, through `InsetsSubset` with its fixed
                    // mask. They are then turned into padding so both horizontal sides can be read
                    // for the current layout direction.
                    val padding = LayoutHelpers.asPadding(InsetsSubset(insets.safeArea, 15), composer)
                    val layoutDirection = composer.consume(PlatformLocals.LocalLayoutDirection) as LayoutDirection
                    val startPadding = androidx.compose.foundation.layout.a_2.e(padding, layoutDirection)
                    // Clipping is switched on only when the two horizontal paddings add up to more
                    // than zero. Example: 0 + 24 gives 24 > 0, so clip; 0 + 0 gives no clip.
                    val clip = (androidx.compose.foundation.layout.a_2.d(padding, layoutDirection) + startPadding)
                        .compareTo(0f) > 0
                    val rectangle = ShapeDefaults.Rectangle
                    val clipped = if (clip) ClipModifiers.clip(modifier, rectangle) else modifier
                    composer.startReplaceGroup(-1633490746)
                    val changedOffset = composer.changedInstance(offset)
                    // The scope's two flag bits. A value of 4 means the scope changed, and that
                    // forces the scope-dependent transform and animation lambdas below to be
                    // rebuilt.
                    val scopeFlags = changed and 0xe
                    val invalidLayer = (scopeFlags == 4) or changedOffset
                    var layerValue = composer.rememberedValue()
                    // The main box's layer transform is rebuilt when the scope changed or a
                    // different animation instance is in the slot. Otherwise the stored block is
                    // reused.
                    if (invalidLayer || layerValue == empty) {
                        layerValue = LayerTransform(offset, scope)
                        composer.updateRememberedValue(layerValue)
                    }
                    val layerBlock = layerValue as (Any?) -> Unit
                    composer.endGroup(false)
                    // The transform block is applied on top of the possibly clipped modifier, so
                    // clipping comes before the offset layer in the chain.
                    val layered = androidx.compose.ui.graphics.a_2.a(clipped, layerBlock)
                    val topStart = Alignments.TopStart
                    val boxPolicy = BoxPolicies.measurePolicy(topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, layered)
                    val constructor = NodeSetters.Constructor
                    // Emit the box node: create or reuse it, then apply policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    // On first insertion a new node is built with the shared constructor; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.SetMeasurePolicy
                    RuntimeHelpers.updateNode(composer, setPolicy, boxPolicy)
                    val setLocals = NodeSetters.SetLocals
                    RuntimeHelpers.updateNode(composer, setLocals, locals)
                    val setKeyHash = NodeSetters.SetKeyHash
                    // The compound key hash is written only when inserting or when the stored
                    // value differs, which avoids a node update when nothing changed.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SetModifier
                    RuntimeHelpers.updateNode(composer, setModifier, materialized)
                    // The screen content is composed inside the box that was just opened, so it
                    // takes that box's layer transform and clipping.
                    ScreenContainer.content(payload as ScreenContent, composer, 0)
                    // Closes the main box node opened by `startReusableNode`. The overlay box
                    // below is a sibling, not a child.
                    composer.endGroup(true)
                    var scopeValue = composer.rememberedValue()
                    // A coroutine scope tied to this composition is created once and kept, so the
                    // slide animation below always runs in the same scope.
                    if (scopeValue == empty) {
                        scopeValue = RuntimeHelpers.createCompositionScope(composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val taskScope = scopeValue as TaskScope
                    composer.startReplaceGroup(-1746271574)
                    // The slide lambda is rebuilt if the task scope, the offset animation or the
                    // scope changed. The `SelectionEffect` below is keyed on this lambda, so a
                    // rebuild here also rebuilds the effect.
                    val invalidTask = composer.changedInstance(taskScope) or composer.changedInstance(offset) or
                        (scopeFlags == 4)
                    var taskValue = composer.rememberedValue()
                    if (invalidTask || taskValue == empty) {
                        // Built from the coroutine scope, the offset animation and the layout
                        // scope. It is used both as the selection effect's callback and as the
                        // overlay selection view's callback.
                        taskValue = SlideAnimation(taskScope, offset, scope, null)
                        composer.updateRememberedValue(taskValue)
                    }
                    val onSelect = taskValue as (Any?, Any?) -> Any?
                    composer.endGroup(false)
                    composer.startReplaceGroup(-1633490746)
                    val changedSelect = composer.changedInstance(onSelect)
                    var effectValue = composer.rememberedValue()
                    // The effect is recreated only when `onSelect` is a new instance. It links the
                    // selection state to the slide lambda.
                    if (changedSelect || effectValue == empty) {
                        effectValue = SelectionEffect(onSelect, selection, null)
                        composer.updateRememberedValue(effectValue)
                    }
                    val effect = effectValue as (Any?, Any?) -> Any?
                    composer.endGroup(false)
                    // The effect is launched with `Unit` as its key, so it is not restarted
                    // because its key changed.
                    RuntimeHelpers.launchedEffect(composer, effect, Unit)
                    // The same horizontal-padding test decides whether the overlay box is clipped.
                    // `modifier` is reassigned here so the overlay chain starts from the clipped
                    // base.
                    if (clip) {
                        modifier = ClipModifiers.clip(modifier, rectangle)
                    }
                    composer.startReplaceGroup(-1633490746)
                    val invalidOverlay = (scopeFlags == 4) or composer.changedInstance(offset)
                    var overlayLayerValue = composer.rememberedValue()
                    // The overlay uses its own `LayerTransform` built with the arguments in the
                    // reverse order from the main box's (scope first, then offset). It is rebuilt
                    // under the same conditions as the main one.
                    if (invalidOverlay || overlayLayerValue == empty) {
                        overlayLayerValue = LayerTransform(scope, offset)
                        composer.updateRememberedValue(overlayLayerValue)
                    }
                    val overlayLayerBlock = overlayLayerValue as (Any?) -> Unit
                    composer.endGroup(false)
                    val overlayLayered = androidx.compose.ui.graphics.a_2.a(modifier, overlayLayerBlock)
                    val overlayPolicy = BoxPolicies.measurePolicy(topStart, false)
                    val overlayKeyHash = composer.compoundKeyHash
                    val overlayLocals = composer.currentCompositionLocalMap()
                    val overlayMaterialized = ModifierMaterializer.materialize(composer, overlayLayered)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, setPolicy, overlayPolicy)
                    RuntimeHelpers.updateNode(composer, setLocals, overlayLocals)
                    if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                        ComposeGroups.updateKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, setModifier, overlayMaterialized)
                    // The selection state is read as a nullable string. Null means nothing is
                    // selected, so the overlay box stays empty.
                    val selected = selection.value as String?
                    composer.startReplaceGroup(716639519)
                    // The selection view gets the chat model's handler, the local selection state
                    // and the same `onSelect` lambda used by the launched effect.
                    if (selected != null) {
                        OverlayViews.selection(chatModel().selectionHandler, selection, null, onSelect, composer, 48, 4)
                    }
                    // The replace group is closed whether or not the selection view was emitted.
                    // The next `endGroup(true)` then closes the overlay node.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
            }

            1 -> {
                val column = receiver as ColumnContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows a single status info row, followed by a divider.
                    val title = StringResources.stringResource(Res.statusTitle, composer)
                    val status = payload as StatusInfo
                    val value: String
                    // Both flags are nullable. The `== true` tests treat null like false, so the
                    // combined text appears only when both are exactly true; for example, true and
                    // null shows the partial text.
                    if (status.isPrimaryOn == true && status.isSecondaryOn == true) {
                        composer.startReplaceGroup(783302590)
                        value = StringResources.stringResource(Res.statusBoth, composer)
                    } else {
                        composer.startReplaceGroup(783304181)
                        value = StringResources.stringResource(Res.statusPartial, composer)
                    }
                    composer.endGroup(false)
                    // The two string lookups sit in different replace groups, so switching between
                    // the both-on and partial cases replaces the group instead of reusing the
                    // previous slot.
                    SectionViews.infoRow(title, value, null, null, 0L, null, composer, 0, 60)
                    SectionViews.divider(false, false, composer, 0, 3)
                }
            }

            2 -> {
                val column = receiver as ColumnContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the item's text, a platform action built from the item, and a caption
                    // built from a format string and the item's detail.
                    val item = payload as ShareableItem
                    TextViews.textBlock(item.text, null, null, 0L, false, null, composer, 0, 62)
                    val handler = composer.consume(PlatformLocals.LocalPlatformHandler) as PlatformHandler
                    composer.startReplaceGroup(-1633490746)
                    // The platform action is rebuilt when either the platform handler or the item
                    // is a different instance, so it always acts on the current pair.
                    val invalid = composer.changedInstance(handler) or composer.changedInstance(item)
                    var actionValue = composer.rememberedValue()
                    if (invalid || actionValue == empty) {
                        actionValue = PlatformAction(9, handler, item)
                        composer.updateRememberedValue(actionValue)
                    }
                    val action = actionValue as () -> Unit
                    composer.endGroup(false)
                    b_2.U(action, composer, 0)
                    SectionViews.caption(
                        0, 2, 0L, composer,
                        String.format(StringResources.stringResource(Res.detailFormat, composer), item.detail())
                    )
                }
            }

            3 -> {
                val row = receiver as RowContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This row's whole body comes from the `ItemEntry` payload. The only local
                    // logic is the skip check above.
                    b_2.K(payload as ItemEntry, composer, 0)
                }
            }

            4 -> {
                val row = receiver as RowContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a row node holding a label, a fixed gap and a switch that reflects and
                    // changes the `StateCell` in `payload`.
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val centerVertically = Alignments.CenterVertically
                    // Items are placed with the `Spread` arrangement and centered vertically.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.Spread, centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val constructor = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, NodeSetters.SetMeasurePolicy, rowPolicy)
                    RuntimeHelpers.updateNode(composer, NodeSetters.SetLocals, locals)
                    val setKeyHash = NodeSetters.SetKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, NodeSetters.SetModifier, materialized)
                    Texts.text(
                        StringResources.stringResource(Res.switchLabel, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.q(modifier, LayoutTokens.gap))
                    val status = payload as StateCell
                    // The switch shows on only when the cell currently holds an `ActiveStatus`;
                    // any other value, including null, shows off.
                    val active = status.value is ActiveStatus
                    composer.startReplaceGroup(5004770)
                    val changedStatus = composer.changed(status)
                    var toggleValue = composer.rememberedValue()
                    // The toggle callback is rebuilt only when the status cell changes, so the
                    // switch keeps a stable lambda while it edits the same cell.
                    if (changedStatus || toggleValue == empty) {
                        toggleValue = StatusToggle(status, 0)
                        composer.updateRememberedValue(toggleValue)
                    }
                    val onToggle = toggleValue as (Boolean) -> Unit
                    composer.endGroup(false)
                    Switches.toggle(active, onToggle, null, false, null, null, composer, 0, 60)
                    // Closes the row node opened at the start of this branch.
                    composer.endGroup(true)
                }
            }

            5 -> {
                val row = receiver as RowContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a row that holds an avatar and a weighted column with two labels
                    // describing the `OperatorEntry` in `payload`. This replace group and both
                    // nodes are opened here and closed together at the end of the branch.
                    composer.startReplaceGroup(1327224485)
                    val centerVertically = Alignments.CenterVertically
                    val base = BaseModifier.INSTANCE
                    // The outer row uses the `Leading` arrangement with vertical centering, so the
                    // avatar stays at the start and the column follows it.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.Leading, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, base)
                    val constructor = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.SetMeasurePolicy
                    RuntimeHelpers.updateNode(composer, setPolicy, rowPolicy)
                    val setLocals = NodeSetters.SetLocals
                    RuntimeHelpers.updateNode(composer, setLocals, locals)
                    val setKeyHash = NodeSetters.SetKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SetModifier
                    RuntimeHelpers.updateNode(composer, setModifier, materialized)
                    val entry = payload as OperatorEntry
                    Avatars.avatar(entry.value, 57, null, false, composer, 48, 12)
                    val padded = androidx.compose.foundation.layout.a_2.p(base, 15, 0.0f, 0.0f, 0.0f, 14)
                    if (!(1.0f > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // The column gets weight 1.0 with fill. `coerceAtMost(Float.MAX_VALUE)` leaves
                    // 1.0 unchanged, so the column takes all the width the avatar does not use.
                    val weighted = padded.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, setPolicy, columnPolicy)
                    RuntimeHelpers.updateNode(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeGroups.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, setModifier, columnMaterialized)
                    val status = entry.status
                    // An entry whose status state is active is shown as pending. This test comes
                    // before the `MessageStatus` check, so a pending entry never shows its message
                    // text.
                    val pending = status.state.isActive()
                    val operator = entry.value
                    // Three layouts: pending shows the pending label above the name in content
                    // color; a message status shows its text above the name in content color;
                    // anything else shows only the name in muted color.
                    if (pending) {
                        composer.startReplaceGroup(805412857)
                        Labels.label(1, 4, 0L, composer, StringResources.stringResource(Res.pendingLabel, composer))
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, 7))
                        val name = ResourceLoader.displayName(operator)
                        Labels.label(
                            0, 2, (composer.consume(ColorLocals.LocalAppColors) as AppColors).contentColor(), composer,
                            name
                        )
                        composer.endGroup(false)
                    } else {
                        val state = status.state
                        if (state is MessageStatus) {
                            composer.startReplaceGroup(805733769)
                            Labels.label(0, 6, 0L, composer, state.message.text())
                            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.e(base, 7))
                            val name = ResourceLoader.displayName(operator)
                            Labels.label(
                                0, 2, (composer.consume(ColorLocals.LocalAppColors) as AppColors).contentColor(),
                                composer, name
                            )
                            composer.endGroup(false)
                        } else {
                            // This fallback branch also covers statuses that are neither active
                            // nor messages, so such operators appear with just a muted name.
                            composer.startReplaceGroup(805971973)
                            val name = ResourceLoader.displayName(operator)
                            Labels.label(
                                0, 2, (composer.consume(ColorLocals.LocalAppColors) as AppColors).mutedColor(), composer,
                                name
                            )
                            composer.endGroup(false)
                        }
                    }
                    // None of the branch's own `endGroup` calls closes the outer replace group or
                    // the two nodes. That closing is left to this call, so any change to the
                    // groups opened above must be mirrored in its arguments.
                    GroupEnds.endNodes(composer, true, true, false)
                }
            }

            6 -> {
                val box = receiver as BoxContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the details of the `DetailedOperator` in `payload` inside the box
                    // scope.
                    DetailViews.details((payload as DetailedOperator).details, composer, 0)
                }
            }

            7 -> {
                val text = receiver as String
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The receiver string is cast but not displayed. Only the drawable in
                    // `payload`, tinted with the content color, is emitted.
                    IconViews.icon(
                        ResourceLoader.painterResource(payload as DrawableKey, composer), null, null,
                        (composer.consume(ColorLocals.LocalAppColors) as AppColors).contentColor(), composer, 48, 4
                    )
                }
            }

            8 -> {
                val host = receiver as ModalHost
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // This kind has no skip check: every call re-emits the dialog content. The dismiss
                // handler is created once with no keys and reused after that.
                composer.startReplaceGroup(1849434622)
                var dismissValue = composer.rememberedValue()
                if (dismissValue == empty) {
                    dismissValue = DismissHandler(12)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as () -> Unit
                composer.endGroup(false)
                // `payload` must be a two-argument composable lambda, which is passed through as
                // the dialog's content.
                Dialogs.dialogContent(payload as (Any?, Any?) -> Any?, onDismiss, composer, 48)
            }

            9 -> {
                val row = receiver as RowContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same flag completion as in the other row bodies: 4 or 2 is added for the row,
                // and then the body is skipped only when the masked flags equal 18 while the
                // composer is skipping.
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(row)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = payload as EntryRow
                    // The title gets weight 10.0 and the spacer below gets 1.0. When both are
                    // present, free width is split ten to one; for example, 220 of free width
                    // gives 200 to the title and 20 to the spacer.
                    Texts.text(
                        EntryFormat.title(entry.name), row.weight(modifier, 10.0f, true), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    val badge = entry.badge
                    var counters = entry.counters
                    // A badge takes precedence. When a badge is present the counter icon is never
                    // shown, even if counters exist.
                    if (badge != null) {
                        composer.startReplaceGroup(1321795946)
                        LayoutHelpers.spacer(
                            composer,
                            row.weight(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1.0f, true)
                        )
                        // Counters may be missing alongside a badge. `Counters.EMPTY` stands in so
                        // the primary-count test below has a value to read.
                        if (counters == null) {
                            counters = Counters.EMPTY
                        }
                        val hasCounts = counters.primary > 0
                        EntryFormat.badge(entry.badge, hasCounts, true, composer, 384, 0)
                        composer.endGroup(false)
                    } else if (counters != null) {
                        composer.startReplaceGroup(1322012078)
                        LayoutHelpers.spacer(
                            composer,
                            row.weight(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1.0f, true)
                        )
                        val icon = ResourceLoader.painterResource(Res.counterIcon, composer)
                        composer.startReplaceGroup(-294497408)
                        val tint: Long
                        // The counter icon uses the active color only when the display setting
                        // enables highlighting and the primary count is positive. For example,
                        // highlighting on with primary = 0 still gets the content color.
                        if ((ChatModel.displaySettings.value as DisplaySettings).highlightActive && counters.primary > 0) {
                            composer.startReplaceGroup(455837716)
                            tint = EntryFormat.activeColor(composer)
                        } else {
                            composer.startReplaceGroup(455839209)
                            tint = (composer.consume(ColorLocals.LocalAppColors) as AppColors).contentColor()
                        }
                        // The three `endGroup` calls close, in order, the tint branch group, the
                        // group around the tint choice, and the counters branch group opened
                        // above.
                        composer.endGroup(false)
                        composer.endGroup(false)
                        IconViews.icon(icon, null, null, tint, composer, 48, 4)
                        composer.endGroup(false)
                    } else {
                        // With neither a badge nor counters, only the title is shown. The empty
                        // group keeps the three branches the same shape.
                        composer.startReplaceGroup(1322183136)
                        composer.endGroup(false)
                    }
                }
            }

            10 -> {
                val column = receiver as ColumnContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The three rows use `PlainStrings` lookups rather than composable string
                    // resources, each paired with a formatted count from the `Counters` payload.
                    val primaryKey = Res.primaryCountLabel
                    val stringsScope = StringsScope.scope
                    val title = PlainStrings.get(primaryKey)
                    val counters = payload as Counters
                    // Rows appear in the fixed order primary, secondary, tertiary, whatever their
                    // values; a zero count is still shown.
                    SectionViews.infoRow(
                        title, SectionViews.formatCount(counters.primary), null, null, 0L, null, composer, 0, 60
                    )
                    SectionViews.infoRow(
                        PlainStrings.get(Res.secondaryCountLabel), SectionViews.formatCount(counters.secondary), null,
                        null, 0L, null, composer, 0, 60
                    )
                    SectionViews.infoRow(
                        PlainStrings.get(Res.tertiaryCountLabel), SectionViews.formatCount(counters.tertiary), null,
                        null, 0L, null, composer, 0, 60
                    )
                }
            }

            11 -> {
                val row = receiver as RowContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(row)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val message = payload as MessageRow
                    Texts.text(
                        EntryFormat.title(message.name), row.weight(modifier, 10.0f, true), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    // The spacer and indicators are added only when at least one of the three
                    // flags is set. With none set, the title is the only element in the row.
                    if (message.hasMarker || message.hasAlert || message.hasNote) {
                        LayoutHelpers.spacer(
                            composer,
                            row.weight(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1.0f, true)
                        )
                        EntryFormat.indicators(message, composer, 0)
                    }
                }
            }

            12 -> {
                val column = receiver as ColumnContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A one-element argument array is filled with the error's detail below and
                    // spread into `String.format`. The format string is therefore expected to use
                    // a single argument.
                    val args = arrayOfNulls<Any>(1)
                    val info = payload as DatabaseErrorInfo
                    // The error itself is rendered first, and the formatted detail line follows it
                    // in the column.
                    ErrorText.render(info.error, composer)
                    val formatKey = Res.databaseErrorFormat
                    val stringsScope = StringsScope.scope
                    val format = PlainStrings.get(formatKey)
                    args[0] = info.detail
                    Texts.text(
                        String.format(format, *args), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            13 -> {
                val column = receiver as ColumnContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows a single line: the path-format string with the `PathError`'s path as
                    // its only argument.
                    val formatKey = Res.databasePathFormat
                    val stringsScope = StringsScope.scope
                    Texts.text(
                        String.format(PlainStrings.get(formatKey), (payload as PathError).path), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            14 -> {
                val box = receiver as BoxContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon image in `payload` is tinted with the theme's content color and has
                    // no content description.
                    val tint = (composer.consume(ColorLocals.LocalAppColors) as AppColors).contentColor()
                    IconViews.icon(payload as IconImage, null, null, tint, composer, 48, 4)
                }
            }

            // `payload` must be a list of triples holding an icon, a label and a click lambda;
            // each triple becomes one action row in the list's order. An empty list shows nothing,
            // and a triple with other element types throws on cast.
            15 -> {
                val column = receiver as ColumnContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (payload as List<Triple<*, *, *>>).map { item ->
                        TextViews.actionRow(
                            item.first as IconImage, item.second as String, item.third as () -> Unit, 0L,
                            (composer.consume(ColorLocals.LocalAppColors) as AppColors).mutedColor(), false, composer, 0
                        )
                    }
                }
            }

            16 -> {
                val box = receiver as BoxContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The derived state is created once from `StateCalculation` with no keys, so
                    // the same derived object is used for the life of this slot.
                    composer.startReplaceGroup(1849434622)
                    var derivedValue = composer.rememberedValue()
                    if (derivedValue == empty) {
                        derivedValue = RuntimeHelpers.derivedStateOf(StateCalculation(22))
                        composer.updateRememberedValue(derivedValue)
                    }
                    val derived = derivedValue as ObservedValue
                    var idsValue = ComposeGroups.nextRememberedValue(1849434622, composer, false)
                    // The selected-id state is registered once with the modal host under the key
                    // "selectedOperatorIds". Its initializer reads the derived state, and the
                    // result is stored so later compositions reuse the same state.
                    if (idsValue == empty) {
                        val initializer = StateInitializer(derived, 10)
                        idsValue = (payload as ModalHost).rememberState("selectedOperatorIds", initializer)
                        composer.updateRememberedValue(idsValue)
                    }
                    val selectedIds = idsValue as MutableValue<*>
                    composer.endGroup(false)
                    val modalLocal = ModalLocals.LocalModal
                    // The modal state is read twice from the same local: once for the sheet state
                    // and once for the sheet height. With no modal present, both are null and are
                    // passed on as null.
                    val modal = composer.consume(modalLocal) as ModalState?
                    val sheetState = modal?.sheetState
                    // The sheet's content lambda is remembered under its own key and receives the
                    // derived state and the selected-id state, so the operator list inside shares
                    // the selection created here.
                    val sizingModal = composer.consume(modalLocal) as ModalState?
                    Sheets.sheet(
                        LayoutTokens.withSheetInsets(modifier, sheetState, sizingModal?.sheetHeight), null, null, null,
                        true, false,
                        ComposableLambdas.rememberLambda(-1350487498, OperatorListContent(derived, selectedIds, 2), composer),
                        composer, 1597440, 46
                    )
                }
            }

            // The body is in `longClickableItem`, which does its own flag completion and skip
            // check.
            17 -> longClickableItem(receiver, composerArg, changedArg)

            // The body is in `preferenceSection`; the secondary constructor builds instances of
            // this kind.
            18 -> preferenceSection(receiver, composerArg, changedArg)

            19 -> {
                val row = receiver as RowContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows one icon whose tint depends on the `DisplaySettings` payload, with a
                    // localized content description.
                    val icon = ResourceLoader.painterResource(Res.actionIcon, composer)
                    val description = StringResources.stringResource(Res.actionDescription, composer)
                    composer.startReplaceGroup(-1558897665)
                    // With highlighting enabled, the fixed highlight color is used instead of the
                    // theme's icon color. The replace group around this choice is closed before
                    // the icon is emitted.
                    val tint = if ((payload as DisplaySettings).highlightActive) {
                        ColorValues.Highlight
                    } else {
                        (composer.consume(ColorLocals.LocalAppColors) as AppColors).iconColor()
                    }
                    composer.endGroup(false)
                    IconViews.icon(icon, description, null, tint, composer, 0, 4)
                }
            }

            20 -> {
                val row = receiver as RowContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows one line in the highlight color: the primary text when the status kind
                    // is a `PrimaryKind`, and the other text for any other kind.
                    Texts.text(
                        StringResources.stringResource(
                            if ((payload as StatusKind) is PrimaryKind) Res.primaryKindText else Res.otherKindText,
                            composer
                        ),
                        null, (composer.consume(ColorLocals.LocalAppColors) as AppColors).highlightColor(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
            }

            else -> {
                // Catches every kind not listed above, so an unexpected `kind` lands here and
                // casts `payload` to `ValueState`.
                val row = receiver as RowContext
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val label = StringResources.stringResource(Res.toggleLabel, composer)
                    val color: Long
                    // The state's value must be a non-null `Boolean`; any other value makes the
                    // cast throw. False gives the muted color and true the content color.
                    if (!((payload as ValueState).value as Boolean)) {
                        composer.startReplaceGroup(445954616)
                        color = (composer.consume(ColorLocals.LocalAppColors) as AppColors).mutedColor()
                    } else {
                        composer.startReplaceGroup(445955861)
                        color = (composer.consume(ColorLocals.LocalAppColors) as AppColors).contentColor()
                    }
                    composer.endGroup(false)
                    // The label text is the same in both cases; only the color chosen above shows
                    // the state.
                    Texts.text(
                        label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066
                    )
                }
            }
        }
    }
}
