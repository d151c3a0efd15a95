/*
 * Holds the about-page data and two hand-written composables. websiteLink lays out a column node
 * holding a link label and icon whose click goes through a remembered ResultGate bound to the
 * platform link opener. showCountryPicker shows a modal sheet for one about page, keeps the page
 * index in remembered state and, while active, launches an effect keyed to the current user id.
 * Both compute dirty bits from changed, skip when nothing changed, and register a restart block
 * that calls them again with the same inputs.
 */
@file:JvmName("OnboardingKt")

package app.keyentry

import actions.ResultGate
import com.ixvinia.common.platform.appSettings
import images.Painters
import interaction.InteractionState
import interactionkit.InteractionFactory
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import material.AppColors
import app.compose.AppIcon
import app.compose.AppText
import material.CompositionSupport
import app.compose.LocalAppColors
import app.ui.DialogHost
import nodes.NodeConstants
import platform.LinkOpener
import platform.PlatformLocals
import app.constants2.ConstantRegistry
import runtime.ComposeBinding
import runtime.ComposerImpl
import runtime.ComposerSlots
import runtime.MutableValue
import sheets.Sheets
import strings.StringLookup
import theme.Dimens
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import runtime.*
import app.compose.accent
import app.model.currentUserId
import app.model.invoke

/**
 * There is one page with three items. showCountryPicker starts at its last index, which is 0.
 */
@JvmField
val aboutInfos: List<AboutInfo> = listOf(
    AboutInfo(
        listOf(
            AboutItem(ConstantRegistry.aboutItem1Image, ConstantRegistry.aboutItem1Title, ConstantRegistry.aboutItem1Text),
            AboutItem(ConstantRegistry.aboutItem2Image, ConstantRegistry.aboutItem2Title, ConstantRegistry.aboutItem2Text),
            AboutItem(ConstantRegistry.aboutItem3Image, ConstantRegistry.aboutItem3Title, ConstantRegistry.aboutItem3Text)
        )
    )
)

@JvmField
val appVersion: String = run {
    aboutInfos.last()
    "v1.0.0"
}

/**
 * If bits 1 and 2 of changed are clear, the fixed link string is checked and gives 4 or 2. The
 * body then skips when (dirty and 3) is 2 and the composer is skipping; changed 0 with an
 * unchanged string gives dirty 2.
 */
fun websiteLink(changed: Int, composer: ComposerImpl) {
    composer.startRestartGroup(-702336409)
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changed("https://vendor.example")) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val linkOpener = composer.consume(PlatformLocals.linkOpener) as LinkOpener
        val spacing = Arrangements.spacedBy(8)
        val modifier = EmptyModifier.instance
        val padded = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, Dimens.spacing / 4, 0.0f, 0.0f, 13)
        val policy = ColumnPolicies.create(spacing, Alignments.horizontal, composer, 6)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = Modifiers.materialize(composer, padded)
        val factory = NodeConstants.constructor
        // The node must be created or reused before the setters below run; the measure policy,
        // local map, key hash and modifier are then bound in that order, and end(true) closes the
        // node after both children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeBinding.set(composer, NodeConstants.setMeasurePolicy, policy)
        ComposeBinding.set(composer, NodeConstants.setLocalMap, localMap)
        val setKeyHash = NodeConstants.setKeyHash
        // The key hash is applied only on insertion or when the remembered value differs from the
        // current hash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositionSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeBinding.set(composer, NodeConstants.setModifier, materialized)
        val label = ConstantRegistry.websiteLinkLabel
        val labelText = StringLookup.get(label, composer)
        val colorsKey = LocalAppColors.key
        val linkColor = (composer.consume(colorsKey) as AppColors).accent()
        // The interaction state is created the first time this slot is Empty and reused on every
        // later composition.
        composer.startReplaceGroup(1849434622)
        val remembered = composer.rememberedValue()
        val empty = ComposerSlots.Empty
        val interactionState = (if (remembered == empty) InteractionFactory.create(composer) else remembered) as InteractionState
        composer.end(false)
        composer.startReplaceGroup(-1633490746)
        // The click handler is rebuilt when dirty bits 1 to 3 equal 4, meaning the link string
        // changed, or when the linkOpener instance changed. Otherwise the remembered ResultGate is
        // reused.
        val invalid = ((dirty and 0xe) == 4) or composer.changedInstance(linkOpener)
        var onClick = composer.rememberedValue()
        if (invalid || onClick == empty) {
            onClick = ResultGate(linkOpener, 1)
            composer.updateRememberedValue(onClick)
        }
        val openLink = onClick as () -> Unit
        composer.end(false)
        AppText.text(
            labelText,
            androidx.compose.foundation.a_2.e(modifier, interactionState, null, false, null, openLink, 28),
            linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131064
        )
        // The icon reuses the label string as its description and the same accent colour as the
        // text.
        AppIcon.icon(
            Painters.painter(ConstantRegistry.linkIcon, composer),
            StringLookup.get(label, composer),
            null,
            (composer.consume(colorsKey) as AppColors).accent(),
            composer,
            0,
            4
        )
        composer.end(true)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart re-invokes websiteLink with the original changed value (with its low bit
        // set), as app.callbacks.IndexedComposeInvoker's mode 14 does.
        restartScope.block = { c: ComposerImpl, _: Int -> websiteLink(F0.b_2.C(changed or 1), c) }
    }
}

