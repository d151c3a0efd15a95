/*
 * Renders one of six screen sections through a single composable callback, picking the branch from
 * the kind field: a two-mode section with a selection, a wrapped section view, a PIN modal
 * surface, a recovery phrase screen, a two-field details form, and a settings toggle row. Callers
 * build an instance holding up to three captured values, and the runtime calls invoke with a
 * layout scope or close callback, the composer and a change mask. Each branch first tests the mask
 * and the composer's skipping flag, then either skips its whole group or emits nodes through
 * balanced start and end calls on the composer. Remembered values are read from the composer slot
 * and stored back only when the slot is empty or a keyed input changed. The companion helpers
 * serve only the first branch, drawing the mode header and the selectable section card.
 */
package app.ui.sections

import appbar.AppBar
import buttons.Buttons
import clip.Clipping
import collections.CollectionUtils
import common.AppIcons
import common.StateLambda
import components.Components
import dimens.Dimens
import errors.ComposeErrors
import graphics.ColorUtils
import lambda.ComposableLambdas
import lambdas.PinModalContent
import lambdas.TextActionLambda
import layout.Arrangements
import layout.ColumnScope
import layout.Columns
import layout.RowScope
import layout.RowScopeInstance
import layout.Rows
import layout.Spacers
import app.compose.AppIcon
import material.ColorPalette
import material.GroupHelpers
import material.Palettes
import material.Surfaces
import material.Texts
import model.CallbackLambda
import model.SectionModel
import node.NodeSetters
import phrase.PhraseWords
import platform.Clipboard
import res.Res
import resources.StringResource
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import saveable.Saveables
import settings.ItemDetails
import settings.SettingsModel
import shapes.RoundedShapes
import app.flow.Strings
import style.TextAlignValue
import text.FontWeights
import theme.AppLocals
import toggles.Toggles
import ui.Alignment
import ui.Modifier
import ui.ModifierMaterializer
import unit.TextUnits
import widgets.Widgets
import runtime.*
import layout.weight

/**
 * Acts as a three-argument composable lambda. p1 is the scope or a callback, p2 the composer and
 * p3 the change mask, and every branch returns Unit. What primary, secondary and tertiary mean
 * depends on kind, and each branch casts them directly, so a wrong combination fails with
 * ClassCastException during composition, not at construction.
 */
