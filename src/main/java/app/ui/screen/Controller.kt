/*
 * One composable lambda type that emits different content depending on index, passing block
 * through as the callback or content for that choice. Index 0 builds the whole input screen: a
 * column sized by window compactness holding a header, a title, two paragraphs, a row with a text
 * field and a trailing icon, and a bottom area whose confirm button appears only for acceptable
 * input. The text state, focus handle and click callbacks live in composer-remembered slots so
 * they survive recomposition, and the same focus handle ties the field to a focus effect launched
 * at the end. The other indices each either skip or make one navigation, app bar or section call
 * with block.
 */
package app.ui.screen

import androidx.compose.foundation.layout.LayoutWeightElement
import app.layout.PaddingKt
import app.layout.SizeKt
import app.appbar.AppBarContent
import app.buttons.PrimaryButtons
import app.checks.Preconditions
import app.colors.ColorValues
import app.compose.AppColors
import app.compose.AppText
import app.compose.ClickableIcon
import app.compose.CompositeKeys
import app.compose.LocalAppColors
import app.compose.LocalTextStyles
import androidx.compose.material.Typography as ThemeStyles
import app.compose.body
import app.compose.bodyColor
import app.compose.titleColor
import app.core.InputCallbacks
import app.dimens.Dimens
import app.display.InitialValues
import app.display.WindowInfoHolder
import app.focus.FocusSupport
import app.focusnode.FocusHandle
import app.footer.FooterTexts
import app.input.InputActions
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnArea
import app.layout.ColumnAreas
import app.layout.align
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.layout.Spacers
import app.navigation.NavigationButtons
import app.node.NodeSetters
import app.resources.Resources
import app.richtext.ResourceText
import app.runtime.ComposerValues
import app.runtime.MutableValue
import app.runtime.RuntimeHelpers
import app.runtime.UiComposer
import app.saveable.SaveableState
import app.sections.SectionItems
import app.settings.SettingsActions
import app.strings.Strings
import app.text.TextStyleSpec
import app.textalign.TextAlignValue
import app.units.Units
import app.widgets.FormWidgets
import font.FontWeights2
import graphics.draw.AlignmentValues
import graphics.draw.Modifier2
import graphics.draw.ModifierMaterializer
import graphics.draw.ModifierRoot
import app.runtime.endGroup
import app.runtime.currentLocalMap

