/*
 * Supplies one of two composable bodies, chosen by kind. Kind 0 fills a column in this order: a
 * loader heading, a status row whose icon and message depend on expanded, the full text, a row
 * with a card of the text broken every 24 characters beside a copy button, a footer note, and a
 * row of action buttons. Any other kind wraps the given inner text field in TextFieldStyle's
 * decoration box, using label and, when text is non-empty, text-based placeholder content, and
 * setting the error state from expanded. Both bodies follow Compose's changed-bit protocol to skip
 * unchanged work. They keep remembered actions inside replace groups so slot positions stay stable
 * across branches.
 */
package app.chat.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.actions.BoundAction
import app.buttons.ButtonHelper
import app.cards.ContentCard
import app.compose.setNodeProperty
import app.core.FeatureToggle
import app.player.ResourceResolver
import app.graphics.IconFactory
import app.interaction.createInteractionSource
import app.lambdas.rememberContentLambda
import app.layout.placeSpacer
import app.material.AppColors
import app.compose.ClickableIcon
import app.compose.LocalAppColors
import app.material.TextFieldStyle
import app.material.applyCompositeKeyHash
import app.panels.TextPanel
import app.platform.LocalTextClipboard
import app.platform.TextClipboard
import app.constants2.ConstantRegistry
import app.screens.ScreenFooter
import app.strings.ResourceString
import app.theme.ThemeUtils
import app.widgets.CircularLoader

