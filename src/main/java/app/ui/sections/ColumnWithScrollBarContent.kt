/*
 * Builds the theme settings screen and single setting rows as composable bodies chosen by index.
 * Case 0 collects the active theme from ThemeUtils.activeTheme and reads mode, palette and kind
 * from the app colors. It then renders, in order, a title spinner, the mode selector, an action
 * row for custom modes, the theme section, the theme editor, an optional reset row and a footer.
 * Callbacks given to those widgets are cached in the composer's remembered slots, each inside its
 * own replace group, and are rebuilt only when the values they capture change. The other cases
 * render one SettingItem and share onAction with case 0.
 */
package app.ui.sections

import actions.ModeActionLambda
import actions.SimpleActionLambda
import com.ixvinia.common.platform.currentPlatform
import common.IndexedLambda
import app.server.ComposeWidgets
import app.constants2.ConstantRegistry
import content.ModeContentLambda
import elements.RememberSteps
import lambdas.ComposableLambda
import parts.SettingsScreenParts
import runtime.Composer
import runtime.MutableState
import runtime.RememberSlots
import runtime.RuntimeHelpers
import screens.CustomAppearanceMode
import app.model.ApiClient
import settings.ModeChangeLambda
import settings.SettingItem
import text.ResourceString
import app.theme.ActiveTheme
import theme.OverrideSet
import app.theme.ThemeColors
import app.theme.ThemeOverrides
import app.theme.ThemeUtils
import ui.ForwardingLambda
import java.util.Locale
import runtime.*

/**
 * Theme settings content: 0 = the scrollable settings column, 1 = a setting row with its own
 * remembered query and expanded state, else = a plain setting entry.
 */