class SectionRenderer : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the invoke branch: 0 mode section, 1 section view, 2 PIN modal, 3 recovery phrase, 4
     * details form. Any other value, negative ones included, draws the toggle row.
     */
    @JvmField val kind: Int
    /**
     * Meaning per kind. For primary: SectionMode, a MutableState, a SettingsModel, the continue
     * action, ItemDetails, then a SettingsModel for the toggle row. For secondary: a string
     * callback, a Function1, a MutableState, a Clipboard, the second field state, then the toggle
     * callback. For tertiary: a SectionModel, a Function1, a Function0, the phrase string, the
     * first field state, then the Boolean enabled state.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?

    constructor(kind: Int, secondary: Function1<*, *>, primary: Any?, tertiary: Any?) {
        // This overload types secondary as a Function1, so kinds that keep a state or a clipboard
        // in secondary must be built with the other constructor.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Same four fields, but with a different parameter order and an untyped secondary; nothing is
     * checked until invoke casts the values.
     */
    constructor(primary: Any?, tertiary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Dispatches on kind at every call; no branch falls through to another, and each ends by
     * returning Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // 0x11 keeps bits 0 and 4, so the test equals 16 only when bit 0 is clear and bit
                // 4 is set. Together with composer.skipping this skips the whole section. For
                // example, changed 16 can skip, while 17 (masked to 17) or 0 (masked to 0)
                // recompose.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Empty inputs mean no key change ever resets the saved selection; only the
                    // factory decides its first value.
                    val inputs = emptyArray<Any>()
                    // Opens a replace group so the remembered factory occupies a fixed slot in
                    // this composition.
                    composer.startReplaceGroup(1849434622)
                    var initial = composer.rememberedValue()
                    // The first composition finds Composer.Empty and stores a new factory; later
                    // passes reuse that same instance.
                    if (initial === Composer.Empty) {
                        initial = DefaultValueLambda(10)
                        composer.updateRememberedValue(initial)
                    }
                    // The remembered value is used as a no-argument factory for the saveable
                    // selection.
                    val factory = initial as Function0<Any?>
                    composer.end(false)
                    // The result is used as a nullable string state, shared by both derived states
                    // below and by renderSection.
                    val selection = Saveables.rememberSaveable(inputs, null, null, factory, composer, 3072, 6) as MutableState<String?>
                    composer.startReplaceGroup(1849434622)
                    var visibleState = composer.rememberedValue()
                    if (visibleState === Composer.Empty) {
                        // Derived from the selection through ConditionLambda and created only
                        // once, so later passes read the same State object.
                        visibleState = ComposeRuntime.derivedStateOf(ConditionLambda(selection, 0))
                        composer.updateRememberedValue(visibleState)
                    }
                    // This visibility state is passed into renderSection and is also captured by
                    // the flag state built next.
                    val visible = visibleState as State<Boolean>
                    // The result is compared with Composer.Empty just like rememberedValue. The
                    // flag state is therefore built only once and keeps the selection, user and
                    // visible values it captured at that time.
                    var flagState = GroupHelpers.nextRememberGroup(1849434622, composer, false)
                    val user = tertiary as SectionModel
                    if (flagState === Composer.Empty) {
                        flagState = ComposeRuntime.derivedStateOf(StateLambda(selection, user, visible, 20))
                        composer.updateRememberedValue(flagState)
                    }
                    val flag = flagState as State<Boolean>
                    // Closes the remember group that the chain above opened; without it the
                    // following mode groups would nest inside it.
                    composer.end(false)
                    // Only ordinals 0 and 1 are handled; any other ordinal reaches noWhenBranch,
                    // whose result is thrown.
                    val ordinal = (primary as SectionMode).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ComposeErrors.noWhenBranch(1313995496, composer, false)
                        }
                        // The two modes use different replace-group keys, so switching mode swaps
                        // one group for the other instead of reusing the previous mode's slots.
                        composer.startReplaceGroup(2079502410)
                        // The second mode's header uses its own title resource, then renderSection
                        // draws the selectable card below it.
                        renderDivider(user, Res.secondModeTitle, composer)
                        val title = Res.secondModeSectionTitle
                        // Passing changed 2 with a 0L color makes renderSection ignore that color
                        // and tint with the palette accent.
                        renderSection(
                            secondary as Function1<String, Unit>,
                            selection,
                            visible,
                            flag,
                            title,
                            0L,
                            composer,
                            2
                        )
                        // Ends the second-mode group before the shared bottom spacing.
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(2079197928)
                        // The first mode draws its header the same way, with the first-mode title
                        // resource.
                        renderDivider(user, Res.firstModeTitle, composer)
                        val title = Res.firstModeSectionTitle
                        // The first mode tints its section with the palette warning color and
                        // passes changed 0, so renderSection keeps this color.
                        val bgColor = (composer.consume(Palettes.LocalColorPalette) as ColorPalette).warning()
                        renderSection(
                            secondary as Function1<String, Unit>,
                            selection,
                            visible,
                            flag,
                            title,
                            bgColor,
                            composer,
                            0
                        )
                        // The notice appears only while the derived flag is true. Reading
                        // flag.value here makes this part recompose when the flag changes.
                        if (flag.value) {
                            Widgets.noticeText(0, 2, 0L, composer, Strings.stringResource(Res.firstModeNotice, composer))
                        }
                        // Ends the first-mode group, which also contains the optional notice.
                        composer.end(false)
                    }
                    // Runs after either mode group closes, so the bottom spacing never depends on
                    // the ordinal.
                    Widgets.bottomSpacing(0, composer)
                }
                return Unit
            }

            1 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Same skip test as the first branch. Otherwise the three captured values go to
                // Widgets.sectionView unchanged, in primary, secondary, tertiary order.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Widgets.sectionView(
                        primary as MutableState<Any?>,
                        secondary as Function1<Any?, Any?>,
                        tertiary as Function1<Any?, Any?>,
                        composer,
                        0
                    )
                }
                return Unit
            }

            2 -> {
                // Here p1 is the callback that closes the modal, not a layout scope.
                val closePinModal = p1 as Function0<Any?>
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // If changed has neither bit 1 nor bit 2 set, the close callback is checked
                // directly and 4 (instance changed) or 2 (same instance) is ORed in. Otherwise the
                // caller's bits are kept as they are.
                val changedMask =
                    if ((changed and 6) == 0) changed or (if (composer.changedInstance(closePinModal)) 4 else 2) else changed
                // 0x13 keeps bits 0, 1 and 4, so skipping needs exactly 18. For changed 16 with
                // the same callback the mask becomes 18 and the surface can be skipped; a new
                // callback gives 20, masked to 16, and the surface recomposes.
                if ((changedMask and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The surface takes the palette background color and wraps PinModalContent,
                    // which receives the settings model, the close callback, tertiary and
                    // secondary in that order.
                    Surfaces.surface(
                        androidx.compose.foundation.layout.c_2.c,
                        null,
                        (composer.consume(Palettes.LocalColorPalette) as ColorPalette).background(),
                        0L,
                        null,
                        0.0f,
                        ComposableLambdas.remember(
                            -1664612304,
                            PinModalContent(
                                primary as SettingsModel,
                                closePinModal,
                                tertiary as Function0<Any?>,
                                secondary as MutableState<Any?>,
                                12,
                                false
                            ),
                            composer
                        ),
                        composer,
                        1572870,
                        58
                    )
                }
                return Unit
            }

            3 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The app bar and the top spacer sit outside the column node opened below,
                    // directly in the caller's ColumnScope.
                    AppBar.render(Strings.stringResource(Res.recoveryPhraseTitle, composer), null, false, 0.0f, false, composer, 0, 30)
                    val largeSpace = 40f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(Modifier, largeSpace))
                    // Modifier for the outer column that holds the warning row, word card,
                    // continue button and spacing; it uses Dimens.horizontalPadding.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                        Dimens.horizontalPadding,
                        0.0f,
                        2
                    )
                    val top = Arrangements.top
                    // Measure policy for that column: top arrangement and start alignment.
                    val columnPolicy = Columns.measurePolicy(top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Every node here follows the same order: start a reusable node, create it on
                    // first insertion or reuse the existing one, then update the measure policy,
                    // composition locals, key hash and modifier. Each start must be matched later
                    // by end(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // The measure policy and locals are always pushed; updateNode decides whether
                    // the node actually changes.
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeSetters.setCompositionLocals
                    ComposeRuntime.updateNode(composer, setLocals, columnLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the stored value differs
                    // from compoundKeyHash, so an unchanged hash triggers no node update.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        GroupHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    // The modifier is set last, after the materialized chain was built from the
                    // current composer.
                    ComposeRuntime.updateNode(composer, setModifier, columnMaterialized)

                    // Warning row above the words
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val mediumSpace = 24f
                    val warningRowModifier =
                        androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0f, 0.0f, 0.0f, mediumSpace, 7)
                    val centerVertically = Alignment.CenterVertically
                    // The warning row centers its contents both along the row and vertically.
                    val warningRowPolicy = Rows.measurePolicy(Arrangements.center, centerVertically, composer, 54)
                    val warningRowHash = composer.compoundKeyHash
                    val warningRowLocals = composer.currentCompositionLocalScope()
                    val warningRowMaterialized = ModifierMaterializer.materialize(composer, warningRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, warningRowPolicy)
                    ComposeRuntime.updateNode(composer, setLocals, warningRowLocals)
                    if (composer.inserting || composer.rememberedValue() != warningRowHash) {
                        GroupHelpers.updateKeyHash(warningRowHash, composer, warningRowHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, setModifier, warningRowMaterialized)
                    // The icon has the content description "Warning" and the same palette warning
                    // color as the text beside it.
                    val warningIcon = AppIcons.warning()
                    val paletteLocal = Palettes.LocalColorPalette
                    val warningColor = (composer.consume(paletteLocal) as ColorPalette).warning()
                    AppIcon.iconVector(
                        warningIcon,
                        "Warning",
                        androidx.compose.foundation.layout.c_2.m(Modifier, 28f),
                        warningColor,
                        composer,
                        432,
                        0
                    )
                    val smallSpace = 12f
                    // A smallSpace gap separates the icon from the warning text.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.q(Modifier, smallSpace))
                    Texts.text(
                        Strings.stringResource(Res.recoveryPhraseWarning, composer),
                        null,
                        (composer.consume(paletteLocal) as ColorPalette).warning(),
                        TextUnits.sp(14),
                        null,
                        FontWeights.boldWeight,
                        null,
                        0L,
                        null,
                        TextAlignValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        130514
                    )
                    // Closes the warning row node; the card that follows is a sibling inside the
                    // outer column.
                    composer.end(true)

                    // Card holding the words
                    val cardModifier = androidx.compose.foundation.layout.a_2.l(
                        Clipping.clip(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                                (composer.consume(paletteLocal) as ColorPalette).cardBackground(),
                                RoundedShapes.rounded(smallSpace)
                            ),
                            RoundedShapes.rounded(smallSpace)
                        ),
                        mediumSpace
                    )
                    // The card column centers its word rows horizontally. Its modifier combines
                    // the palette cardBackground with a rounded smallSpace shape that is also used
                    // to clip, and then applies mediumSpace.
                    val cardPolicy = Columns.measurePolicy(top, Alignment.CenterHorizontally, composer, 48)
                    val cardHash = composer.compoundKeyHash
                    val cardLocals = composer.currentCompositionLocalScope()
                    val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(composer, setMeasurePolicy, cardPolicy)
                    ComposeRuntime.updateNode(composer, setLocals, cardLocals)
                    if (composer.inserting || composer.rememberedValue() != cardHash) {
                        GroupHelpers.updateKeyHash(cardHash, composer, cardHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, setModifier, cardMaterialized)
                    // tertiary must be the phrase string. Because it is split on single spaces, an
                    // empty phrase yields one empty word, and a double space yields an empty word
                    // between two others.
                    val phrase = tertiary as String
                    val words = phrase.split(" ")
                    // This group wraps the whole row loop and is closed after the last row, before
                    // the spacer and the copy row.
                    composer.startReplaceGroup(1269023566)
                    // One row per chunk of words, numbered across rows
                    CollectionUtils.chunkedRows(words).forEachIndexed { rowIndex, row ->
                        val cells = row as List<*>
                        val rowModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                        // Cells in a row are separated by smallSpace and aligned to the top.
                        val rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(smallSpace), Alignment.Top, composer, 6)
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalScope()
                        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                        // Each row node uses the same node factory and setter sequence as the
                        // outer nodes.
                        val rowFactory = NodeSetters.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeRuntime.updateNode(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                        ComposeRuntime.updateNode(composer, NodeSetters.setCompositionLocals, rowLocals)
                        val rowKeyHash = NodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            GroupHelpers.updateKeyHash(rowHash, composer, rowHash, rowKeyHash)
                        }
                        ComposeRuntime.updateNode(composer, NodeSetters.setModifier, rowMaterialized)
                        val rowScope = RowScopeInstance
                        // A group around the cells keeps them apart from the optional filler
                        // spacer's group that follows.
                        composer.startReplaceGroup(-1826681601)
                        // Every word gets weight 1, so the cells split the row width equally. Its
                        // displayed number comes from GroupHelpers.linearIndex with the row index,
                        // 2, the column index and 1.
                        cells.forEachIndexed { columnIndex, cell ->
                            PhraseWords.wordCell(
                                GroupHelpers.linearIndex(rowIndex, 2, columnIndex, 1),
                                cell as String,
                                rowScope.weight(Modifier, 1.0f, true),
                                composer,
                                0
                            )
                        }
                        // Closes the cell group before the filler check.
                        composer.end(false)
                        composer.startReplaceGroup(-1826675452)
                        // A row with fewer than two words gets a blank cell of equal weight, so a
                        // lone word takes half the row rather than all of it. Rows with two or
                        // more words add nothing here.
                        if (cells.size < 2) {
                            Spacers.spacer(composer, rowScope.weight(Modifier, 1.0f, true))
                        }
                        composer.end(false)
                        // Closes this row node. The smallSpace spacer that follows separates rows
                        // inside the card and also follows the last row.
                        composer.end(true)
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(Modifier, smallSpace))
                    }
                    // Closes the loop group. The mediumSpace spacer and the copy row that follow
                    // are still inside the card node.
                    composer.end(false)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(Modifier, mediumSpace))

                    // Copy row
                    val tinySpace = 8f
                    val clipped = Clipping.clip(Modifier, RoundedShapes.rounded(tinySpace))
                    // Remember group for the copy action, keyed on the clipboard and the phrase.
                    composer.startReplaceGroup(-1633490746)
                    val clipboard = secondary as Clipboard
                    // Uses or rather than ||, so both checks run on every pass. The copy action is
                    // rebuilt whenever the clipboard instance or the phrase text changes.
                    val invalid = composer.changedInstance(clipboard) or composer.changed(phrase)
                    var copyAction = composer.rememberedValue()
                    if (invalid || copyAction === Composer.Empty) {
                        copyAction = TextActionLambda(clipboard, phrase, 9)
                        composer.updateRememberedValue(copyAction)
                    }
                    // The same action instance is reused while neither key changes.
                    val onCopy = copyAction as Function0<Any?>
                    composer.end(false)
                    // The copy row modifier is built on the rounded tinySpace clip, is handed
                    // onCopy, and then has tinySpace applied.
                    val copyModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.f(clipped, false, null, onCopy, 7),
                        tinySpace
                    )
                    // Icon and label line up from the start and are centered vertically.
                    val copyPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val copyHash = composer.compoundKeyHash
                    val copyLocals = composer.currentCompositionLocalScope()
                    val copyMaterialized = ModifierMaterializer.materialize(composer, copyModifier)
                    val copyFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(copyFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(composer, NodeSetters.setMeasurePolicy, copyPolicy)
                    ComposeRuntime.updateNode(composer, NodeSetters.setCompositionLocals, copyLocals)
                    val copyKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != copyHash) {
                        GroupHelpers.updateKeyHash(copyHash, composer, copyHash, copyKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, NodeSetters.setModifier, copyMaterialized)
                    // Icon and label share the palette accent color. The icon has no content
                    // description, so the label text names the action.
                    val copyIcon = Components.painter(Res.copyIcon, composer)
                    val copyPaletteLocal = Palettes.LocalColorPalette
                    val accent = (composer.consume(copyPaletteLocal) as ColorPalette).accent()
                    AppIcon.iconPainter(
                        copyIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.m(Modifier, 20f),
                        accent,
                        composer,
                        432,
                        0
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.q(Modifier, tinySpace))
                    Texts.text(
                        Strings.stringResource(Res.copyLabel, composer),
                        null,
                        (composer.consume(copyPaletteLocal) as ColorPalette).accent(),
                        TextUnits.sp(16),
                        null,
                        FontWeights.boldWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                    )
                    // The first end(true) closes the copy row, and the second closes the card,
                    // leaving the outer column open for the continue button.
                    composer.end(true)
                    composer.end(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(Modifier, 48f))
                    // primary must be the continue action and is passed directly as the button
                    // callback.
                    Buttons.primaryButton(
                        Strings.stringResource(Res.continueLabel, composer),
                        primary as Function0<Any?>,
                        null,
                        false,
                        0L,
                        0L,
                        composer,
                        0,
                        60
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(Modifier, largeSpace))
                    // Closes the outer column node opened after the app bar.
                    composer.end(true)
                }
                return Unit
            }

            4 -> {
                p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is formatted with the item's displayName as its only argument.
                    AppBar.render(
                        Strings.formattedStringResource(
                            Res.detailsTitle,
                            arrayOf<Any?>((primary as ItemDetails).displayName),
                            composer
                        ),
                        null,
                        false,
                        0.0f,
                        false,
                        composer,
                        0,
                        30
                    )
                    val modifier = Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val padding = 24f
                    // Column holding the form fields. padding (24) is reused later in the first
                    // hint's modifier.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(fullWidth, padding, 0.0f, 2)
                    val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(composer, NodeSetters.setMeasurePolicy, columnPolicy)
                    ComposeRuntime.updateNode(composer, NodeSetters.setCompositionLocals, columnLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        GroupHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, NodeSetters.setModifier, columnMaterialized)
                    // A fixed 32 gap separates the app bar from the first label.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, 32f))
                    val firstLabel = Strings.stringResource(Res.firstFieldLabel, composer)
                    val paletteLocal = Palettes.LocalColorPalette
                    val firstLabelColor = (composer.consume(paletteLocal) as ColorPalette).secondaryText()
                    val firstLabelSize = TextUnits.sp(14)
                    val labelWeight = FontWeights.mediumWeight
                    // labelGap and hintGap are shared by both label and hint modifiers, so the two
                    // fields are spaced alike.
                    val labelGap = 8f
                    val hintGap = 4f
                    Texts.text(
                        firstLabel,
                        androidx.compose.foundation.layout.a_2.p(modifier, hintGap, 0.0f, 0.0f, labelGap, 6),
                        firstLabelColor,
                        firstLabelSize,
                        null,
                        labelWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        131024
                    )
                    // tertiary holds the first field state, and its value must be a String; a null
                    // or any other value fails the cast.
                    val firstState = tertiary as MutableState<Any?>
                    val firstValue = firstState.value as String
                    composer.startReplaceGroup(5004770)
                    var firstSetter = composer.rememberedValue()
                    // The setter is remembered without keys, so it keeps targeting the state
                    // object seen at first composition, even if tertiary later holds another
                    // state.
                    if (firstSetter === Composer.Empty) {
                        firstSetter = StateSetter(firstState, 16)
                        composer.updateRememberedValue(firstSetter)
                    }
                    val onFirstChange = firstSetter as Function1<Any?, Any?>
                    composer.end(false)
                    // The field shows the current state value and hands edits to the remembered
                    // setter.
                    Components.textField(
                        firstValue,
                        onFirstChange,
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        composer,
                        432,
                        0,
                        2040
                    )
                    val firstHint = Strings.stringResource(Res.firstFieldHint, composer)
                    // The hint color is the palette text color with alpha 0.4.
                    val firstHintColor = ColorUtils.withAlpha(
                        (composer.consume(paletteLocal) as ColorPalette).text(),
                        0.4f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    val firstHintSize = TextUnits.sp(12)
                    // The first hint's modifier passes padding where the second hint's passes 0,
                    // which puts space after the first field's hint.
                    Texts.text(
                        firstHint,
                        androidx.compose.foundation.layout.a_2.p(modifier, hintGap, hintGap, 0.0f, padding, 4),
                        firstHintColor,
                        firstHintSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        0,
                        131056
                    )
                    // The second label repeats the first label's color, size, weight and spacing.
                    val secondLabel = Strings.stringResource(Res.secondFieldLabel, composer)
                    val secondLabelColor = (composer.consume(paletteLocal) as ColorPalette).secondaryText()
                    val secondLabelSize = TextUnits.sp(14)
                    Texts.text(
                        secondLabel,
                        androidx.compose.foundation.layout.a_2.p(modifier, hintGap, 0.0f, 0.0f, labelGap, 6),
                        secondLabelColor,
                        secondLabelSize,
                        null,
                        labelWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        131024
                    )
                    // secondary holds the second field state, handled like the first one with its
                    // own setter.
                    val secondState = secondary as MutableState<Any?>
                    val secondValue = secondState.value as String
                    // Same group key as the first setter; the two groups are told apart by their
                    // position in the composition.
                    composer.startReplaceGroup(5004770)
                    var secondSetter = composer.rememberedValue()
                    if (secondSetter === Composer.Empty) {
                        secondSetter = StateSetter(secondState, 17)
                        composer.updateRememberedValue(secondSetter)
                    }
                    val onSecondChange = secondSetter as Function1<Any?, Any?>
                    composer.end(false)
                    Components.textField(
                        secondValue,
                        onSecondChange,
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        composer,
                        432,
                        0,
                        2040
                    )
                    val secondHint = Strings.stringResource(Res.secondFieldHint, composer)
                    val secondHintColor = ColorUtils.withAlpha(
                        (composer.consume(paletteLocal) as ColorPalette).text(),
                        0.4f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    val secondHintSize = TextUnits.sp(12)
                    Texts.text(
                        secondHint,
                        androidx.compose.foundation.layout.a_2.p(modifier, hintGap, hintGap, 0.0f, 0.0f, 12),
                        secondHintColor,
                        secondHintSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        0,
                        131056
                    )
                    // A fixed 180 spacer ends the column before it closes.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, 180f))
                    composer.end(true)
                }
                return Unit
            }

            else -> {
                // In the toggle branch p1 is a RowScope. It is compared with changed rather than
                // changedInstance, and its weight gives the label the width left over.
                val itemScope = p1 as RowScope
                val composer2 = p2 as ComposerImpl
                val changed3 = (p3 as Number).toInt()
                // Completes the mask like the PIN branch, with the scope as the checked value. For
                // example, changed3 16 with an unchanged scope becomes 18 and can skip.
                val changed2 =
                    if ((changed3 and 6) == 0) changed3 or (if (composer2.changed(itemScope)) 4 else 2) else changed3
                if ((changed2 and 0x13) == 18 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // The icon painter comes from the toggle icon resource and is tinted according
                    // to the enabled state.
                    val iconImage = Components.painter(Res.toggleIcon, composer2)
                    val appLocal = AppLocals.appLocal
                    val enabledState: State<Any?> = tertiary as MutableState<Any?>
                    val iconTint: Long
                    // enabledState must hold a Boolean. The two tint paths open groups with
                    // distinct keys and share the single end that follows.
                    if (enabledState.value as Boolean) {
                        composer2.startReplaceGroup(-1952456680)
                        iconTint = (composer2.consume(Palettes.LocalColorPalette) as ColorPalette).accent()
                    } else {
                        composer2.startReplaceGroup(-1952455590)
                        iconTint = (composer2.consume(Palettes.LocalColorPalette) as ColorPalette).secondaryText()
                    }
                    // Closes whichever tint group was opened.
                    composer2.end(false)
                    AppIcon.iconPainter(iconImage, null, null, iconTint, composer2, 48, 4)
                    Widgets.horizontalSpace(6, 0, composer2, false)
                    val label = Strings.stringResource(Res.toggleLabel, composer2)
                    val textColor = (composer2.consume(Palettes.LocalColorPalette) as ColorPalette).text()
                    Texts.text(
                        label,
                        itemScope.weight(Modifier, 1.0f, true),
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        0,
                        0,
                        131064
                    )
                    val isEnabled = enabledState.value as Boolean
                    composer2.startReplaceGroup(-1746271574)
                    // primary must be the settings model; it is captured by the toggle callback
                    // together with onChange and enabledState.
                    val settings = primary as SettingsModel
                    val settingsChanged = composer2.changedInstance(settings)
                    val onChange = secondary as Function1<Any?, Any?>
                    // or evaluates both change checks. The callback is rebuilt when the settings
                    // instance or onChange changes, but not when enabledState changes.
                    val changed4 = settingsChanged or composer2.changed(onChange)
                    var onSwitchToggle = composer2.rememberedValue()
                    if (changed4 || onSwitchToggle === Composer.Empty) {
                        onSwitchToggle = CallbackLambda(21, settings, onChange, enabledState, false)
                        composer2.updateRememberedValue(onSwitchToggle)
                    }
                    val onToggle = onSwitchToggle as Function1<Any?, Any?>
                    composer2.end(false)
                    // The switch shows the value read just above and reports changes through the
                    // remembered callback.
                    Toggles.toggle(isEnabled, onToggle, null, false, null, null, composer2, 0, 60)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun renderDivider(user: SectionModel, text: StringResource, composer: ComposerImpl) {
            // Wraps the app bar title, section card and divider in one replace group, so each mode
            // header forms a single group.
            composer.startReplaceGroup(-1588044323)
            AppBar.render(Strings.stringResource(text, composer), null, false, 0.0f, false, composer, 0, 30)
            // The card content is DividerContent built from the section model. Its modifier is
            // built from 8f and Dimens.horizontalPadding.
            Widgets.sectionCard(
                null,
                0L,
                androidx.compose.foundation.layout.a_2.b(8f, 0.0f, Dimens.horizontalPadding, 0.0f, 10),
                0.0f,
                ComposableLambdas.remember(-1028618616, DividerContent(1, user), composer),
                composer,
                24960,
                11
            )
            // The divider follows the card and separates the header from the section that
            // renderSection draws next.
            Widgets.divider(0, composer)
            composer.end(false)
        }

        @JvmStatic
        fun renderSection(
            a: Function1<String, Unit>,
            state: MutableState<String?>,
            visible: State<Boolean>,
            flag: State<Boolean>,
            title: StringResource,
            bgColor: Long,
            composer: ComposerImpl,
            changed: Int
        ) {
            // Resolves the tint and wraps SectionContent in a section card, all inside one replace
            // group.
            composer.startReplaceGroup(1811306305)
            // Bit 2 of the mask means the color was not supplied
            val tint: Long = if ((changed and 2) != 0) {
                (composer.consume(Palettes.LocalColorPalette) as ColorPalette).accent()
            } else {
                // For example, the first mode passes changed 0 with the warning color; 0 and 2 is
                // 0, so the warning color is kept. The second mode passes 2, so the palette accent
                // replaces its 0L.
                bgColor
            }
            // SectionContent receives the selection callback, the selection state, both derived
            // states, the title and the resolved tint.
            Widgets.sectionCard(
                null,
                0L,
                null,
                0.0f,
                ComposableLambdas.remember(1763616182, SectionContent(a, state, visible, flag, title, tint), composer),
                composer,
                24576,
                15
            )
            // Matches the startReplaceGroup at the top of renderSection and leaves the caller's
            // group nesting as it was.
            composer.end(false)
        }
    }
}