/** Index-selected content block for the screen. */
class Controller(
    val block: () -> Any?,
    val index: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Composer must be a UiComposer and changed a Number for every index, or the casts throw; only
     * index 0 reads scope, which it casts to ColumnArea.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (index) {
            0 -> {
                val columnScope = scope as ColumnArea
                val composerImpl = composer as UiComposer
                val flags = (changed as Number).toInt()
                // When bits 1-2 of flags are clear, the composer is asked whether the scope
                // changed, adding 4 (changed) or 2 (same); masking with 0x13 keeps those bits plus
                // bits 0 and 4. Example: flags 16 with an unchanged scope gives 16 or 2 = 18, and
                // 18 and 0x13 = 18, so the body can be skipped.
                val dirty = (if ((flags and 6) == 0) flags or (if (composerImpl.changed(columnScope)) 4 else 2) else flags) and 0x13
                // Skipping requires both the unchanged-scope result and the composer reporting it
                // may skip; any other dirty value re-runs the whole body.
                if (dirty == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // No keys are passed, so the saved input is never reset by a key change.
                    val inputs = arrayOfNulls<Any>(0)
                    composerImpl.startReplaceGroup(1849434622)
                    // First composition finds the empty marker, creates the initializer once and
                    // stores it; later passes reuse the stored one.
                    var initial = composerImpl.rememberedValue()
                    val empty = ComposerValues.empty
                    if (initial === empty) {
                        initial = InitialValues(16)
                        composerImpl.updateRememberedValue(initial)
                    }
                    val initialValue = initial as () -> Any?
                    composerImpl.endGroup(false)
                    // The returned MutableValue holds the text typed into the field; its value is
                    // read as a String further down to decide whether the confirm button shows.
                    val input = SaveableState.rememberSaveable(inputs, null, null, initialValue, composerImpl, 3072, 6) as MutableValue
                    composerImpl.startReplaceGroup(1849434622)
                    val storedHandle = composerImpl.rememberedValue()
                    // This handle is shared by the text input and the focus effect launched after
                    // the bottom area, so both work on the same focus target.
                    val focusHandle = (if (storedHandle === empty) FocusSupport.newFocusHandle(composerImpl) else storedHandle) as FocusHandle
                    composerImpl.endGroup(false)
                    val windowInfo = WindowInfoHolder.current
                    val compact = windowInfo.isCompact()
                    val columnAlignment = AlignmentValues.columnAlignment
                    val root = ModifierRoot.instance
                    val contentModifier: Modifier2
                    // Compact windows fill the whole screen with doubled side padding; wider
                    // windows cap width at 600 and fill the height, aligned inside the parent
                    // column.
                    if (compact) {
                        val fillMaxSize = SizeKt.FillWholeMaxSize
                        // Doubled, so with a side padding of 8 each side gets 16.
                        val sidePadding = Dimens.sidePadding * 2
                        contentModifier = PaddingKt.padding(fillMaxSize, sidePadding, 0.0f, sidePadding, Dimens.contentPadding, 2)
                    } else {
                        contentModifier = columnScope.align(
                            PaddingKt.padding(
                                SizeKt.widthIn(root, 0.0f, 600f, 1).then(SizeKt.FillWholeMaxHeight),
                                Dimens.contentPadding, 0.0f, 2
                            ),
                            columnAlignment
                        )
                    }
                    val topArrangement = Arrangements.top
                    val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, columnAlignment, composerImpl, 48)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocalMap = composerImpl.currentLocalMap()
                    // The modifier is materialized before the node starts, while the composer
                    // still reflects the parent context.
                    val columnModifier = ModifierMaterializer.materialize(composerImpl, contentModifier)
                    val nodeFactory = NodeSetters.factory
                    // Node emission order is fixed: start the node, create it when inserting or
                    // reuse the existing one, then set measure policy, local map, key hash and
                    // modifier; the matching endGroup(true) closes the node.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    RuntimeHelpers.set(composerImpl, setMeasurePolicy, columnPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    RuntimeHelpers.set(composerImpl, setLocalMap, columnLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insert or when the remembered value differs,
                    // which avoids rewriting it on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        CompositeKeys.update(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    RuntimeHelpers.set(composerImpl, setModifier, columnModifier)

                    // The header box is 48 tall and spans the full width.
                    val headerModifier = SizeKt.fillMaxWidth(SizeKt.height(root, 48f), 1.0f)
                    val headerPolicy = BoxPolicies.boxPolicy(AlignmentValues.iconBoxAlignment, false)
                    val headerKeyHash = composerImpl.compoundKeyHash
                    val headerLocalMap = composerImpl.currentLocalMap()
                    val headerNodeModifier = ModifierMaterializer.materialize(composerImpl, headerModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.set(composerImpl, setMeasurePolicy, headerPolicy)
                    RuntimeHelpers.set(composerImpl, setLocalMap, headerLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                        CompositeKeys.update(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.set(composerImpl, setModifier, headerNodeModifier)
                    FormWidgets.header(1, 0, composerImpl, 6)
                    // Closes the header box node; the title and paragraphs that follow are
                    // children of the outer column.
                    composerImpl.endGroup(true)

                    val title = Resources.stringResource(Strings.titleText, composerImpl)
                    val titleSize = Units.sp(28)
                    val titleWeight = FontWeights2.titleWeight
                    // The same colors local supplies the title color here and the body color of
                    // both paragraphs.
                    val localColors = LocalAppColors.local
                    AppText.text(
                        title, null, (composerImpl.consume(localColors) as AppColors).titleColor(), titleSize, null,
                        titleWeight, null, 0L, null, TextAlignValue(3), 0L, 0,
                        false, 0, 0, null, null, composerImpl, 199680, 0, 130514
                    )
                    // gap (16) is reused for spacer heights, paragraph padding and the row's
                    // horizontal padding, so changing it shifts all of them together.
                    val gap = 16f
                    Spacers.spacer(composerImpl, SizeKt.height(root, gap))
                    val description = Strings.descriptionText
                    val paragraphPadding = PaddingKt.PaddingValues(gap, 0.0f, 2)
                    val localStyles = LocalTextStyles.local
                    // The description and the details paragraph share one body style copied from
                    // the theme typography with the body color applied.
                    ResourceText.paragraph(
                        description, 3, paragraphPadding,
                        TextStyleSpec.copy(
                            (composerImpl.consume(localStyles) as ThemeStyles).body,
                            (composerImpl.consume(localColors) as AppColors).bodyColor(), 0L, null, null, null, 0L, 0L, null,
                            0, 0L, null, null, 16777214
                        ),
                        null, composerImpl, 384, 16
                    )
                    val smallGap = 8f
                    Spacers.spacer(composerImpl, SizeKt.height(root, smallGap))
                    ResourceText.paragraph(
                        Strings.detailsText, 3, PaddingKt.PaddingValues(gap, 0.0f, 2),
                        TextStyleSpec.copy(
                            (composerImpl.consume(localStyles) as ThemeStyles).body,
                            (composerImpl.consume(localColors) as AppColors).bodyColor(), 0L, null, null, null, 0L, 0L, null,
                            0, 0L, null, null, 16777214
                        ),
                        null, composerImpl, 384, 16
                    )
                    // A larger 32 gap separates the text block from the input row.
                    Spacers.spacer(composerImpl, SizeKt.height(root, 32f))

                    val rowAlignment = AlignmentValues.rowAlignment
                    // The row spans the full width with the same 16 padding as the paragraphs, so
                    // the field lines up with the text above.
                    val rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(root, 1.0f), gap, 0.0f, 2)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlignment, composerImpl, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentLocalMap()
                    val rowNodeModifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.set(composerImpl, setMeasurePolicy, rowPolicy)
                    RuntimeHelpers.set(composerImpl, setLocalMap, rowLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        CompositeKeys.update(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.set(composerImpl, setModifier, rowNodeModifier)
                    // The weight must be positive; the fixed 1.0 passes this check.
                    if (!(1.0f > 0.0)) {
                        Preconditions.invalidArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with fill enabled makes the field box take the row width left
                    // over after the spacer and icon.
                    val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val fieldPolicy = BoxPolicies.boxPolicy(AlignmentValues.fieldBoxAlignment, false)
                    val fieldKeyHash = composerImpl.compoundKeyHash
                    val fieldLocalMap = composerImpl.currentLocalMap()
                    val fieldNodeModifier = ModifierMaterializer.materialize(composerImpl, element)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.set(composerImpl, setMeasurePolicy, fieldPolicy)
                    RuntimeHelpers.set(composerImpl, setLocalMap, fieldLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != fieldKeyHash) {
                        CompositeKeys.update(fieldKeyHash, composerImpl, fieldKeyHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.set(composerImpl, setModifier, fieldNodeModifier)
                    val label = Resources.stringResource(Strings.inputLabel, composerImpl)
                    composerImpl.startReplaceGroup(1849434622)
                    // The input callback is created once on first composition and never replaced,
                    // since it captures nothing from this scope.
                    var storedCallback = composerImpl.rememberedValue()
                    if (storedCallback === empty) {
                        storedCallback = InputCallbacks(7)
                        composerImpl.updateRememberedValue(storedCallback)
                    }
                    val inputCallback = storedCallback as (Any?) -> Any?
                    composerImpl.endGroup(false)
                    // The field is given the saved input state, the label, the remembered callback
                    // and the shared focus handle.
                    FormWidgets.textInput(input, label, inputCallback, focusHandle, composerImpl, 3456, 0)
                    // Closes the field box node, so the spacer and icon that follow are siblings
                    // of the field inside the row.
                    composerImpl.endGroup(true)
                    Spacers.spacer(composerImpl, SizeKt.width(root, smallGap))
                    composerImpl.startReplaceGroup(5004770)
                    // The icon action captures the input state, so it is rebuilt whenever the
                    // composer reports input changed; otherwise the stored one is reused.
                    val inputChanged = composerImpl.changed(input)
                    var storedAction = composerImpl.rememberedValue()
                    if (inputChanged || storedAction === empty) {
                        storedAction = InputActions(input, 4)
                        composerImpl.updateRememberedValue(storedAction)
                    }
                    val iconAction = storedAction as () -> Any?
                    composerImpl.endGroup(false)
                    ClickableIcon.render(
                        iconAction, PaddingKt.padding(root, 0.0f, smallGap, 0.0f, 0.0f, 13), false, null,
                        ScreenComposables.trailingIcon, composerImpl, 24624, 12
                    )
                    // The first endGroup closes the row node and the second closes the outer
                    // content column.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)

                    // Spacer between the form column and the bottom area, sized through the column
                    // scope with FillWholeMaxHeight.
                    Spacers.spacer(composerImpl, ColumnAreas.weighted(columnScope, SizeKt.FillWholeMaxHeight))
                    val bottomModifier = columnScope.align(
                        SizeKt.widthIn(root, 0.0f, if (windowInfo.isCompact()) 450f else 1000f, 1),
                        columnAlignment
                    )
                    val bottomPolicy = ColumnPolicies.columnPolicy(topArrangement, columnAlignment, composerImpl, 48)
                    val bottomKeyHash = composerImpl.compoundKeyHash
                    val bottomLocalMap = composerImpl.currentLocalMap()
                    val bottomNodeModifier = ModifierMaterializer.materialize(composerImpl, bottomModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.set(composerImpl, setMeasurePolicy, bottomPolicy)
                    RuntimeHelpers.set(composerImpl, setLocalMap, bottomLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != bottomKeyHash) {
                        CompositeKeys.update(bottomKeyHash, composerImpl, bottomKeyHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.set(composerImpl, setModifier, bottomNodeModifier)
                    // Leading and trailing whitespace is dropped before checking, so input of only
                    // spaces counts as empty.
                    val trimmed = (input.value as String).trim().toString()
                    // The confirm button only shows for non-empty input that is already in normalized form
                    if (trimmed.length > 0 && FormWidgets.normalize(trimmed) == trimmed) {
                        // The button and placeholder branches use different group keys, so
                        // switching between them replaces the group's contents instead of reusing
                        // slots from the other branch.
                        composerImpl.startReplaceGroup(-525212369)
                        val buttonModifier = if (windowInfo.isCompact())
                            // In compact windows the button fills the width minus side padding;
                            // otherwise it only has a minimum width of 300.
                            SizeKt.fillMaxWidth(PaddingKt.padding(root, Dimens.sidePadding, 0.0f, 2), 1.0f)
                        else
                            SizeKt.widthIn(root, 300f, 0.0f, 2)
                        val buttonText = Strings.confirmLabel
                        composerImpl.startReplaceGroup(-1633490746)
                        val inputKeyChanged = composerImpl.changed(input)
                        val callback = block
                        // The submit action captures both input and block, so a change in either
                        // rebuilds it and the click never uses a stale state or callback.
                        val keysChanged = inputKeyChanged or composerImpl.changed(callback)
                        var storedSubmit = composerImpl.rememberedValue()
                        if (keysChanged || storedSubmit === empty) {
                            storedSubmit = SubmitAction(input, callback, 0)
                            composerImpl.updateRememberedValue(storedSubmit)
                        }
                        val onSubmit = storedSubmit as () -> Any?
                        composerImpl.endGroup(false)
                        PrimaryButtons.button(buttonModifier, buttonText, null, true, null, 0L, onSubmit, composerImpl, 3456, 48)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-524758777)
                        // When the button is hidden, a 56-tall spacer takes its place in the
                        // bottom area.
                        Spacers.spacer(composerImpl, SizeKt.height(root, 56f))
                        composerImpl.endGroup(false)
                    }
                    Spacers.spacer(composerImpl, SizeKt.height(root, gap))
                    // Closes the bottom column node before the focus effect is set up.
                    composerImpl.endGroup(true)
                    composerImpl.startReplaceGroup(5004770)
                    var storedEffect = composerImpl.rememberedValue()
                    if (storedEffect === empty) {
                        // The effect lambda holds the shared focus handle and is created only on
                        // first composition.
                        storedEffect = FocusRequestLambda(focusHandle, null)
                        composerImpl.updateRememberedValue(storedEffect)
                    }
                    val focusEffect = storedEffect as (Any?, Any?) -> Any?
                    composerImpl.endGroup(false)
                    // The key is the constant Unit, so the key never differs from one
                    // recomposition to the next.
                    RuntimeHelpers.launchedEffect(composerImpl, focusEffect, Unit)
                }
            }
            1 -> {
                val composerImpl = composer as UiComposer
                val flags = (changed as Number).toInt()
                // Skips only when bit 4 is set and bit 0 is clear and the composer may skip: flags
                // 16 gives 16 and skips, flags 17 gives 17 and recomposes. The other indices use
                // the same test.
                if ((flags and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    NavigationButtons.closeButton(block, 0L, 0.0f, composerImpl, 0)
                }
            }
            2 -> {
                val composerImpl = composer as UiComposer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    AppBarContent.content(block, composerImpl, 0)
                }
            }
            // These five indices share one icon button with default tint and no extra flags.
            3, 7, 8, 5, 4 -> {
                val composerImpl = composer as UiComposer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    NavigationButtons.iconButton(block, 0L, 0.0f, composerImpl, 0, 6)
                }
            }
            6 -> {
                val composerImpl = composer as UiComposer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Same icon button as the shared indices, but with a fixed tint from this ARGB
                    // value and a different flag argument.
                    val tint = ColorValues.fromArgb(4294967256L)
                    NavigationButtons.iconButton(block, tint, 0.0f, composerImpl, 48, 4)
                }
            }
            10 -> {
                val composerImpl = composer as UiComposer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    SectionItems.sectionBody(block, composerImpl, 0)
                }
            }
            // Indices 11 and 12 both render a section header from block.
            11, 12 -> {
                val composerImpl = composer as UiComposer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    SectionItems.sectionHeader(block, composerImpl, 0)
                }
            }
            9 -> {
                val composerImpl = composer as UiComposer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // onClick captures block, so a new block rebuilds the action; an unchanged one
                    // reuses the stored action.
                    composerImpl.startReplaceGroup(5004770)
                    val callback = block
                    val callbackChanged = composerImpl.changed(callback)
                    var storedAction = composerImpl.rememberedValue()
                    if (callbackChanged || storedAction === ComposerValues.empty) {
                        storedAction = SettingsActions(callback, 10)
                        composerImpl.updateRememberedValue(storedAction)
                    }
                    val onClick = storedAction as () -> Any?
                    composerImpl.endGroup(false)
                    // The pager gets default values for its first two arguments and only the
                    // remembered click action.
                    SectionItems.HorizontalPagerDemo(null, null, onClick, composerImpl, 0, 3)
                }
            }
            else -> {
                // Any index not listed above, including negative ones, gets the bottom bar
                // followed by the footer text.
                val composerImpl = composer as UiComposer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    SectionItems.appBottomBar(block, composerImpl, 0)
                    FooterTexts.appText(0, 2, 0L, composerImpl, Resources.stringResource(Strings.footerText, composerImpl))
                }
            }
        }
        // Every branch returns Unit, whether it composed or skipped.
        return Unit
    }
}