class ColumnWithScrollBarContent(
    private val index: Int,
    private val onAction: Function1<SettingItem, Unit>,
) : Function3<Any?, Composer, Int, Unit> {
    // p3 carries change bits from the caller, and each branch tests them before deciding to skip.
    // Case 0 ignores column; every other case casts it to SettingItem, so any other value throws
    // ClassCastException.
    override fun invoke(column: Any?, p2: Composer, p3: Int) {
        val resultComposer = p2
        when (index) {
            0 -> {
                // The test needs bit 0x10 set and bit 0x01 clear. With p3 = 16 the result is 16,
                // so the body may skip; with p3 = 17 the result is 17, so it always composes.
                if ((p3 and 0x11) == 16 && resultComposer.isSkipping()) {
                    resultComposer.skipToGroupEnd()
                } else {
                    val themeFlow = ThemeUtils.activeTheme
                    // One subscription serves the later reads of the selected kind, the editor
                    // items and the override key.
                    val themeState = RuntimeHelpers.collectAsState(themeFlow, resultComposer, 0)

                    SettingsScreenParts.spinner(
                        ResourceString.get(ConstantRegistry.themeScreenTitle, resultComposer),
                        null,
                        false,
                        0F,
                        false,
                        resultComposer,
                        0,
                        30
                    )

                    val palette = ThemeUtils.getAppColors(resultComposer).mode().palette()
                    val mode = ThemeUtils.getAppColors(resultComposer).mode()
                    // kind keys several remembered callbacks below, and the composer compares it
                    // through its ordinal.
                    val kind = (RuntimeHelpers.collectAsState(themeFlow, resultComposer, 0).value as ActiveTheme).kind

                    // Each remember block sits in its own replace group closed by end(false), so
                    // the remembered slots come in the same order on every pass.
                    resultComposer.startReplaceGroup(-1746271574)
                    // Kotlin's or does not short-circuit, so all three comparisons run on every
                    // pass, even after the first one reports a change.
                    val modeChanged = resultComposer.changed(mode) or resultComposer.changed(palette) or resultComposer.changedInt(kind.ordinal)
                    var modeChangeValue = resultComposer.rememberedValue()
                    // The callback is rebuilt on the first pass, while the slot is still EMPTY,
                    // and whenever mode, palette or kind changes; otherwise the cached instance is
                    // reused.
                    if (modeChanged || modeChangeValue === RememberSlots.EMPTY) {
                        modeChangeValue = ModeChangeLambda(mode, palette, kind, 17)
                        resultComposer.updateRememberedValue(modeChangeValue)
                    }
                    // The same onModeSelected goes to the theme section content and, wrapped, to
                    // the theme editor.
                    val onModeSelected = modeChangeValue as Function1<Any?, Any?>
                    resultComposer.end(false)

                    val sections = ThemeSections.INSTANCE
                    val selectedKind = (themeState.value as ActiveTheme).kind
                    resultComposer.startReplaceGroup(1849434622)
                    var defaultCallbackValue = resultComposer.rememberedValue()
                    // No key is compared here, so this callback is created once and kept for as
                    // long as its slot lives.
                    if (defaultCallbackValue === RememberSlots.EMPTY) {
                        defaultCallbackValue = IndexedLambda(15)
                        resultComposer.updateRememberedValue(defaultCallbackValue)
                    }
                    val defaultCallback = defaultCallbackValue as Function1<Any?, Any?>
                    resultComposer.end(false)
                    sections.modeSelector(mode, selectedKind, null, null, defaultCallback, onAction, resultComposer, 24576, 12)

                    val offsetY = ThemeUtils.getAppColors(resultComposer).mode()
                    // This group is opened and closed whether or not the branch runs, so the slots
                    // inside it cannot shift the slots that follow.
                    resultComposer.startReplaceGroup(-2062749914)
                    // Only a CustomAppearanceMode gets the extra action row and spacing; every
                    // other mode goes straight to the theme section.
                    if (offsetY is CustomAppearanceMode) {
                        currentPlatform()
                        // This is true when SettingItem.current reports a setting, and it is
                        // passed as the action row's third argument.
                        val hasCurrentSetting = SettingItem.current(resultComposer) != null
                        resultComposer.startReplaceGroup(-1633490746)
                        val actionChanged = resultComposer.changedInt(kind.ordinal) or resultComposer.changed(offsetY)
                        var modeActionValue = resultComposer.rememberedValue()
                        // The action is rebuilt when kind or the custom mode changes, so it always
                        // captures the current pair.
                        if (actionChanged || modeActionValue === RememberSlots.EMPTY) {
                            modeActionValue = ModeActionLambda(4, kind, offsetY)
                            resultComposer.updateRememberedValue(modeActionValue)
                        }
                        val modeAction = modeActionValue as Function0<Any?>
                        resultComposer.end(false)
                        ComposeWidgets.renderActionRow(modeAction, 0.0F, hasCurrentSetting, false, null, SectionLambdas.modeActionContent, resultComposer, 196608, 26)
                        ComposeWidgets.renderDefaultSpacing(0, resultComposer)
                    }
                    resultComposer.end(false)

                    // Locale.ROOT keeps the uppercasing independent of the device language, so a
                    // lowercase i never becomes a dotted capital under a Turkish locale.
                    val popoverState = ResourceString.get(ConstantRegistry.themeSectionTitle, resultComposer)
                        .uppercase(Locale.ROOT)

                    // The section body wraps ModeContentLambda under a fixed key, and
                    // ModeContentLambda captures the same mode, kind and onModeSelected as above.
                    ComposeWidgets.renderSection(
                        popoverState,
                        0L,
                        null,
                        0.0F,
                        ComposableLambda.create(323991700, ModeContentLambda(mode, kind, onModeSelected, 25), resultComposer),
                        resultComposer,
                        24576,
                        14
                    )
                    ComposeWidgets.renderDivider(false, false, resultComposer, 0, 3)

                    val items = themeState.value as ActiveTheme
                    resultComposer.startReplaceGroup(5004770)
                    // onModeSelected is itself rebuilt when mode, palette or kind changes, so this
                    // wrapper follows it and the editor never keeps a stale callback.
                    val callbackChanged = resultComposer.changedInstance(onModeSelected)
                    var forwardingValue = resultComposer.rememberedValue()
                    if (callbackChanged || forwardingValue === RememberSlots.EMPTY) {
                        forwardingValue = ForwardingLambda(24, onModeSelected)
                        resultComposer.updateRememberedValue(forwardingValue)
                    }
                    val onThemeChange = forwardingValue as Function1<Any?, Any?>
                    resultComposer.end(false)
                    sections.themeEditor(items, onThemeChange, resultComposer, 0)
                    ComposeWidgets.renderDivider(false, false, resultComposer, 48, 1)

                    val currentTheme = themeState.value as ActiveTheme
                    resultComposer.startReplaceGroup(5004770)
                    // The overrides are keyed only on the ActiveTheme value, so a change in the
                    // API client state alone does not refresh them while the theme stays the same.
                    val themeChanged = resultComposer.changedInstance(currentTheme)
                    var overridesValue = resultComposer.rememberedValue()
                    if (themeChanged || overridesValue === RememberSlots.EMPTY) {
                        // The API state is cast to List<Any?>, and the result is cast to a
                        // nullable OverrideSet; a null result is handled by the check below.
                        overridesValue = ThemeOverrides.resolve(ApiClient.get().state.getter.invoke() as List<Any?>)
                        resultComposer.updateRememberedValue(overridesValue)
                    }
                    val cancelLabel = overridesValue as OverrideSet?
                    resultComposer.end(false)
                    val currentKind = (themeState.value as ActiveTheme).kind

                    // Overrides count only when colors differ from the defaults or a wallpaper file or scale is set.
                    val originY = cancelLabel != null && !(cancelLabel.colors == ThemeColors() && (cancelLabel.wallpaper?.let { it.filename != null || it.scale != null } != true)
                    )

                    resultComposer.startReplaceGroup(-2062695929)
                    // Null overrides give false. Default ThemeColors with no wallpaper, or with a
                    // wallpaper that has neither filename nor scale, also give false. Default
                    // colors with a wallpaper filename give true, so the reset row shows.
                    if (originY) {
                        resultComposer.startReplaceGroup(1849434622)
                        var resetValue = resultComposer.rememberedValue()
                        if (resetValue === RememberSlots.EMPTY) {
                            // The reset action captures nothing, so it is created once and reused.
                            resetValue = SimpleActionLambda(15)
                            resultComposer.updateRememberedValue(resetValue)
                        }
                        val onReset = resetValue as Function0<Any?>
                        resultComposer.end(false)
                        ComposeWidgets.renderActionRow(onReset, 0.0F, false, false, null, SectionLambdas.resetActionContent, resultComposer, 196614, 30)
                        ComposeWidgets.renderDefaultSpacing(0, resultComposer)
                    }
                    resultComposer.end(false)

                    // The footer and bottom spacing are drawn on every pass that is not skipped,
                    // after the optional reset row.
                    ComposeWidgets.renderSection(null, 0L, null, 0.0F, SectionLambdas.footerContent, resultComposer, 24576, 15)
                    ComposeWidgets.renderBottomSpacing(0, resultComposer)
                }
            }
            1 -> {
                val setting = column as SettingItem
                // When bits 2 and 4 of dirty are both clear, the composer compares setting itself
                // and sets 4 if it changed or 2 if it did not.
                var dirty = p3
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (resultComposer.changedInstance(setting)) 4 else 2
                }
                // With p3 = 16 and an unchanged setting, dirty becomes 18, and 18 and 0x13 is 18,
                // so the row may skip. A changed setting gives 20, and 20 and 0x13 is 16, so the
                // row recomposes.
                if ((dirty and 0x13) == 18 && resultComposer.isSkipping()) {
                    resultComposer.skipToGroupEnd()
                } else {
                    resultComposer.startReplaceGroup(1849434622)
                    // The search text starts as an empty string and the expanded flag as false.
                    // Both live in remembered slots, so they survive recomposition of this row.
                    var queryValue = resultComposer.rememberedValue()
                    if (queryValue === RememberSlots.EMPTY) {
                        queryValue = RuntimeHelpers.mutableStateOf("")
                        resultComposer.updateRememberedValue(queryValue)
                    }
                    val query = queryValue as MutableState<String>
                    // The result of RememberSteps.next is checked against EMPTY just as
                    // rememberedValue is, and a fresh state is stored through the same composer in
                    // that case.
                    var expandedValue = RememberSteps.next(1849434622, resultComposer, false)
                    if (expandedValue === RememberSlots.EMPTY) {
                        expandedValue = RuntimeHelpers.mutableStateOf(false)
                        resultComposer.updateRememberedValue(expandedValue)
                    }
                    val expanded = expandedValue as MutableState<Boolean>
                    resultComposer.end(false)
                    // Only the 0xe bits of dirty are forwarded, combined with the constant 0xdb0.
                    ComposeWidgets.renderSettingRow(setting, query, expanded, onAction, resultComposer, (dirty and 0xe) or 0xdb0)
                }
            }

            else -> {
                // This uses the same change check as case 1 but keeps no remembered state, and it
                // forwards only the setting bits to SettingsScreenParts.render.
                val setting = column as SettingItem
                var dirty = p3
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (resultComposer.changedInstance(setting)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && resultComposer.isSkipping()) {
                    resultComposer.skipToGroupEnd()
                } else {
                    SettingsScreenParts.render(
                        setting,
                        onAction,
                        resultComposer,
                        dirty and 0xe
                    )
                }
            }
        }
    }
}