// Kind 0 draws the text detail column; any other kind decorates the label text field.
class TextDetailContent(
    val text: String,
    val expanded: Boolean,
    val label: String,
    val onValueChange: (Any?, Any?) -> Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1, p2 and p3 arrive untyped and are cast per kind: first the scope or inner text field,
     * then the Composer, then the changed bit mask as a Number.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // When the caller left the scope's low changed bits unset, the composer is asked
            // whether the scope changed, adding 4 if it did and 2 if not; otherwise the caller's
            // bits are kept.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            // Skipping needs the masked bits to equal 18. Example: changed 16 with an unchanged
            // scope gives dirty 16 or 2 = 18, and 18 and 0x13 = 18, so the group is skipped if the
            // composer allows it; changed 0 gives dirty 2, which never skips.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The loader heading comes first in the column, titled with the headerTitle
                // resource.
                CircularLoader(ResourceString.get(ConstantRegistry.headerTitle, composer), null, false, 0.0f, false, composer, 384, 26)
                // Long text is shown in lines of 24 characters
                val wrappedText = if (24 >= text.length) {
                    text
                } else {
                    (0..(text.length - 1) / 24).map { text.drop(it * 24).take(24) }.joinToString("\n")
                }
                val modifier = Modifier
                val spacing = ThemeUtils.HalfSpacing
                // The status row spans the full width with half-spacing below it, centring its
                // children horizontally and aligning them to the top.
                val messageRowModifier = modifier.fillMaxWidth(1.0f).padding(bottom = spacing)
                val topAlignment = Alignment.Top
                val messageRowPolicy = rowMeasurePolicy(Arrangement.Center, topAlignment, composer, 6)
                // Key hash, composition locals and the materialized modifier are captured before
                // the node starts, so they belong to the parent position where this node is
                // inserted.
                val messageRowHash = composer.compoundKeyHash
                val messageRowLocals = composer.currentCompositionLocalMap
                val messageRowMaterialized = composer.materializeModifier(messageRowModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Reusable-node steps: a node is created only while inserting, otherwise the
                // existing one is reused; then measure policy, locals, key hash and modifier are
                // set, and a matching endNode closes it. The card row, the copy box and the
                // actions row repeat these steps.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                setNodeProperty(composer, setMeasurePolicy, messageRowPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                setNodeProperty(composer, setLocals, messageRowLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the stored slot value
                // differs from the current hash, which avoids redundant writes on recomposition.
                if (composer.inserting || composer.rememberedValue() != messageRowHash) {
                    applyCompositeKeyHash(messageRowHash, composer, messageRowHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                setNodeProperty(composer, setModifier, messageRowMaterialized)
                val primaryIcon = ConstantRegistry.primaryIcon
                if (expanded) {
                    // The two branches use distinct replace-group keys, so toggling expanded swaps
                    // their slot contents instead of reading one branch's slots as the other's.
                    composer.startReplaceGroup(-374279516)
                    val painter = IconFactory.icon(primaryIcon, composer)
                    // In the expanded branch the primary icon precedes the message: end padding of
                    // 4 dp, 22 dp square, tinted with the theme's surface colour.
                    Icon(
                        painter,
                        null,
                        modifier.padding(end = 4.dp).size(22.dp),
                        (composer.consume(LocalAppColors) as AppColors).surface,
                        composer,
                        432,
                        0
                    )
                    // The expandedMessage resource serves as a format string with label as its
                    // only argument; the collapsed branch does the same with collapsedMessage.
                    val message = String.format(ResourceString.get(ConstantRegistry.expandedMessage, composer), label)
                    Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-374044815)
                    val message = String.format(ResourceString.get(ConstantRegistry.collapsedMessage, composer), label)
                    Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.endReplaceGroup()
                }
                // Closes the status row, so the text panel below is a direct child of the column.
                composer.endNode()
                val textPadding = PaddingValues(vertical = spacing)
                // Shows the full, unbroken text with half-spacing above and below it.
                TextPanel(text, true, null, textPadding, 0L, false, null, composer, 3120, 116)

                val cardRowModifier = modifier.fillMaxWidth(1.0f)
                val cardRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val cardRowHash = composer.compoundKeyHash
                val cardRowLocals = composer.currentCompositionLocalMap
                val cardRowMaterialized = composer.materializeModifier(cardRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                setNodeProperty(composer, setMeasurePolicy, cardRowPolicy)
                setNodeProperty(composer, setLocals, cardRowLocals)
                if (composer.inserting || composer.rememberedValue() != cardRowHash) {
                    applyCompositeKeyHash(cardRowHash, composer, cardRowHash, setKeyHash)
                }
                setNodeProperty(composer, setModifier, cardRowMaterialized)
                val rowScope = RowScopeInstance
                // Weighted children share the width left after the unweighted card: this spacer
                // takes 2 parts, and the copy box and trailing spacer 1 each. With 80 dp left over
                // they get 40, 20 and 20 dp.
                placeSpacer(composer, with(rowScope) { modifier.weight(2.0f, true) })
                // The card shows wrappedText; rememberContentLambda keeps its content lambda
                // across recompositions under a fixed key.
                ContentCard(
                    modifier.padding(horizontal = spacing, vertical = spacing),
                    rememberContentLambda(791862349, TextContent(wrappedText, 1), composer),
                    composer,
                    48,
                    0
                )

                // The box holding the copy button takes a weight of 1 and places its child at
                // TopStart unless the child aligns itself.
                val boxModifier = with(rowScope) { modifier.weight(1.0f, true) }
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materializeModifier(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                setNodeProperty(composer, setMeasurePolicy, boxPolicy)
                setNodeProperty(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                setNodeProperty(composer, setModifier, boxMaterialized)
                val boxScope = BoxScopeInstance
                // The clipboard is read from the composition local, so the copy action uses
                // whichever clipboard is provided above this content.
                val clipboard = composer.consume(LocalTextClipboard) as TextClipboard
                composer.startReplaceGroup(-1633490746)
                // The copy action is rebuilt when the clipboard instance or the text changes, or
                // when the slot is still empty. Otherwise the stored instance is reused, keeping
                // the icon's click handler stable.
                val copyInvalid = composer.changedInstance(clipboard) or composer.changed(text)
                var copyAction = composer.rememberedValue()
                val empty = Composer.Empty
                if (copyInvalid || copyAction === empty) {
                    copyAction = CopyTextAction(clipboard, text, 0)
                    composer.updateRememberedValue(copyAction)
                }
                val onCopy = copyAction as () -> Any?
                composer.endReplaceGroup()
                // The copy icon is 20 dp and sits at the centre start of its box.
                ClickableIcon(
                    onCopy,
                    with(boxScope) { modifier.size(20.dp).align(Alignment.CenterStart) },
                    false,
                    null,
                    ItemRow,
                    composer,
                    24576,
                    12
                )
                // endNode order mirrors the nesting: the box closes here, the trailing spacer is
                // then placed in the card row, and the next endNode closes that row.
                composer.endNode()
                placeSpacer(composer, with(rowScope) { modifier.weight(1.0f, true) })
                composer.endNode()

                // The footer note is looked up through ResourceResolver, not through the composer,
                // and sits above the actions with large bottom padding.
                val footerNote = ResourceResolver.get(ConstantRegistry.footerNote)
                val largePadding = ThemeUtils.PaddingLarge
                Text(
                    footerNote,
                    modifier.padding(bottom = largePadding),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    48,
                    0,
                    131068
                )
                // The actions row is centred horizontally in the column and spaces its buttons 10
                // dp apart.
                val actionsModifier = with(scope) { modifier.padding(bottom = largePadding).align(Alignment.CenterHorizontally) }
                val actionsPolicy = rowMeasurePolicy(Arrangement.spacedBy(10.dp), topAlignment, composer, 6)
                val actionsHash = composer.compoundKeyHash
                val actionsLocals = composer.currentCompositionLocalMap
                val actionsMaterialized = composer.materializeModifier(actionsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                setNodeProperty(composer, setMeasurePolicy, actionsPolicy)
                setNodeProperty(composer, setLocals, actionsLocals)
                if (composer.inserting || composer.rememberedValue() != actionsHash) {
                    applyCompositeKeyHash(actionsHash, composer, actionsHash, setKeyHash)
                }
                setNodeProperty(composer, setModifier, actionsMaterialized)
                val callback = onValueChange
                // With expanded set, only one button is shown; otherwise an optional button may
                // appear before the text action button.
                if (expanded) {
                    composer.startReplaceGroup(1633518863)
                    val actionLabel = ResourceResolver.get(ConstantRegistry.expandedActionLabel)
                    val actionIcon = IconFactory.icon(ConstantRegistry.expandedActionIcon, composer)
                    composer.startReplaceGroup(5004770)
                    // Each button's action is remembered in its own group and recreated only when
                    // onValueChange is a different instance, so an unchanged callback keeps the
                    // same action object.
                    val callbackChanged = composer.changedInstance(callback)
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === empty) {
                        action = CallbackAction(callback, 0)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Any?
                    composer.endReplaceGroup()
                    ButtonHelper.show(actionLabel, actionIcon, 0L, onClick, composer, 0, 4)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1633706661)
                    composer.startReplaceGroup(-1886962521)
                    // The surrounding replace group wraps the toggle check, so the slots after it
                    // line up whether or not the optional button was composed.
                    if (FeatureToggle.instance.isEnabled()) {
                        val optionalLabel = ResourceResolver.get(ConstantRegistry.optionalActionLabel)
                        val optionalIcon = IconFactory.icon(ConstantRegistry.optionalActionIcon, composer)
                        composer.startReplaceGroup(5004770)
                        val callbackChanged = composer.changedInstance(callback)
                        var action = composer.rememberedValue()
                        if (callbackChanged || action === empty) {
                            action = CallbackAction(callback, 1)
                            composer.updateRememberedValue(action)
                        }
                        val onClick = action as () -> Any?
                        composer.endReplaceGroup()
                        ButtonHelper.show(optionalLabel, optionalIcon, 0L, onClick, composer, 0, 4)
                    }
                    composer.endReplaceGroup()
                    val textActionLabel = ResourceResolver.get(ConstantRegistry.textActionLabel)
                    val textActionIcon = IconFactory.icon(primaryIcon, composer)
                    composer.startReplaceGroup(-1633490746)
                    // This action also captures text, so it is rebuilt when either the callback or
                    // the text changes.
                    val textActionInvalid = composer.changedInstance(callback) or composer.changed(text)
                    var action = composer.rememberedValue()
                    if (textActionInvalid || action === empty) {
                        action = BoundAction(23, callback, text)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Any?
                    composer.endReplaceGroup()
                    ButtonHelper.show(textActionLabel, textActionIcon, 0L, onClick, composer, 0, 4)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                // A footer spacer ends the column after the actions row is closed.
                ScreenFooter.spacer(0, composer)
            }
            Unit
        }

        else -> {
            // For other kinds, p1 is the inner text field composable that the decoration box
            // wraps.
            val innerTextField = p1 as (Any?, Any?) -> Any?
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // The same changed-bit steps as kind 0 apply, but the inner text field is compared by
            // instance rather than by equality.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
            }
            if ((changed and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fieldStyle = TextFieldStyle
                composer.startReplaceGroup(297912047)
                // Placeholder content exists only for non-empty text; for empty text null is
                // passed. The replace group holds either outcome in the same slot.
                val placeholder = if (text.length > 0) rememberContentLambda(-623522526, TextContent(text, 7), composer) else null
                composer.endReplaceGroup()
                val contentPadding = PaddingValues(vertical = 12.dp)
                // The field is flagged as an error whenever expanded is false.
                val isError = !expanded
                composer.startReplaceGroup(1849434622)
                val remembered = composer.rememberedValue()
                // The interaction source stored in the slot is reused when present; otherwise one
                // comes from createInteractionSource.
                val interactionSource = (if (remembered === Composer.Empty) createInteractionSource(composer) else remembered) as MutableInteractionSource
                composer.endReplaceGroup()
                // Colours come from TextFieldStyle.colors with Color.Transparent as the second
                // argument.
                val colors = TextFieldStyle.colors(0L, Color.Transparent, 0L, 0L, 0L, 0L, 0L, composer, 2097147)
                // The first flag mask shifts the caller's change bits for innerTextField left by 3
                // into the second parameter's slot. For example, changed 4 becomes 32, the 0x70
                // mask keeps 32, and the fixed bits 0x36d80 are then added.
                fieldStyle.decorationBox(
                    label,
                    innerTextField,
                    true,
                    true,
                    interactionSource,
                    isError,
                    null,
                    placeholder,
                    null,
                    onValueChange,
                    null,
                    colors,
                    contentPadding,
                    composer,
                    changed shl 3 and 0x70 or 0x36d80,
                    27648,
                    2688
                )
            }
            Unit
        }
    }
}
