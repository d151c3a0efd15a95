/*
 * Renders one of seven composable blocks from a single Function2 class, with kind choosing the
 * block. Each secondary constructor fixes the kind and packs its five arguments into the untyped
 * action, subject, detail, extra and state fields. invoke receives the Composer and the change
 * flags, casts those fields back to the types its branch expects, and then either skips the group
 * or emits UI: a dismissible panel, a menu column, a button row, card content, amount buttons, a
 * two-way prompt or a stepped form. Each callback handed to a child is cached in the composer's
 * slots and rebuilt only when an input it captures changes, so children get stable lambda
 * instances across recompositions. Each field a branch casts must match the position its
 * constructor stored it in.
 */
package app.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import layout.columnMeasurePolicy
import layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import app.account.CancelLambda
import app.actions.MenuActionLambda
import app.actions.MenuLabels
import app.amount.SelectAmountLambda
import app.auth.AuthForms
import app.auth.steps.BackLambda
import app.auth.steps.SubmitLambda
import app.cards.CardContent
import app.cards.CardStateLambda
import app.common.CommonCallbackLambda
import app.common.CommonLabels
import app.common.FocusEffectLambda
import app.common.ItemActionLambda
import app.common.ItemActions
import app.common.ItemStyle
import app.compose.RuntimeHelpers
import app.ui.ComposableLambdas
import app.data.EntryModel
import app.data.SharedModel
import app.data.SourceModel
import app.dialogs.AmountTextLambda
import app.dialogs.StateToggleLambda
import app.dialogs.TextLambda
import app.events.EmptyActionLambda
import app.focus.FocusOutlines
import app.graphics.VisualSpec
import app.graphics.VisualValue
import app.material.GroupOutlines
import app.material.ItemButtons
import app.material.TextButtons
import app.menu.ConfirmActionLambda
import app.menu.IndexedLambda
import app.menu.MenuItems
import app.prompts.Prompts
import app.flow.Strings
import app.res.keys.StringKeys
import app.share.ClipboardActionLambda
import app.theme.Dimens
import app.theme.ThemeData
import app.ui.helpers.StateOutlines
import app.ui.helpers.StateTextLambda
import app.widgets.Panels
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionLambda

/**
 * Several composable blocks sharing one class; [kind] selects which block [invoke] renders.
 */
class ComposeBlockLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val action: Any?,
    @JvmField val subject: Any?,
    @JvmField val detail: Any?,
    @JvmField val extra: Any?,
    @JvmField val state: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 5 prompt: onDismiss goes to action, inputState to subject, onValue to detail,
     * visibleState to extra and valueState to state, which is where branch 5 reads each of them
     * back.
     */
    constructor(
        valueState: MutableState<*>,
        inputState: MutableState<*>,
        onValue: (Any?) -> Unit,
        visibleState: MutableState<*>,
        onDismiss: () -> Unit,
    ) : this(5, onDismiss, inputState, onValue, visibleState, valueState)

    /**
     * Kind 0 panel: onDismiss goes to action, scope to subject, selection to detail, scrollState
     * to extra and panelState to state, which is where branch 0 reads each of them back.
     */
    constructor(
        panelState: MutableState<*>,
        selection: State<*>,
        onDismiss: () -> Unit,
        scope: CoroutineScope,
        scrollState: ScrollState,
    ) : this(0, onDismiss, scope, selection, scrollState, panelState)

    /**
     * Kind 4 amount buttons: the option list goes to action, target to subject, format to detail,
     * suffix to extra and the selected state to state.
     */
    constructor(
        selected: MutableState<*>,
        options: List<*>,
        target: MutableState<*>,
        format: DecimalFormat,
        suffix: String,
    ) : this(4, options, target, format, suffix, selected)

    /**
     * Kind 1 menu column: onDone goes to action, source to subject, shared to detail, counter to
     * extra and entry to state.
     */
    constructor(
        source: SourceModel,
        shared: SharedModel,
        onDone: () -> Unit,
        counter: MutableIntState,
        entry: EntryModel,
    ) : this(1, onDone, source, shared, counter, entry)

    /**
     * Kind 3 card: the five values are stored in their given order and later forwarded in that
     * same order.
     */
    constructor(
        theme: ThemeData,
        spec: VisualSpec,
        style: ItemStyle,
        first: VisualValue,
        second: VisualValue,
    ) : this(3, theme, spec, style, first, second)

    /**
     * Kind 6 stepped form: onClose goes to action, value to subject, onValue to detail, mode to
     * extra and onResult to state.
     */
    constructor(
        value: String,
        onValue: (Any?) -> Unit,
        mode: String,
        onResult: (Any?) -> Unit,
        onClose: () -> Unit,
    ) : this(6, onClose, value, onValue, mode, onResult)

    /**
     * Kind 2 button row: onAction goes to action, text to subject, expanded to detail, actions to
     * extra and label to state.
     */
    constructor(
        text: String?,
        expanded: Boolean?,
        actions: ItemActions,
        onAction: () -> Unit,
        label: String?,
    ) : this(2, onAction, text, expanded, actions, label)

    /**
     * p1 is the Composer and p2 is an integer of change flags, and every branch returns Unit. Each
     * branch first tests the low two bits of p2. When they equal 2 and the composer is skipping,
     * the whole group is skipped and the UI emitted earlier stays in place.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // root is the empty Modifier chain that rows and columns build on. empty is the sentinel
        // the composer returns for a slot that has never been written, and each remember step
        // compares against it to detect first composition.
        val root = Modifier
        val empty = Composer.Empty
        when (kind) {
            // Kind 0 shows a panel whose dismiss request is a remembered ActionLambda built from
            // onDismiss.
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group keeps the remembered dismiss action in its own slot range,
                    // ahead of the slots the panel uses.
                    composer.startReplaceGroup(-1633490746)
                    val sharedChanged = composer.changed(SharedModel)
                    val onDismiss = action as () -> Unit
                    // A fresh ActionLambda is built when either tracked input changed or the slot
                    // is still empty. Otherwise the stored instance is reused, so the panel sees
                    // an equal dismiss argument on each recomposition.
                    val invalid = sharedChanged or composer.changed(onDismiss)
                    var dismissAction = composer.rememberedValue()
                    if (invalid || dismissAction === empty) {
                        dismissAction = ActionLambda(onDismiss)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismissRequest = dismissAction as () -> Unit
                    composer.endReplaceGroup()
                    // The panel's dismiss request gets the remembered ActionLambda, while the
                    // content lambda below captures onDismiss itself.
                    val panelAction = action as () -> Unit
                    val panelState = state as MutableState<*>
                    val scope = subject as CoroutineScope
                    val selection = detail as State<*>
                    val scrollState = extra as ScrollState
                    // The content lambda is held by ComposableLambdas.remember under a fixed key.
                    // It captures the panel state, the selection, the dismiss callback, the
                    // coroutine scope and the scroll state.
                    Panels.panel(
                        onDismissRequest, false, false, false, 0L, null, false, false, null, null, null,
                        ComposableLambdas.remember(
                            -1511983905,
                            PanelContentLambda(panelState, selection, panelAction, scope, scrollState),
                            composer,
                        ),
                        composer, 0, 48, 2046,
                    )
                }
                return Unit
            }
            // Kind 1 emits a layout node directly: a column arranged from the top and aligned to
            // the start. It holds one text item followed by three menu items.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, root)
                    val factory = ComposeUiNode.Constructor
                    // Node setup order matters. Start a reusable node, create it on first
                    // insertion or reuse the existing one, then apply the measure policy,
                    // composition locals, key hash and modifier, all before any child is emitted.
                    // endNode closes the node after the last child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    RuntimeHelpers.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is written only on insertion or when the stored value
                    // differs from the current one, so an unchanged hash is not written again on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, ComposeUiNode.SetModifier, materialized)
                    val counter = extra as MutableIntState
                    // The first item has no click handler and shows the counter through
                    // StateTextLambda.
                    MenuItems.item(
                        null, 0.0f, false, false, null,
                        ComposableLambdas.remember(1580982150, StateTextLambda(counter, 4), composer),
                        composer, 196608, 31,
                    )
                    // The first two menu actions capture the same five values and differ only in
                    // the trailing index given to MenuActionLambda: 0 for the first item and 1 for
                    // the second.
                    composer.startReplaceGroup(-1224400529)
                    val source = subject as SourceModel
                    val sourceChanged = composer.changed(source)
                    val shared = detail as SharedModel
                    val sharedChanged = sourceChanged or composer.changed(shared)
                    val onDone = action as () -> Unit
                    val inputsChanged = sharedChanged or composer.changed(onDone) or composer.changed(counter)
                    val entry = state as EntryModel
                    // entry is compared with changedInstance and the other inputs with changed.
                    // Any true result forces a new action instead of the cached one.
                    val invalid = inputsChanged or composer.changedInstance(entry)
                    var firstAction = composer.rememberedValue()
                    if (invalid || firstAction === empty) {
                        firstAction = MenuActionLambda(source, shared, onDone, counter, entry, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    composer.endReplaceGroup()
                    MenuItems.item(onFirst, 0.0f, false, false, null, MenuLabels.first, composer, 196608, 30)
                    // This second replace group uses the same key and repeats the checks. Each
                    // group reads its own slot in order, so the two cached actions stay separate.
                    composer.startReplaceGroup(-1224400529)
                    val secondInvalid = composer.changed(source) or composer.changed(shared) or
                        composer.changed(onDone) or composer.changed(counter) or composer.changedInstance(entry)
                    var secondAction = composer.rememberedValue()
                    if (secondInvalid || secondAction === empty) {
                        secondAction = MenuActionLambda(source, shared, onDone, counter, entry, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as () -> Unit
                    composer.endReplaceGroup()
                    MenuItems.item(onSecond, 0.0f, false, false, null, MenuLabels.second, composer, 196608, 30)
                    // The third action captures no inputs, so it is created once, when its slot is
                    // empty, and reused on every recomposition after that.
                    composer.startReplaceGroup(1849434622)
                    var thirdAction = composer.rememberedValue()
                    if (thirdAction === empty) {
                        thirdAction = EmptyActionLambda(24)
                        composer.updateRememberedValue(thirdAction)
                    }
                    val onThird = thirdAction as () -> Unit
                    composer.endReplaceGroup()
                    MenuItems.item(onThird, 0.0f, false, false, null, MenuLabels.third, composer, 196614, 30)
                    // Closes the column node opened above, after its four children.
                    composer.endNode()
                }
                return Unit
            }
            // Kind 2 draws a full-width row with horizontal padding. The row holds an optional
            // extra text button and a main button that carries the focus requester.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1849434622)
                    // The focus requester is obtained only while its slot is empty. After that the
                    // stored one is reused, so the same requester stays attached to the main
                    // button across recompositions.
                    val rememberedFocus = composer.rememberedValue()
                    val focusRequester = (
                        if (rememberedFocus === empty) FocusOutlines.rememberRequester(composer) else rememberedFocus
                        ) as FocusRequester
                    var effect = GroupOutlines.nextGroup(5004770, composer, false)
                    if (effect === empty) {
                        effect = FocusEffectLambda(focusRequester, null)
                        composer.updateRememberedValue(effect)
                    }
                    val focusEffect = effect as Function2<Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    // The launched effect is keyed on Unit, so it starts once when this block
                    // enters composition and is not restarted on recomposition. It captures the
                    // same requester that the main button carries.
                    RuntimeHelpers.launchedEffect(composer, focusEffect, Unit)
                    val text = subject as String?
                    // Long texts (or an explicit request) get an extra action beside the main button.
                    val expandable = if (text != null) {
                        // Example: a 600-character text with expanded null is expandable, and a
                        // 300-character one is not. With expanded false nothing is expandable,
                        // whatever the length, and a null text never is.
                        val expanded = detail as Boolean?
                        expanded == true || expanded == null && text.length > 500
                    } else {
                        false
                    }
                    // With two buttons, SpaceBetween puts the extra action at the start and the
                    // main button at the end. With only the main button, End places it at the end
                    // edge.
                    val rowModifier = root.fillMaxWidth(1.0f).padding(horizontal = Dimens.padding)
                    val measurePolicy = rowMeasurePolicy(
                        if (expandable) Arrangement.SpaceBetween else Arrangement.End,
                        Alignment.CenterVertically,
                        composer,
                        0,
                    )
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    RuntimeHelpers.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, ComposeUiNode.SetModifier, materialized)
                    // The clipboard manager comes from the composition local and is handed, with
                    // the text and the actions, to the extra button's action.
                    val clipboard = composer.consume(LocalClipboardManager) as ClipboardManager
                    // This outer group wraps the conditional button. Toggling expandable therefore
                    // adds or removes slots only inside it, and the main button's remembered
                    // action stays where it was.
                    composer.startReplaceGroup(-1197075401)
                    val actions = extra as ItemActions
                    // expandable already implies a non-null text. The repeated null check lets
                    // text be used as a non-null String inside the block.
                    if (expandable && text != null) {
                        composer.startReplaceGroup(-1746271574)
                        val invalid = composer.changedInstance(clipboard) or composer.changed(text) or
                            composer.changedInstance(actions)
                        var copyAction = composer.rememberedValue()
                        if (invalid || copyAction === empty) {
                            copyAction = ClipboardActionLambda(clipboard, text, actions, 7)
                            composer.updateRememberedValue(copyAction)
                        }
                        val onCopy = copyAction as () -> Unit
                        composer.endReplaceGroup()
                        TextButtons.textButton(onCopy, null, false, null, null, null, CommonLabels.first, composer, 805306368, 510)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val onAction = action as () -> Unit
                    // The main action depends only on onAction and the actions object, so showing
                    // or hiding the extra button does not rebuild it.
                    val invalid = composer.changed(onAction) or composer.changedInstance(actions)
                    var mainAction = composer.rememberedValue()
                    if (invalid || mainAction === empty) {
                        mainAction = ItemActionLambda(onAction, actions, 7)
                        composer.updateRememberedValue(mainAction)
                    }
                    val onMain = mainAction as () -> Unit
                    composer.endReplaceGroup()
                    // Attaching the remembered requester here is what ties the launched effect
                    // above to this button.
                    val buttonModifier = root.focusRequester(focusRequester)
                    // label may be null and is passed to TextLambda unchanged.
                    val label = state as String?
                    TextButtons.textButton(
                        onMain, buttonModifier, false, null, null, null,
                        ComposableLambdas.remember(-1380077699, TextLambda(label, 5), composer),
                        composer, 805306368, 508,
                    )
                    composer.endNode()
                }
                return Unit
            }
            // Kind 3 remembers nothing. It forwards its five stored values in constructor order to
            // CardContent.content, with the flag set to false.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val second = state as VisualValue
                    CardContent.content(
                        action as ThemeData,
                        subject as VisualSpec,
                        detail as ItemStyle,
                        extra as VisualValue,
                        second,
                        false,
                        composer,
                        0,
                        32,
                    )
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selected = state as MutableState<*>
                    // The selected value is read during composition, so writing to it recomposes
                    // the buttons, and it is compared as a Long.
                    val current = (selected.value as Number).toLong()
                    val options = action as List<Any?>
                    // The current value is always offered, even when it is not one of the presets.
                    val values = if (!options.contains(current)) options + current else options
                    // Example with Long presets 10, 20 and 50: a current value of 35 gives buttons
                    // 10, 20, 50 and 35, while a current value of 20 gives only the three presets.
                    // An appended value always comes last.
                    for (option in values) {
                        val amount = (option as Number).toLong()
                        // Every iteration opens a replace group under the same key, and these
                        // groups are matched by position. If the option list shifts, slots are
                        // reused by index and the changed checks rebuild any action whose amount
                        // differs.
                        composer.startReplaceGroup(-1746271574)
                        val invalid = composer.changed(selected) or composer.changed(amount)
                        var selectAction = composer.rememberedValue()
                        if (invalid || selectAction === empty) {
                            val target = subject as MutableState<*>
                            // The select action captures the selected state, this button's own
                            // amount and the target state.
                            selectAction = SelectAmountLambda(selected, amount, target, 1)
                            composer.updateRememberedValue(selectAction)
                        }
                        val onSelect = selectAction as () -> Unit
                        composer.endReplaceGroup()
                        // Each button gets horizontal content padding of 1.5 times the theme
                        // padding on both sides.
                        val contentPadding = PaddingValues(horizontal = Dimens.padding * 1.5f)
                        val format = detail as DecimalFormat
                        val suffix = extra as String
                        // The label is built from the format, the amount and the suffix, and is
                        // remembered under a fixed key.
                        ItemButtons.item(
                            onSelect, null, false, contentPadding, null,
                            ComposableLambdas.remember(151727556, AmountTextLambda(format, amount, suffix, 4), composer),
                            composer, 199680,
                        )
                    }
                }
                return Unit
            }
            // Kind 5 shows one of two prompts over the same value state, chosen by the visible
            // flag. Because visibleState.value is read here, a change to it recomposes this block
            // and switches prompts.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val visibleState = extra as MutableState<*>
                    val visible = visibleState.value as Boolean
                    val valueState = state as MutableState<*>
                    val inputState = subject as MutableState<*>
                    if (visible) {
                        // The two branches open groups under different keys, which keeps their
                        // remembered actions apart. Switching branches drops one set and creates
                        // the other instead of reusing slots of the wrong type.
                        composer.startReplaceGroup(-819498125)
                        val title = Strings.resolve(StringKeys.confirmTitle)
                        val message = Strings.resolve(StringKeys.confirmMessage)
                        composer.startReplaceGroup(5004770)
                        val inputChanged = composer.changed(inputState)
                        var valueAction = composer.rememberedValue()
                        // The value-change handler depends only on inputState and is rebuilt when
                        // that changes.
                        if (inputChanged || valueAction === empty) {
                            valueAction = CardStateLambda(inputState, 15)
                            composer.updateRememberedValue(valueAction)
                        }
                        val onValueChange = valueAction as (Any?) -> Unit
                        val valueChanged = StateOutlines.regroupChanged(-1746271574, composer, valueState, false)
                        val confirmChanged = composer.changed(inputState) or valueChanged
                        val onValue = detail as (Any?) -> Unit
                        val confirmInvalid = confirmChanged or composer.changed(onValue)
                        var confirmAction = composer.rememberedValue()
                        if (confirmInvalid || confirmAction === empty) {
                            // The confirm action captures valueState, onValue and inputState, and
                            // is rebuilt when any of them changes.
                            confirmAction = ConfirmActionLambda(valueState, onValue, inputState)
                            composer.updateRememberedValue(confirmAction)
                        }
                        val onConfirm = confirmAction as () -> Unit
                        // This dismiss action is built with the value, visible and input states in
                        // that order and index 2. The other branch builds the same lambda type
                        // with input and visible swapped and index 3, as its confirm action.
                        val dismissInvalid = StateOutlines.regroupChanged(-1746271574, composer, visibleState, false) or
                            composer.changed(valueState) or composer.changed(inputState)
                        var dismissAction = composer.rememberedValue()
                        if (dismissInvalid || dismissAction === empty) {
                            dismissAction = StateToggleLambda(valueState, visibleState, inputState, 2)
                            composer.updateRememberedValue(dismissAction)
                        }
                        val onDismiss = dismissAction as () -> Unit
                        composer.endReplaceGroup()
                        // This prompt gets the remembered dismiss action. Both prompts receive
                        // valueState as their state.
                        Prompts.show(
                            state as MutableState<*>, title, null, message, onValueChange, null, onConfirm, onDismiss,
                            composer, 384, 32,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The prompt shown while visible is false, with its own title and message
                        // keys.
                        composer.startReplaceGroup(-818879055)
                        val title = Strings.resolve(StringKeys.promptTitle)
                        val message = Strings.resolve(StringKeys.promptMessage)
                        composer.startReplaceGroup(1849434622)
                        var valueAction = composer.rememberedValue()
                        if (valueAction === empty) {
                            // This value-change handler captures no inputs, so it is created once
                            // and then reused.
                            valueAction = IndexedLambda(28)
                            composer.updateRememberedValue(valueAction)
                        }
                        val onValueChange = valueAction as (Any?) -> Unit
                        val invalid = StateOutlines.regroupChanged(-1746271574, composer, inputState, false) or
                            composer.changed(valueState) or composer.changed(visibleState)
                        var confirmAction = composer.rememberedValue()
                        if (invalid || confirmAction === empty) {
                            // The confirm action here is the StateToggleLambda with index 3. It is
                            // rebuilt when the input, value or visible state changes.
                            confirmAction = StateToggleLambda(valueState, inputState, visibleState, 3)
                            composer.updateRememberedValue(confirmAction)
                        }
                        val onConfirm = confirmAction as () -> Unit
                        composer.endReplaceGroup()
                        // In this branch the dismiss callback given to the constructor goes to the
                        // prompt directly, without being remembered.
                        Prompts.show(
                            state as MutableState<*>, title, null, message, onValueChange, null, onConfirm,
                            action as () -> Unit, composer, 24960, 32,
                        )
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            else -> {
                // The else branch serves kind 6, the only kind the constructors leave for it. It
                // is a stepped form whose current step lives in a remembered state.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1849434622)
                    val rememberedMode = composer.rememberedValue()
                    val modeName = extra as String
                    // Step 0 is entered for "CHANGE" and "VERIFY", every other mode starts at step 1.
                    val step = (
                        if (rememberedMode === empty) {
                            // The initial step is computed only while the slot is empty, so a
                            // later change of mode does not move the current step. Example: a mode
                            // of "OTHER" starts at step 1 and shows the confirm form straight
                            // away.
                            StateOutlines.rememberIntState(if (modeName != "CHANGE" && modeName != "VERIFY") 1 else 0, composer)
                        } else {
                            rememberedMode
                        }
                        ) as MutableState<*>
                    composer.endReplaceGroup()
                    // The step is read during composition, so writing to it recomposes this block
                    // and switches which form is shown.
                    val currentStep = (step.value as Number).toInt()
                    val onResult = state as (Any?) -> Unit
                    val onClose = action as () -> Unit
                    // Step 0 shows the input form, inside its own outer group.
                    if (currentStep == 0) {
                        composer.startReplaceGroup(1456512852)
                        composer.startReplaceGroup(-1224400529)
                        val invalid = composer.changed(modeName) or composer.changed(onResult) or composer.changed(onClose)
                        var submitAction = composer.rememberedValue()
                        if (invalid || submitAction === empty) {
                            // The submit action captures the mode, the result and close callbacks,
                            // and the step state itself.
                            submitAction = SubmitLambda(modeName, onResult, onClose, step, 6)
                            composer.updateRememberedValue(submitAction)
                        }
                        val onSubmit = submitAction as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(5004770)
                        val closeChanged = composer.changed(onClose)
                        var backAction = composer.rememberedValue()
                        if (closeChanged || backAction === empty) {
                            backAction = BackLambda(onClose, 29)
                            composer.updateRememberedValue(backAction)
                        }
                        val onBack = backAction as () -> Unit
                        composer.endReplaceGroup()
                        // The form gets the stored value text and its change callback along with
                        // the remembered submit and back actions.
                        AuthForms.form(subject as String, detail as (Any?) -> Unit, onSubmit, onBack, composer, 0)
                        composer.endReplaceGroup()
                    } else if ((step.value as Number).toInt() == 1) {
                        composer.startReplaceGroup(1456900600)
                        composer.startReplaceGroup(-1633490746)
                        val invalid = composer.changed(onResult) or composer.changed(onClose)
                        var resultAction = composer.rememberedValue()
                        if (invalid || resultAction === empty) {
                            // The result callback captures both onClose and onResult, and is
                            // rebuilt when either changes.
                            resultAction = CommonCallbackLambda(2, onClose, onResult)
                            composer.updateRememberedValue(resultAction)
                        }
                        val onConfirmResult = resultAction as (Any?) -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(5004770)
                        val closeChanged = composer.changed(onClose)
                        var cancelAction = composer.rememberedValue()
                        if (closeChanged || cancelAction === empty) {
                            cancelAction = CancelLambda(onClose, 0)
                            composer.updateRememberedValue(cancelAction)
                        }
                        val onCancel = cancelAction as () -> Unit
                        composer.endReplaceGroup()
                        // Step 1 shows the confirm form with the remembered result and cancel
                        // actions.
                        AuthForms.confirm(onConfirmResult, onCancel, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any step other than 0 or 1 opens an empty group and shows nothing.
                        composer.startReplaceGroup(1457103371)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
        }
    }
}