/** [websiteLink], as app.callbacks.IndexedComposeInvoker's mode 14 restarts it. */
fun OnboardingScreen(changed: Int, composer: androidx.compose.runtime.Composer) = websiteLink(changed, composer as ComposerImpl)

/**
 * Active sets 32 or 16, secondary is always marked with 0x180, and close sets 2048 or 1024.
 * Skipping needs (dirty and 0x491) equal to 1168. Changed 0 with active and close unchanged gives
 * 16 + 384 + 1024 = 1424, and 1424 and 0x491 is 1168, so it can skip.
 */
fun DialogHost.showCountryPicker(active: Boolean, secondary: Boolean, close: () -> Unit, composer: ComposerImpl, changed: Int) {
    var secondaryValue = secondary
    composer.startRestartGroup(-1271887918)
    val dirtyActive = (if ((changed and 0x30) == 0) (if (composer.changed(active)) 32 else 16) or changed else changed) or 0x180
    val dirty = if ((changed and 0xc00) == 0) dirtyActive or (if (composer.changedInstance(close)) 2048 else 1024) else dirtyActive
    if ((dirty and 0x491) == 1168 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        var remembered = composer.rememberedValue()
        val empty = ComposerSlots.Empty
        val pages = aboutInfos
        // The page index state is created once, starting at the last page, and survives
        // recomposition.
        if (remembered == empty) {
            remembered = ComposeBinding.mutableState(pages.lastIndex)
            composer.updateRememberedValue(remembered)
        }
        val pageIndex = remembered as MutableValue<*>
        composer.end(false)
        val userId = appSettings().currentUserId()
        composer.startReplaceGroup(1781398472)
        // When active is false no effect is launched. When it is true, the UserRefreshEffect is
        // rebuilt only if userId changed since the last composition.
        if (active) {
            composer.startReplaceGroup(5004770)
            val invalid = composer.changed(userId)
            var effect = composer.rememberedValue()
            if (invalid || effect == empty) {
                effect = UserRefreshEffect(userId, null)
                composer.updateRememberedValue(effect)
            }
            val block = effect as Function2<Any?, Any?, Any?>
            composer.end(false)
            ComposeBinding.launchedEffect(composer, block, Unit)
        }
        composer.end(false)
        // The index is read on every composition; a value outside the page list would throw here.
        val aboutInfo = pages[(pageIndex.value as Number).toInt()]
        // The sheet's content lambda captures the page, active, userId, close and page index.
        // (dirty shr 9) and 0xe moves close's bits into the first slot, so 1424 gives 2.
        Sheets.modalSheet(
            close,
            false,
            false,
            false,
            0L,
            null,
            false,
            false,
            null,
            null,
            null,
            ComposableLambdas.rememberLambda(
                -2043958120,
                NodeSetterContent(aboutInfo, false, active, userId, close, pageIndex, 1),
                composer
            ),
            composer,
            (dirty shr 9) and 0xe,
            48,
            2046
        )
        // This is reached only when the body was composed, so a restart after that passes false
        // for secondary.
        secondaryValue = false
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart re-invokes showCountryPicker on this host, as app.callbacks.DualModeInvoker's
        // mode 1 does.
        val host = this
        restartScope.block = { c: ComposerImpl, _: Int ->
            host.showCountryPicker(active, secondaryValue, close, c, F0.b_2.C(changed or 1))
        }
    }
}

/** The about sheet as DualModeInvoker's mode 1 restarts it, on a screen's state cache: the sheet of [showCountryPicker]. */
fun app.ui.StateCache.showCountryPicker(active: Boolean, secondary: Boolean, close: () -> Unit, composer: ComposerImpl, changed: Int) =
    DialogHost.instance.showCountryPicker(active, secondary, close, composer, changed)
