/*
 * Renders thirty small composable content blocks from one function class. Each SectionContent2
 * instance carries a variant number, and invoke switches on it to draw a text item, a titled
 * header, a column of lines or steps, a file open/save button pair, or an avatar-and-slider row.
 * Callers pass a shared companion instance as a three-argument content lambda. The runtime calls
 * it with a scope or model value, the Composer and the changed-flags integer. Most branches first
 * test those flags so an unchanged call can skip its group, then either emit text through
 * AppText.render or hand off to another screen's content function. Remembered values are read and
 * written inside keyed replace groups, so each branch must open and close its groups in the same
 * order on every pass.
 */
package app.ui.sections

import account.StateLauncherAction
import android.support.v4.media.session.ProfileCard
import androidx.compose.foundation.layout.Sizing
import androidx.compose.foundation.layout.Spacing
import callbacks.SimpleCallback
import com.ixvinia.common.platform.accounts
import com.ixvinia.common.platform.settingsStore
import app.server.ComposeWidgets
import font.FontWeights2
import app.constants2.ConstantRegistry
import graphics.ColorKt
import images.Avatars
import app.settings.ui2.ItemRow
import java.util.Locale
import lambdas.ComposableLambda
import layout.Arrangements
import layout.BoxConstraintsScope
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import app.compose.AppText
import app.compose.ColorScheme
import material.ComposeGroups
import app.compose.LocalAppColors
import app.compose.LocalTextStyles
import material.SliderStyles
import material.TextStyles
import material.ValueSlider
import modal.ModalHost
import modal.StateCallback
import app.model.AppSettings
import model.Profile
import node.NodeOps
import platform.FileLaunchers
import app.player.ResourceResolver
import profile.LauncherAction
import profile.UserSection
import resources.ResourceString
import runtime.Composer
import runtime.ComposerEmpty
import runtime.MutableValue
import runtime.StateOps
import runtime.ValueHolder
import screens.SectionBody
import style.TextAlignment
import app.theme.ThemeUtils
import typography.CircularLoader
import ui.Alignments
import ui.Modifier
import ui.ModifierFactory
import units.TextUnits
import user.UserDetails
import runtime.*
import material.buttonStyle

/**
 * A single function object whose behavior is fixed by variant. invoke reads p2 as the Composer and
 * p3 as change flags, and only variants 3, 9, 20 and 21 use p1. Numbers 0 to 28 pick their own
 * branch; 29 and any other value fall to the else branch.
 */
class SectionContent2(@JvmField val variant: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * One shared instance per variant, built once when the class loads. A caller that passes, say,
     * headerBox gets the same object on every composition pass rather than a freshly allocated
     * lambda.
     */
    companion object {
        @JvmField val fileActionsSection = SectionContent2(0)
        @JvmField val captionItem = SectionContent2(1)
        @JvmField val detailItem = SectionContent2(2)
        @JvmField val headerBox = SectionContent2(3)
        @JvmField val summaryItem = SectionContent2(4)
        @JvmField val plainTextItem = SectionContent2(5)
        @JvmField val noteItem = SectionContent2(6)
        @JvmField val statusItem = SectionContent2(7)
        @JvmField val avatarSliderSection = SectionContent2(8)
        @JvmField val secondaryHeaderBox = SectionContent2(9)
        @JvmField val plainLabelItem = SectionContent2(10)
        @JvmField val introColumn = SectionContent2(11)
        @JvmField val stepsColumn = SectionContent2(12)
        @JvmField val fullWidthHintItem = SectionContent2(13)
        @JvmField val repeatedHintItem = SectionContent2(14)
        @JvmField val modalContent = SectionContent2(15)
        @JvmField val descriptionItem = SectionContent2(16)
        @JvmField val subtitleItem = SectionContent2(17)
        @JvmField val textButtonContent = SectionContent2(18)
        @JvmField val userEmptyContent = SectionContent2(19)
        @JvmField val userCardContent = SectionContent2(20)
        @JvmField val userDetailsContent = SectionContent2(21)
        @JvmField val buttonContent = SectionContent2(22)
        @JvmField val linkButtonContent = SectionContent2(23)
        @JvmField val closeableModalContent = SectionContent2(24)
        @JvmField val secondCloseableModalContent = SectionContent2(25)
        @JvmField val mutedHintItem = SectionContent2(26)
        @JvmField val sectionBody = SectionContent2(27)
        @JvmField val centeredHintItem = SectionContent2(28)
        @JvmField val fallbackSectionBody = SectionContent2(29)
        // The variants by number, as the *Keys holders read them.
        @JvmField val VARIANT_0 = fileActionsSection
        @JvmField val VARIANT_1 = captionItem
        @JvmField val VARIANT_2 = detailItem
        @JvmField val VARIANT_3 = headerBox
        @JvmField val VARIANT_4 = summaryItem
        @JvmField val VARIANT_5 = plainTextItem
        @JvmField val VARIANT_6 = noteItem
        @JvmField val VARIANT_7 = statusItem
        @JvmField val VARIANT_8 = avatarSliderSection
        @JvmField val VARIANT_9 = secondaryHeaderBox
        @JvmField val VARIANT_10 = plainLabelItem
        @JvmField val VARIANT_11 = introColumn
        @JvmField val VARIANT_12 = stepsColumn
        @JvmField val VARIANT_13 = fullWidthHintItem
        @JvmField val VARIANT_14 = repeatedHintItem
        @JvmField val VARIANT_15 = modalContent
        @JvmField val VARIANT_16 = descriptionItem
        @JvmField val VARIANT_17 = subtitleItem
        @JvmField val VARIANT_18 = textButtonContent
        @JvmField val VARIANT_19 = userEmptyContent
        @JvmField val VARIANT_20 = userCardContent
        @JvmField val VARIANT_21 = userDetailsContent
        @JvmField val VARIANT_22 = buttonContent
        @JvmField val VARIANT_23 = linkButtonContent
        @JvmField val VARIANT_24 = closeableModalContent
        @JvmField val VARIANT_25 = secondCloseableModalContent
        @JvmField val VARIANT_26 = mutedHintItem
        @JvmField val VARIANT_27 = sectionBody
        @JvmField val VARIANT_28 = centeredHintItem
        @JvmField val VARIANT_29 = fallbackSectionBody
    }

    /**
     * Variant 26 draws the full-width hint in the scheme's muted text color with TextAlignment(3).
     * It reads the same fullWidthHint string as variants 13 and 14, which use the warning color
     * instead.
     */
    private fun renderTextItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // This is the skip rule for the variants without a scope argument. Masking with 0x11 keeps
        // bits 0 and 4, and the body is skipped only when the result is exactly 16 and the
        // composer reports it may skip. For example, changed = 16 gives 16 and can skip, while
        // changed = 17 gives 17 and renders.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // fillWidth with fraction 1.0 makes the text span the whole available width, so the
            // alignment argument has the full row to work in.
            AppText.render(
                ResourceString.stringResource(ConstantRegistry.fullWidthHint, composer), Sizing.fillWidth(Modifier, 1.0f),
                (composer.consume(LocalAppColors.local) as ColorScheme).mutedText(), 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552
            )
        }
        return Unit
    }

    /**
     * Variant 27 hands the whole body to SectionBody.content with 0 as its first argument, guarded
     * by the usual skip check. The else branch draws the same content.
     */
    private fun renderSectionView(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            SectionBody.content(0, composer)
        }
        return Unit
    }

    /**
     * Variant 28 uses the same full-width, TextAlignment(3), muted layout as variant 26. Its text
     * comes from ResourceResolver.resolve on centeredHint, which takes no composer, rather than
     * from stringResource.
     */
    private fun renderIconItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val hint = ConstantRegistry.centeredHint
            val modalState = ModalHost.state
            AppText.render(
                ResourceResolver.resolve(hint), Sizing.fillWidth(Modifier, 1.0f),
                (composer.consume(LocalAppColors.local) as ColorScheme).mutedText(), 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552
            )
        }
        return Unit
    }

    /**
     * Dispatches on variant, and every branch, including the three private helpers, returns Unit.
     * A skipped branch still calls skipToGroupEnd so the composer moves past the contents it
     * recorded for that group.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The bare Modifier is the starting point for every padding, offset, width and fill
        // modifier built in the branches below.
        val modifier = Modifier
        when (variant) {
            // Variant 0 shows an open button and a save button, each backed by a FileLaunchers
            // launcher. The open side feeds the picked result into a remembered state; the save
            // side uses a fixed callback.
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the remembered slot for the selection state. It is created with null
                    // on the first pass and reused afterwards. The group key keeps this slot apart
                    // from its siblings, and changing the key would drop the stored state.
                    composer.startReplaceGroup(1849434622)
                    var stored = composer.rememberedValue()
                    val empty = ComposerEmpty.value
                    // ComposerEmpty.value is the marker for an unwritten slot. Comparing by
                    // identity with === means a stored null is not mistaken for an empty slot.
                    if (stored === empty) {
                        stored = StateOps.newState(null)
                        composer.updateRememberedValue(stored)
                    }
                    val selection = stored as MutableValue<Any?>
                    // The result of restartGroup is tested against the same empty marker and
                    // followed by updateRememberedValue and end, so here it serves as the group's
                    // remembered slot. The StateCallback wrapping the selection is built only when
                    // that slot is empty.
                    var pickedCallback = ComposeGroups.restartGroup(5004770, composer, false)
                    if (pickedCallback === empty) {
                        pickedCallback = StateCallback(selection, 28)
                        composer.updateRememberedValue(pickedCallback)
                    }
                    val onPicked = pickedCallback as (Any?) -> Unit
                    composer.end(false)
                    // The first launcher is created with false and the picked callback; the save
                    // launcher below passes true. Both calls consume composer slots in this fixed
                    // order, so they must not be reordered or made conditional.
                    val openLauncher = FileLaunchers.remember(false, onPicked, composer, 390)
                    composer.startReplaceGroup(-1633490746)
                    // changedInstance compares the launcher with the one recorded on the previous
                    // pass. When the launcher object changes, or nothing is stored yet, a new open
                    // action capturing both the selection and the launcher replaces the old one,
                    // so the button never holds a stale launcher.
                    val openChanged = composer.changedInstance(openLauncher)
                    var openAction = composer.rememberedValue()
                    if (openChanged || openAction === empty) {
                        openAction = StateLauncherAction(6, selection, openLauncher)
                        composer.updateRememberedValue(openAction)
                    }
                    val onOpen = openAction as () -> Unit
                    composer.end(false)
                    // The button receives the remembered open action and a shared content lambda
                    // from SectionLambdas for its label.
                    ComposeWidgets.actionButton(
                        onOpen, 0.0f, false, false, null, SectionLambdas.openButtonContent, composer, 196608, 30
                    )
                    // This callback is for the save launcher. SimpleCallback(20) captures nothing
                    // from this composition, so it is created only once, when its slot is empty.
                    composer.startReplaceGroup(1849434622)
                    var savedCallback = composer.rememberedValue()
                    if (savedCallback === empty) {
                        savedCallback = SimpleCallback(20)
                        composer.updateRememberedValue(savedCallback)
                    }
                    val onSaved = savedCallback as (Any?) -> Unit
                    composer.end(false)
                    val saveLauncher = FileLaunchers.remember(true, onSaved, composer, 390)
                    composer.startReplaceGroup(5004770)
                    // The save action follows the same refresh rule as the open action: it is
                    // rebuilt only when the save launcher instance changes or the slot is empty.
                    val saveChanged = composer.changedInstance(saveLauncher)
                    var saveAction = composer.rememberedValue()
                    if (saveChanged || saveAction === empty) {
                        saveAction = LauncherAction(saveLauncher, 3)
                        composer.updateRememberedValue(saveAction)
                    }
                    val onSave = saveAction as () -> Unit
                    composer.end(false)
                    // The save button is emitted after the open button, so the two appear in that
                    // order in the parent layout.
                    ComposeWidgets.actionButton(
                        onSave, 0.0f, false, false, null, SectionLambdas.saveButtonContent, composer, 196608, 30
                    )
                }
                return Unit
            }

            // Variants 1, 2, 4, 6 and 16 share one shape: a resolved string drawn in the muted
            // color with no modifier. Only the ConstantRegistry key differs between them.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val caption = ConstantRegistry.itemCaption
                    val modalState = ModalHost.state
                    AppText.render(
                        ResourceResolver.resolve(caption), null,
                        (composer.consume(LocalAppColors.local) as ColorScheme).mutedText(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
                return Unit
            }

            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val detail = ConstantRegistry.itemDetail
                    val modalState = ModalHost.state
                    AppText.render(
                        ResourceResolver.resolve(detail), null,
                        (composer.consume(LocalAppColors.local) as ColorScheme).mutedText(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
                return Unit
            }

            // Variant 3 casts p1 to the BoxConstraintsScope of the enclosing box and passes it
            // into the section content below.
            3 -> {
                val scope = p1 as BoxConstraintsScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 carry no information about the scope, the composer is asked: 4
                // marks the scope changed and 2 marks it unchanged. The skip test then needs
                // exactly 18 under mask 0x13. For example, changed = 16 with an unchanged scope
                // becomes 18 and may skip; with a changed scope it becomes 20, masks to 16, and
                // renders.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Uppercasing with Locale.ROOT gives the same title on every device locale
                    // instead of following the user's language-specific case rules.
                    val title = ResourceString.stringResource(ConstantRegistry.headerTitle, composer).uppercase(
                        Locale.ROOT
                    )
                    // The content lambda is remembered under a fixed key and built from
                    // BoxSectionContent with the scope and selector 1. Variant 9 uses selector 3
                    // and a different key.
                    ComposeWidgets.titledSection(
                        title, 0L, null, 0.0f,
                        ComposableLambda.remember(-1210602218, BoxSectionContent(scope, 1), composer),
                        composer, 24576, 14
                    )
                }
                return Unit
            }

            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val summary = ConstantRegistry.itemSummary
                    val modalState = ModalHost.state
                    AppText.render(
                        ResourceResolver.resolve(summary), null,
                        (composer.consume(LocalAppColors.local) as ColorScheme).mutedText(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
                return Unit
            }

            // Variants 5 and 10 draw a plain stringResource text with color 0L and no modifier,
            // rather than the muted scheme color used by the neighboring items.
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppText.render(
                        ResourceString.stringResource(ConstantRegistry.plainItemText, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }

            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val note = ConstantRegistry.itemNote
                    val modalState = ModalHost.state
                    AppText.render(
                        ResourceResolver.resolve(note), null,
                        (composer.consume(LocalAppColors.local) as ColorScheme).mutedText(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
                return Unit
            }

            // In variant 7, the status label's color follows the account state.
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val status = ResourceString.stringResource(ConstantRegistry.statusLabel, composer)
                    val color: Long
                    // With no active account the label uses the muted color; with an active
                    // account it uses the highlight color. Each path opens its own replace group
                    // with a distinct key, so switching paths replaces the group instead of
                    // updating it in place.
                    if (accounts().activeAccount(composer) == null) {
                        composer.startReplaceGroup(684811750)
                        color = (composer.consume(LocalAppColors.local) as ColorScheme).mutedText()
                    } else {
                        composer.startReplaceGroup(684812840)
                        color = (composer.consume(LocalAppColors.local) as ColorScheme).highlightText()
                    }
                    // This closes whichever group was opened above. It runs on both paths, which
                    // keeps the group nesting balanced.
                    composer.end(false)
                    AppText.render(
                        status, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066
                    )
                }
                return Unit
            }

            // Variant 8 builds a row holding an avatar image, a spacer and a slider bound to the
            // size setting. The row and the box are emitted by hand as layout nodes, so each
            // startReusableNode needs a matching end(true).
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The profile state object from accounts() is remembered once. Its value is
                    // read below on every pass, so a new profile shows up whenever this content
                    // recomposes.
                    composer.startReplaceGroup(1849434622)
                    var stored = composer.rememberedValue()
                    val empty = ComposerEmpty.value
                    if (stored === empty) {
                        stored = accounts().profileState
                        composer.updateRememberedValue(stored)
                    }
                    val profileState = stored as MutableValue<*>
                    composer.end(false)
                    // A null profile leaves imageUrl null, which leads to the local placeholder
                    // further down.
                    val profile = profileState.value as Profile?
                    val imageUrl = if (profile != null) profile.info.imageUrl else null
                    // Row node holding the avatar box
                    val rowModifier = Spacing.paddingEach(modifier, 0.0f, 10f, 0.0f, 0.0f, 13)
                    // The row uses a start arrangement with Alignments.rowCenter. Its padding sets
                    // only the second edge value, to 10.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.rowCenter, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = ModifierFactory.materialize(composer, rowModifier)
                    val create = NodeOps.create
                    // On first insertion the node is created through NodeOps.create; on later
                    // passes the existing node is reused. Policy, locals and modifier are then
                    // written to it through StateOps.set.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    StateOps.set(composer, setPolicy, rowPolicy)
                    val setLocals = NodeOps.setLocals
                    StateOps.set(composer, setLocals, rowLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The compound key hash is written only when inserting or when it differs from
                    // the value read back from the composer, which avoids an update on every pass.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeGroups.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    StateOps.set(composer, setModifier, rowMaterialized)
                    // Box node shifted left by the avatar offset
                    val avatarOffset = 5f
                    // The avatar box is shifted 5 to the left. The same avatarOffset value is
                    // subtracted from the spacer width, so the two stay in step.
                    val boxModifier = Spacing.offset(modifier, -avatarOffset, 0.0f, 2)
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val boxMaterialized = ModifierFactory.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    StateOps.set(composer, setPolicy, boxPolicy)
                    StateOps.set(composer, setLocals, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeGroups.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    StateOps.set(composer, setModifier, boxMaterialized)
                    val placeholder = ConstantRegistry.avatarPlaceholder
                    // A remote image is requested only for a non-null, non-empty URL. An empty
                    // string is treated as missing and falls through to the local image.
                    if (imageUrl != null && imageUrl.length != 0) {
                        composer.startReplaceGroup(-1984021705)
                        Avatars.remoteImage(60, imageUrl, placeholder, ColorKt.imageTint, null, false, composer, 3078, 48)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1983907067)
                        // For the local fallback, a non-dark theme gets the light placeholder;
                        // otherwise it gets the same avatarPlaceholder passed to the remote image.
                        Avatars.localImage(
                            60,
                            if (!ThemeUtils.isDarkTheme(composer)) ConstantRegistry.avatarPlaceholderLight else placeholder,
                            composer,
                            6
                        )
                        composer.end(false)
                    }
                    // This closes the avatar box node. The row node stays open until the final
                    // end(true).
                    composer.end(true)
                    // The spacer width is the theme spacing minus the 5 used to shift the box. For
                    // example, a spacing of 16 gives an 11-wide spacer.
                    Spacers.spacer(composer, Sizing.width(modifier, ThemeUtils.spacing - avatarOffset))
                    composer.startReplaceGroup(1849434622)
                    // The size setting's state holder is remembered once and its value is read on
                    // each pass. Converting through Number.toFloat accepts an Int, Long or Float
                    // setting alike.
                    var sizeStored = composer.rememberedValue()
                    if (sizeStored === empty) {
                        sizeStored = settingsStore.instance().sizeSetting.state
                        composer.updateRememberedValue(sizeStored)
                    }
                    val sizeState = sizeStored as ValueHolder<*>
                    composer.end(false)
                    val sliderValue = (sizeState.value as Number).toFloat()
                    // The slider spans 0 to 50. SliderStyles.colors receives the same sliderTrack
                    // color twice and 0L for the other colors.
                    val range = 0.0f..50.0f
                    val trackColor = ColorKt.sliderTrack
                    val sliderColors = SliderStyles.colors(
                        0L, 0L, 0L, 0L, 0L, 0L, trackColor, trackColor, composer, 14155776, 831
                    )
                    // The value-change callback is SimpleCallback(22), remembered once. It does
                    // not capture the sizeState read above.
                    composer.startReplaceGroup(1849434622)
                    var valueCallback = composer.rememberedValue()
                    if (valueCallback === empty) {
                        valueCallback = SimpleCallback(22)
                        composer.updateRememberedValue(valueCallback)
                    }
                    val onValueChange = valueCallback as (Any?) -> Unit
                    composer.end(false)
                    // The stored value is passed unchanged with the 0 to 50 range, so this code
                    // does no clamping of its own.
                    ValueSlider.render(
                        sliderValue, onValueChange, null, false, range, 20, null, null, sliderColors, composer,
                        196656, 204
                    )
                    // This closes the row node opened at the start of the branch.
                    composer.end(true)
                }
                return Unit
            }

            // Variant 9 repeats variant 3 with the secondary title, its own remember key and
            // selector 3 for BoxSectionContent.
            9 -> {
                val scope = p1 as BoxConstraintsScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val title = ResourceString.stringResource(ConstantRegistry.secondaryHeaderTitle, composer).uppercase(
                        Locale.ROOT
                    )
                    ComposeWidgets.titledSection(
                        title, 0L, null, 0.0f,
                        ComposableLambda.remember(782471857, BoxSectionContent(scope, 3), composer),
                        composer, 24576, 14
                    )
                }
                return Unit
            }

            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppText.render(
                        ResourceString.stringResource(ConstantRegistry.plainItemLabel, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }

            // Variant 11 draws a title followed by a padded column holding three intro lines and a
            // bottom spacer.
            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is emitted before the column node opens, so the column's padding
                    // and spacing do not apply to it.
                    CircularLoader.title(
                        ResourceString.stringResource(ConstantRegistry.introTitle, composer), null, false, 0.0f, false,
                        composer, 0, 30
                    )
                    // Column node with the intro lines
                    val padded = Spacing.paddingSymmetric(modifier, ThemeUtils.screenPadding, 0.0f, 2)
                    // ThemeUtils.screenPadding is the first symmetric padding value and 0 the
                    // second. Children are spaced 20 apart and aligned to the column start.
                    val columnPolicy = ColumnPolicies.measurePolicy(
                        Arrangements.spaced(20f), Alignments.columnStart, composer, 6
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierFactory.materialize(composer, padded)
                    val create = NodeOps.create
                    // This is the same create-or-reuse node sequence as the row in variant 8.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    StateOps.set(composer, NodeOps.setPolicy, columnPolicy)
                    StateOps.set(composer, NodeOps.setLocals, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeGroups.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    StateOps.set(composer, NodeOps.setModifier, materialized)
                    // The three intro lines are resolved through ResourceResolver and keep the
                    // default text styling.
                    AppText.render(
                        ResourceResolver.resolve(ConstantRegistry.introLineFirst), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    AppText.render(
                        ResourceResolver.resolve(ConstantRegistry.introLineSecond), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    AppText.render(
                        ResourceResolver.resolve(ConstantRegistry.introLineThird), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    // Here the bottom spacer sits inside the column, before end(true), so it also
                    // receives the 20 spacing. Variant 12 places its spacer after the column
                    // closes.
                    ComposeWidgets.bottomSpacer(0, composer)
                    composer.end(true)
                }
                return Unit
            }

            // Variant 12 draws a title, an intro paragraph, then a column of three numbered steps
            // spaced 10 apart.
            12 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    CircularLoader.title(
                        ResourceString.stringResource(ConstantRegistry.stepsTitle, composer), null, false, 0.0f, false,
                        composer, 384, 26
                    )
                    CircularLoader.paragraph(
                        ResourceString.stringResource(ConstantRegistry.stepsIntro, composer),
                        0,
                        null,
                        composer,
                        0,
                        6
                    )
                    // Column node with the numbered steps
                    val columnPolicy = ColumnPolicies.measurePolicy(
                        Arrangements.spaced(10f), Alignments.columnStart, composer, 6
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    // Unlike variant 11, this column uses the bare Modifier and so has no padding.
                    val materialized = ModifierFactory.materialize(composer, modifier)
                    val create = NodeOps.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    StateOps.set(composer, NodeOps.setPolicy, columnPolicy)
                    StateOps.set(composer, NodeOps.setLocals, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeGroups.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    StateOps.set(composer, NodeOps.setModifier, materialized)
                    // The step numbers are fixed literals. Adding a step means adding a call with
                    // the next label and its string key.
                    Diagnostics.numberedStep(
                        "1.",
                        ResourceString.stringResource(ConstantRegistry.stepOne, composer),
                        composer,
                        6
                    )
                    Diagnostics.numberedStep(
                        "2.",
                        ResourceString.stringResource(ConstantRegistry.stepTwo, composer),
                        composer,
                        6
                    )
                    Diagnostics.numberedStep(
                        "3.",
                        ResourceString.stringResource(ConstantRegistry.stepThree, composer),
                        composer,
                        6
                    )
                    // This closes the steps column before the bottom spacer, which keeps the
                    // spacer outside the 10 spacing.
                    composer.end(true)
                    ComposeWidgets.bottomSpacer(0, composer)
                }
                return Unit
            }

            // Variants 13 and 14 render identically: the full-width hint in the scheme's warning
            // color with TextAlignment(3).
            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppText.render(
                        ResourceString.stringResource(ConstantRegistry.fullWidthHint, composer),
                        Sizing.fillWidth(modifier, 1.0f),
                        (composer.consume(LocalAppColors.local) as ColorScheme).warningText(), 0L, null, null, null,
                        0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552
                    )
                }
                return Unit
            }

            14 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppText.render(
                        ResourceString.stringResource(ConstantRegistry.fullWidthHint, composer),
                        Sizing.fillWidth(modifier, 1.0f),
                        (composer.consume(LocalAppColors.local) as ColorScheme).warningText(), 0L, null, null, null,
                        0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552
                    )
                }
                return Unit
            }

            // Variant 15 calls Diagnostics.modalContent directly without reading p3, so this
            // branch has no skip check of its own.
            15 -> {
                Diagnostics.modalContent(0, p2 as Composer)
                return Unit
            }

            16 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val description = ConstantRegistry.itemDescription
                    val modalState = ModalHost.state
                    AppText.render(
                        ResourceResolver.resolve(description), null,
                        (composer.consume(LocalAppColors.local) as ColorScheme).mutedText(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
                return Unit
            }

            // Variant 17 reads itemSubtitle through stringResource and draws it in the muted
            // color.
            17 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppText.render(
                        ResourceString.stringResource(ConstantRegistry.itemSubtitle, composer), null,
                        (composer.consume(LocalAppColors.local) as ColorScheme).mutedText(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
                return Unit
            }

            // Variant 18 draws the text-button label in the muted color, styled with the
            // buttonStyle taken from LocalTextStyles.
            18 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val label = ResourceString.stringResource(ConstantRegistry.textButtonLabel, composer)
                    val style = (composer.consume(LocalTextStyles.local) as TextStyles).buttonStyle
                    AppText.render(
                        label, null, (composer.consume(LocalAppColors.local) as ColorScheme).mutedText(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                }
                return Unit
            }

            // Variant 19 hands off to UserSection.emptyContent behind the usual skip check.
            19 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    UserSection.emptyContent(0, composer)
                }
                return Unit
            }

            // In variant 20, p1 is the AppSettings supplied by the caller. The same scope-flag
            // rule as in variant 3 is applied to it.
            20 -> {
                val account = p1 as AppSettings
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(account)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only bits 1 to 3 of the flags, the ones describing the account argument, are
                    // forwarded. For example, changed = 20 forwards 4.
                    ProfileCard.show(account, composer, changed and 0xe)
                }
                return Unit
            }

            // Variant 21 mirrors variant 20 but shows UserDetails for the same AppSettings
            // argument.
            21 -> {
                val account = p1 as AppSettings
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(account)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    UserDetails.show(account, composer, changed and 0xe)
                }
                return Unit
            }

            // Variant 22 draws the main button label in ColorKt.buttonText at 18 sp with the
            // emphasis weight, on top of the buttonStyle.
            22 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val label = ResourceString.stringResource(ConstantRegistry.buttonLabel, composer)
                    val style = (composer.consume(LocalTextStyles.local) as TextStyles).buttonStyle
                    AppText.render(
                        label, null, ColorKt.buttonText, TextUnits.sp(18), null, FontWeights2.emphasis, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 200064, 0, 65490
                    )
                }
                return Unit
            }

            // Variant 23 pads the link label with the theme spacing as the first and third values
            // and 5 as the fourth. The text is muted, uses the emphasis weight and has
            // TextAlignment(3).
            23 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val label = ResourceString.stringResource(ConstantRegistry.linkButtonLabel, composer)
                    val spacing = ThemeUtils.spacing
                    AppText.render(
                        label,
                        Spacing.paddingEach(
                            modifier,
                            spacing,
                            0.0f,
                            spacing,
                            5f,
                            2
                        ),
                        (composer.consume(LocalAppColors.local) as ColorScheme).mutedText(), 0L, null,
                        FontWeights2.emphasis, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                        composer, 196656, 0, 130520
                    )
                }
                return Unit
            }

            // Variants 24 and 25 both show ItemRow.content, each reached through its own companion
            // instance.
            24 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ItemRow.content(0, composer)
                }
                return Unit
            }

            25 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ItemRow.content(0, composer)
                }
                return Unit
            }

            // Variants 26 to 28 are handled by the private helpers above, and each helper applies
            // the same skip rule.
            26 -> return renderTextItem(p1, p2, p3)
            27 -> return renderSectionView(p1, p2, p3)
            28 -> return renderIconItem(p1, p2, p3)
            else -> {
                // Variant 29 and any unknown number land here. They draw the SectionBody content,
                // just as variant 27 does.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    SectionBody.content(0, composer)
                }
                return Unit
            }
        }
    }
}
