/*
 * Renders a theme-settings section inside a Compose column in one of two layouts, driving the
 * Composer directly through replace groups and remembered slots. Three pieces of UI state are
 * fetched from the shared StateCache by string key, so they outlive this composable's own slots:
 * the mode to apply to, whether extra options are shown, and the edited ThemeModeOverride. Edit
 * callbacks are built as a chain in which each remembered wrapper takes the one before it. They
 * are handed to the color picker, color editor, reset, apply and server-theme rows. Two change
 * effects are also registered, one fed the initial theme's mode and one the collected theme, and
 * each holds the edited override state. The unchecked-cast suppression covers casting remembered
 * slot values back to their typed states and lambdas.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.actions.ShowMoreToggle
import app.chat.ui2.CircularLoader
import app.compose.ResourceString
import app.dialogs.ColorSelect
import app.editor.ColorEditor
import app.model.ConfirmRequest
import app.model.User2
import app.palette.PaletteChange
import app.player.ButtonHelper
import app.player.ForwardingCallback
import app.player.ResourceResolver
import app.registry.CardScreen
import app.resources.StringRes
import app.server.ComposeWidgets
import app.settings.ColorChange
import app.settings.GuardedChange
import app.settings.OverrideSyncEffect
import app.theme.ScreenStateMapper
import app.theme.ThemeMode
import app.theme.ThemeModeOverride
import app.theme.ThemeModeOverrides
import app.theme.ThemeUtils
import app.ui.sections.ThemeSections
import app.theme.BarColors
import com.ixvinia.common.platform.apiClient
import com.ixvinia.common.platform.appSettings

/**
 * Bundles the inputs for one rendering. onModeChange is threaded into most edit callbacks, and
 * overrideEnabled both gates which rows appear and is passed to the callbacks. initialTheme seeds
 * themeModeOverride, defaultMode seeds applyToMode, and stateHolder supplies the cache those
 * states live in. A variant of 0 selects the first branch of invoke; every other value selects the
 * second.
 */
class ThemeModeContent(
    @JvmField val onModeChange: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val overrideEnabled: MutableState<Boolean>,
    @JvmField val initialTheme: ThemeModeOverride,
    @JvmField val stateHolder: StateCache,
    @JvmField val defaultMode: ThemeMode?,
    @JvmField val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Called by Compose with the column scope, the current Composer and the changed bitmask. Each
     * branch emits its groups in a fixed order, and every startReplaceGroup is closed by
     * endReplaceGroup before the next sibling group opens. A mismatch would leave later
     * rememberedValue calls reading the wrong slots on recomposition.
     */
    override fun invoke(value: ColumnScope, composer: Composer, changed: Int) {
        // Composer.Empty is what rememberedValue returns for a slot never written, so each
        // remember block below compares against it by identity to decide whether to compute and
        // store a value.
        val empty = Composer.Empty
        when (this.variant) {
            0 -> {
                // The body is skipped only when changed masked with 17 equals 16 and the composer
                // reports it may skip. For example, changed = 16 on a skipping composer falls
                // through to skipToGroupEnd, while changed = 17, or any non-skipping composer,
                // runs the body.
                if ((changed and 17) != 16 || !composer.skipping) {
                    composer.startReplaceGroup(1849434622)
                    var remembered: Any? = composer.rememberedValue()
                    // The cache is read only when this slot is empty, so on a first composition a
                    // state already stored under the key is reused. Only when the cache has no
                    // entry is a new state seeded with defaultMode and stored.
                    if (remembered === empty) {
                        val cache = this.stateHolder.cache
                        val key = "applyToMode"
                        // The put repeats the key as a literal, and both strings must stay
                        // identical. Otherwise every first composition would miss the cache and
                        // create a new, unshared state.
                        remembered = cache.get(key) ?: (mutableStateOf(this.defaultMode).also { state -> cache.put("applyToMode", state) })
                        composer.updateRememberedValue(remembered)
                    }
                    val applyToMode: MutableState<ThemeMode?> = remembered as MutableState<ThemeMode?>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1849434622)
                    remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        val cache2 = this.stateHolder.cache
                        val key2 = "showMore"
                        // showMore starts false when no cached state exists, so the section first
                        // shows the show-more row instead of the extra options.
                        remembered = cache2.get(key2) ?: (mutableStateOf(false).also { state -> cache2.put("showMore", state) })
                        composer.updateRememberedValue(remembered)
                    }
                    val showMore: MutableState<Boolean> = remembered as MutableState<Boolean>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1849434622)
                    remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        val cache3 = this.stateHolder.cache
                        val key3 = "themeModeOverride"
                        // The initialTheme seed applies only when the cache lacks this key. Later
                        // initialTheme values do not reseed the state here; InitialThemeEffect
                        // below is the only place in this method that receives both initialTheme
                        // and this state.
                        remembered = cache3.get(key3) ?: (mutableStateOf(this.initialTheme).also { state -> cache3.put("themeModeOverride", state) })
                        composer.updateRememberedValue(remembered)
                    }
                    val themeModeOverride: MutableState<ThemeModeOverride> = remembered as MutableState<ThemeModeOverride>
                    composer.endReplaceGroup()
                    val value2 = themeModeOverride.value
                    val themeFlow = ThemeUtils.themeState
                    // Collecting the theme flow makes this composable recompose on each emission.
                    // The value read here serves only as one of the keys for the resolved content
                    // below.
                    val theme = collectAsState(themeFlow, composer, 0).value
                    composer.startReplaceGroup(-1633490746)
                    // The resolved content is rebuilt whenever the current override value, the
                    // collected theme, the override-enabled flag or the user changes. The "or" is
                    // non-short-circuiting, so all changed() calls always run and all slots stay
                    // consumed.
                    val invalid = composer.changed(value2) or composer.changed(theme) or composer.changed(this.overrideEnabled.value) or composer.changed(appSettings.state.value)
                    remembered = composer.rememberedValue()
                    val overrideEnabled = this.overrideEnabled
                    // The resolved content is rebuilt in a fresh state object rather than written
                    // into the old one. Anything holding the previous state object keeps its old
                    // value.
                    if (invalid || remembered === empty) {
                        // When overrideEnabled is true, the resolver gets no local override and
                        // works from the server theme and theme list alone. When it is false, the
                        // edited override is passed in; for example, true with a signed-in user
                        // gives resolve(null, null, user.theme, list).
                        val override = if (overrideEnabled.value) null else themeModeOverride.value
                        // A null user gives a null server theme, so resolution then rests on the
                        // override and theme list only.
                        val user = appSettings.state.value as User2?
                        val serverTheme = if (user != null) user.theme else null
                        // The theme list is loaded by calling themes.load during composition, each
                        // time any of the four keys changes.
                        remembered = mutableStateOf(ScreenStateMapper.resolve(null, override, serverTheme, apiClient.instance().themes.load.invoke() as List<*>))
                        composer.updateRememberedValue(remembered)
                    }
                    val content: MutableState<ThemeModeOverrides> = remembered as MutableState<ThemeModeOverrides>
                    composer.endReplaceGroup()
                    CircularLoader.render(ResourceString.text(StringRes.theme_title, composer), null, false, 0.0f, false, composer, 0, 30)
                    composer.startReplaceGroup(-1224400529)
                    val onModeChange = this.onModeChange
                    // changedInstance compares onModeChange by reference, while
                    // changed(overrideEnabled) compares the state holder, not its Boolean. This
                    // callback is therefore rebuilt when a new lambda or holder arrives, not when
                    // the flag flips.
                    val invalid2 = composer.changedInstance(onModeChange) or composer.changed(overrideEnabled)
                    remembered = composer.rememberedValue()
                    if (invalid2 || remembered === empty) {
                        // OverrideChange is the base of the callback chain. GuardedChange wraps
                        // it, OverrideEdit and PaletteChange build on the guard, and
                        // ConfirmRequest builds on OverrideEdit.
                        remembered = OverrideChange(themeModeOverride, overrideEnabled, onModeChange, applyToMode, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val changeOverride = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val enabledChanged = composer.changed(overrideEnabled)
                    // Keyed on changeOverride, so a rebuild of the base callback in this same pass
                    // also rebuilds the guard. Without that key the guard would keep calling the
                    // previous instance.
                    val invalid3 = composer.changed(changeOverride) or enabledChanged
                    remembered = composer.rememberedValue()
                    if (invalid3 || remembered === empty) {
                        remembered = GuardedChange(overrideEnabled, changeOverride, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val guardedChange = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val enabledChanged2 = composer.changed(overrideEnabled)
                    // Each key includes the callback it wraps, so a rebuild earlier in the chain
                    // cascades down to this one within the same composition.
                    val invalid4 = composer.changed(guardedChange) or enabledChanged2 or composer.changedInstance(onModeChange)
                    remembered = composer.rememberedValue()
                    if (invalid4 || remembered === empty) {
                        remembered = OverrideEdit(this.overrideEnabled, guardedChange, themeModeOverride, this.onModeChange, applyToMode, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val editOverride = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val invalid5 = composer.changed(guardedChange) or composer.changedInstance(onModeChange)
                    remembered = composer.rememberedValue()
                    if (invalid5 || remembered === empty) {
                        // PaletteChange becomes changePalette, which is given to both the color
                        // editor and the preview.
                        remembered = PaletteChange(themeModeOverride, guardedChange, onModeChange, applyToMode, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val changePalette = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    val enabledChanged3 = composer.changed(overrideEnabled)
                    val invalid6 = composer.changed(editOverride) or enabledChanged3
                    remembered = composer.rememberedValue()
                    if (invalid6 || remembered === empty) {
                        // ConfirmRequest wraps editOverride together with the flag and the edited
                        // state, and is the callback handed to rememberConfirm.
                        remembered = ConfirmRequest(overrideEnabled, themeModeOverride, editOverride, 13)
                        composer.updateRememberedValue(remembered)
                    }
                    val requestConfirm = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The returned confirm object is captured by ColorChange below and is one of
                    // its keys through changedInstance, so a new confirm instance rebuilds that
                    // callback.
                    val confirm = ButtonHelper.rememberConfirm(true, requestConfirm, composer, 6)
                    composer.startReplaceGroup(5004770)
                    remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        // This callback is remembered with no keys and created once. That holds
                        // because themeModeOverride is the same remembered holder on every pass.
                        remembered = StateUpdate(themeModeOverride, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val updateTheme = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val sections = ThemeSections
                    // Colors, background and surface come from the resolved content rather than
                    // from the edited override directly, so the picker shows whatever resolve
                    // produced from the keys above.
                    val colors = content.value.palette.colors()
                    val background = content.value.palette.background()
                    val surface = content.value.palette.surface()
                    // This is a separate collectAsState call with its own slot. Only its style is
                    // used here.
                    val style = collectAsState(themeFlow, composer, 0).value.style
                    composer.startReplaceGroup(5004770)
                    remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        // Keyless like updateTheme, which it wraps; neither is ever rebuilt after
                        // the first composition.
                        remembered = ForwardingCallback(15, updateTheme)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    // The keys cover every captured value that can be replaced. themeModeOverride
                    // and updateTheme are fixed holders or keyless callbacks, so they need no key.
                    val invalid7 = composer.changed(overrideEnabled) or composer.changedInstance(confirm) or composer.changed(changeOverride) or composer.changed(editOverride)
                    remembered = composer.rememberedValue()
                    if (invalid7 || remembered === empty) {
                        // ColorChange in this layout serves as the picker's confirm callback and
                        // captures the confirm object, both override callbacks and updateTheme.
                        remembered = ColorChange(themeModeOverride, this.overrideEnabled, updateTheme, changeOverride, editOverride, confirm, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onConfirm = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The picker gets the resolved colors, the collected style, background and
                    // surface, plus onSelect for picks and onConfirm for confirmation.
                    sections.colorPicker(colors, style, background, surface, onSelect, onConfirm, composer, 24576, 0)
                    // The editor takes the colors of the edited override but the palette and tones
                    // of the resolved content. changePalette and editOverride are its two
                    // callbacks.
                    ColorEditor.editor(themeModeOverride.value.colors, collectAsState(themeFlow, composer, 0).value.style, content.value.palette, content.value.tones.accent(), content.value.tones.accentText(), content.value.tones.background(), content.value.tones.text(), changePalette, editOverride, composer, 0)
                    ComposeWidgets.gap(0, composer)
                    // The conditional reset row sits in its own group, so the slots remembered
                    // after it keep their positions whether or not the branch runs.
                    composer.startReplaceGroup(326406464)
                    // The reset row appears only while the override flag is false.
                    if (!overrideEnabled.value) {
                        composer.startReplaceGroup(1849434622)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // The appSettings state holder itself is remembered, not its value.
                            // Reading .value below still recomposes on user changes because the
                            // holder is snapshot state.
                            remembered = appSettings.state
                            composer.updateRememberedValue(remembered)
                        }
                        val userState = remembered as MutableState<User2?>
                        composer.endReplaceGroup()
                        val user = userState.value
                        val serverTheme = if (user != null) user.theme else null
                        composer.startReplaceGroup(326409717)
                        // serverOverride is null when there is no user, the user has no theme, or
                        // overrideFor returns null for the current mode.
                        val serverOverride = if (serverTheme == null) null else serverTheme.overrideFor(ThemeUtils.currentMode(composer))
                        composer.endReplaceGroup()
                        // For example, a user whose theme has an override for the current mode
                        // gives false, and no signed-in user gives true. The result is passed to
                        // resetRow.
                        val noServerOverride = serverOverride == null
                        composer.startReplaceGroup(-1224400529)
                        val invalid8 = composer.changed(overrideEnabled) or composer.changedInstance(onModeChange)
                        remembered = composer.rememberedValue()
                        if (invalid8 || remembered === empty) {
                            // OverrideAction takes its arguments in the order (override, flag,
                            // callback, mode) here, but (flag, override, mode, callback) for the
                            // apply action below. Keep the order matched to the trailing integer
                            // when editing.
                            remembered = OverrideAction(themeModeOverride, overrideEnabled, onModeChange, applyToMode, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        val reset = remembered as () -> Unit
                        composer.endReplaceGroup()
                        CardScreen.resetRow(0, composer, reset, noServerOverride)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val invalid9 = composer.changed(overrideEnabled) or composer.changedInstance(onModeChange)
                    remembered = composer.rememberedValue()
                    if (invalid9 || remembered === empty) {
                        // Note the different argument order from the reset action above: the flag
                        // comes first and onModeChange last.
                        remembered = OverrideAction(overrideEnabled, themeModeOverride, applyToMode, onModeChange, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val apply = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // The apply row is always emitted, whatever the override flag.
                    CardScreen.applyRow(apply, composer, 0)
                    val initialMode = this.initialTheme.mode
                    composer.startReplaceGroup(-1746271574)
                    // The initialTheme instance is compared by reference, so a new
                    // ThemeModeOverride object rebuilds the effect callback even if it equals the
                    // old one.
                    val invalid10 = composer.changedInstance(this.initialTheme)
                    remembered = composer.rememberedValue()
                    if (invalid10 || remembered === empty) {
                        remembered = InitialThemeEffect(themeModeOverride, this.initialTheme, applyToMode, null, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onInitialChange = remembered as Function3<Any?, Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    // The effect is given the initial theme's mode as its watched value, paired
                    // with the callback that holds both the edited state and initialTheme.
                    ValueEffects.onChange(initialMode, onInitialChange, composer, 0)
                    val themeState = collectAsState(themeFlow, composer, 0)
                    composer.startReplaceGroup(-1633490746)
                    // Keyed only on the overrideEnabled holder, so flipping its Boolean does not
                    // rebuild this callback.
                    val invalid11 = composer.changed(overrideEnabled)
                    remembered = composer.rememberedValue()
                    if (invalid11 || remembered === empty) {
                        remembered = OverrideSyncEffect(overrideEnabled, themeModeOverride, null, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onThemeChange = remembered as Function3<Any?, Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    // The whole collected theme value is passed to the effect, not just its style
                    // or palette.
                    ValueEffects.onChange(themeState.value, onThemeChange, composer, 0)
                    ComposeWidgets.gap(0, composer)
                    // Each side of this branch opens its own replace group with a distinct key.
                    // Switching between the two therefore drops the other side's remembered slots
                    // instead of reusing them.
                    if (showMore.value) {
                        composer.startReplaceGroup(1530728782)
                        composer.startReplaceGroup(1849434622)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // The three labels are resolved only when the slot is first filled and
                            // are not read again on later recompositions. A null mode entry stands
                            // first in the list, before LIGHT and DARK.
                            remembered = mutableStateOf(
                                listOf<Pair<ThemeMode?, String>>(
                                    Pair(null, ResourceResolver.string(StringRes.theme_mode_system)),
                                    Pair(ThemeMode.LIGHT, ResourceResolver.string(StringRes.theme_mode_light)),
                                    Pair(ThemeMode.DARK, ResourceResolver.string(StringRes.theme_mode_dark))
                                )
                            )
                            composer.updateRememberedValue(remembered)
                        }
                        val modes = remembered as MutableState<List<Pair<ThemeMode?, String>>>
                        composer.endReplaceGroup()
                        // Unlike the option labels, the dropdown label is resolved on every pass
                        // through this branch.
                        val label = ResourceResolver.string(StringRes.theme_mode_label)
                        val modeList = modes.value
                        composer.startReplaceGroup(1849434622)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // expanded lives only in this slot, not the cache, and starts true. If
                            // the branch leaves the composition its slot is dropped, and a later
                            // return starts at true again.
                            remembered = mutableStateOf(true)
                            composer.updateRememberedValue(remembered)
                        }
                        val expanded = remembered as MutableState<Boolean>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(5004770)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // Keyless, since applyToMode is a fixed holder from the cache lookup
                            // above.
                            remembered = StateUpdate(applyToMode, 3)
                            composer.updateRememberedValue(remembered)
                        }
                        val selectMode = remembered as (Any?) -> Unit
                        composer.endReplaceGroup()
                        // The dropdown receives the applyToMode state itself along with selectMode
                        // and the expanded state.
                        BarColors.dropdown(label, modeList, applyToMode, 0L, null, null, 0L, expanded, 0.0f, 0.0f, selectMode, composer, 12779904, 6, 856)
                        ComposeWidgets.divider(false, false, composer, 0, 3)
                        // The preview shows the resolved content, not the raw edited override, and
                        // edits through changePalette.
                        sections.preview(content.value, changePalette, composer, 0)
                        ComposeWidgets.divider(false, false, composer, 48, 1)
                        // The current edited override is read here so the server-theme row can
                        // compare it with the user's server theme.
                        val currentOverride = themeModeOverride.value
                        composer.startReplaceGroup(1849434622)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            remembered = appSettings.state
                            composer.updateRememberedValue(remembered)
                        }
                        val userState2 = remembered as MutableState<User2?>
                        composer.endReplaceGroup()
                        val user2 = userState2.value
                        val serverTheme2 = if (user2 != null) user2.theme else null
                        composer.startReplaceGroup(-1746271574)
                        val invalid12 = composer.changedInstance(onModeChange)
                        remembered = composer.rememberedValue()
                        if (invalid12 || remembered === empty) {
                            // Rebuilt only when a new onModeChange instance arrives. The captured
                            // states are fixed holders.
                            remembered = ServerThemeSelect(themeModeOverride, onModeChange, applyToMode, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        val selectServerTheme = remembered as (Any?) -> Unit
                        composer.endReplaceGroup()
                        // Passes the current override, the user's server theme or null, and the
                        // select callback.
                        CardScreen.serverThemeRow(currentOverride, serverTheme2, selectServerTheme, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1532271187)
                        composer.startReplaceGroup(5004770)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // Keyless, since showMore is a fixed holder taken from the cache.
                            remembered = ShowMoreToggle(showMore, 19)
                            composer.updateRememberedValue(remembered)
                        }
                        val expand = remembered as () -> Unit
                        composer.endReplaceGroup()
                        CardScreen.showMoreRow(expand, composer, 6)
                        composer.endReplaceGroup()
                    }
                    // Both sides of the showMore branch end here. The return keeps the skip path
                    // below from running after a full render.
                    ComposeWidgets.bottomGap(0, composer)
                    return
                }
                // Reached only when the skip condition held, leaving all slots of this group
                // untouched.
                composer.skipToGroupEnd()
            }
            else -> {
                // The second layout uses the same skip rule as the first; changed = 16 on a
                // skipping composer skips it.
                if ((changed and 17) != 16 || !composer.skipping) {
                    composer.startReplaceGroup(1849434622)
                    var remembered: Any? = composer.rememberedValue()
                    if (remembered === empty) {
                        val cache2 = this.stateHolder.cache
                        val key2 = "applyToMode"
                        // It uses the same three cache keys as the first layout, so with the same
                        // StateCache both layouts read and write the same applyToMode, showMore
                        // and override states.
                        remembered = cache2.get(key2) ?: (mutableStateOf(this.defaultMode).also { state -> cache2.put("applyToMode", state) })
                        composer.updateRememberedValue(remembered)
                    }
                    val applyToMode: MutableState<ThemeMode?> = remembered as MutableState<ThemeMode?>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1849434622)
                    remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        val cache3 = this.stateHolder.cache
                        val key3 = "showMore"
                        remembered = cache3.get(key3) ?: (mutableStateOf(false).also { state -> cache3.put("showMore", state) })
                        composer.updateRememberedValue(remembered)
                    }
                    val showMore: MutableState<Boolean> = remembered as MutableState<Boolean>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1849434622)
                    remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        val cache4 = this.stateHolder.cache
                        val key4 = "themeModeOverride"
                        remembered = cache4.get(key4) ?: (mutableStateOf(this.initialTheme).also { state -> cache4.put("themeModeOverride", state) })
                        composer.updateRememberedValue(remembered)
                    }
                    val themeModeOverride: MutableState<ThemeModeOverride> = remembered as MutableState<ThemeModeOverride>
                    composer.endReplaceGroup()
                    val themeFlow = ThemeUtils.themeState
                    // The State object is kept rather than its value. It is passed whole into
                    // ColorSelect and used as a key, while values are read from it further down.
                    val themeState2 = collectAsState(themeFlow, composer, 0)
                    CircularLoader.render(ResourceString.text(StringRes.custom_theme_title, composer), null, false, 0.0f, false, composer, 0, 30)
                    // Both color values are read from ThemeUtils.palette on every pass and
                    // compared by reference. A new palette object therefore rebuilds each callback
                    // keyed on them.
                    val currentColors = ThemeUtils.palette(composer).colors().base()
                    val selectedColors = ThemeUtils.palette(composer).colors()
                    composer.startReplaceGroup(-1224400529)
                    val onModeChange2 = this.onModeChange
                    val modeChangeChanged = composer.changedInstance(onModeChange2)
                    val overrideEnabled = this.overrideEnabled
                    val invalid = modeChangeChanged or composer.changed(overrideEnabled)
                    remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        // The same chain as the first layout is built here, with a different
                        // trailing integer passed to each class.
                        remembered = OverrideChange(themeModeOverride, overrideEnabled, onModeChange2, applyToMode, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val changeOverride = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val invalid2 = composer.changed(overrideEnabled) or composer.changed(changeOverride)
                    remembered = composer.rememberedValue()
                    if (invalid2 || remembered === empty) {
                        remembered = GuardedChange(overrideEnabled, changeOverride, 9)
                        composer.updateRememberedValue(remembered)
                    }
                    val guardedChange = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val invalid3 = composer.changed(overrideEnabled) or composer.changed(guardedChange) or composer.changedInstance(onModeChange2)
                    remembered = composer.rememberedValue()
                    if (invalid3 || remembered === empty) {
                        remembered = OverrideEdit(this.overrideEnabled, guardedChange, themeModeOverride, this.onModeChange, applyToMode, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val editOverride = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val invalid4 = composer.changed(editOverride)
                    remembered = composer.rememberedValue()
                    if (invalid4 || remembered === empty) {
                        // Here the confirm request is a ForwardingCallback over editOverride
                        // rather than ConfirmRequest, so the flag and the edited state are not
                        // captured at this step.
                        remembered = ForwardingCallback(17, editOverride)
                        composer.updateRememberedValue(remembered)
                    }
                    val requestConfirm = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val confirm2 = ButtonHelper.rememberConfirm(true, requestConfirm, composer, 6)
                    composer.startReplaceGroup(5004770)
                    val invalid5 = composer.changedInstance(selectedColors)
                    remembered = composer.rememberedValue()
                    if (invalid5 || remembered === empty) {
                        // ColorSchemeAction is built twice over the same colors, with 1 here for
                        // pickColor and 0 below for onSelect. Both are rebuilt when selectedColors
                        // changes.
                        remembered = ColorSchemeAction(selectedColors, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val pickColor = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    // Six keys are combined with non-short-circuiting or, so every changed call
                    // runs and consumes its slot on each pass.
                    val invalid6 = composer.changedInstance(selectedColors) or composer.changed(pickColor) or composer.changedInstance(confirm2) or composer.changed(changeOverride) or composer.changed(themeState2) or composer.changed(editOverride)
                    remembered = composer.rememberedValue()
                    if (invalid6 || remembered === empty) {
                        // In this layout ColorSelect is the picker's confirm callback. It receives
                        // the theme State object, so it can read the latest value when invoked.
                        remembered = ColorSelect(selectedColors, pickColor, changeOverride, themeModeOverride, editOverride, confirm2, themeState2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onConfirm = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val invalid7 = composer.changedInstance(selectedColors) or composer.changedInstance(currentColors) or composer.changed(guardedChange) or composer.changedInstance(onModeChange2)
                    remembered = composer.rememberedValue()
                    if (invalid7 || remembered === empty) {
                        // ColorChange here serves as changePalette and takes a different argument
                        // list than in the first layout, where it is the confirm callback.
                        remembered = ColorChange(selectedColors, currentColors, guardedChange, themeModeOverride, this.onModeChange, applyToMode, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val changePalette = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val sections = ThemeSections
                    val style = themeState2.value.style
                    composer.startReplaceGroup(5004770)
                    val invalid8 = composer.changedInstance(selectedColors)
                    remembered = composer.rememberedValue()
                    if (invalid8 || remembered === empty) {
                        remembered = ColorSchemeAction(selectedColors, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The picker gets null for background and surface in this layout.
                    sections.colorPicker(selectedColors, style, null, null, onSelect, onConfirm, composer, 0, 12)
                    val colors = themeModeOverride.value.colors
                    // Style comes from a separate collectAsState call, while the palette and tones
                    // are read from themeState2.
                    val style2 = collectAsState(themeFlow, composer, 0).value.style
                    val palette = themeState2.value.palette
                    val accent = themeState2.value.tones.accent()
                    val accentText = themeState2.value.tones.accentText()
                    val background = themeState2.value.tones.background()
                    val text = themeState2.value.tones.text()
                    composer.startReplaceGroup(5004770)
                    val invalid9 = composer.changed(changePalette)
                    remembered = composer.rememberedValue()
                    if (invalid9 || remembered === empty) {
                        // The editor receives this wrapper rather than changePalette directly. The
                        // wrapper is rebuilt whenever changePalette is.
                        remembered = ForwardingCallback(18, changePalette)
                        composer.updateRememberedValue(remembered)
                    }
                    val onPaletteChange = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    ColorEditor.editor(colors, style2, palette, accent, accentText, background, text, onPaletteChange, editOverride, composer, 0)
                    ComposeWidgets.gap(0, composer)
                    // This group wraps the conditional reset row, keeping the positions of later
                    // slots stable.
                    composer.startReplaceGroup(1914784087)
                    if (!overrideEnabled.value) {
                        composer.startReplaceGroup(-1224400529)
                        val invalid10 = composer.changed(overrideEnabled) or composer.changedInstance(onModeChange2)
                        remembered = composer.rememberedValue()
                        if (invalid10 || remembered === empty) {
                            remembered = OverrideAction(themeModeOverride, overrideEnabled, onModeChange2, applyToMode, 2)
                            composer.updateRememberedValue(remembered)
                        }
                        val scopeChangeDismiss = remembered as () -> Unit
                        composer.endReplaceGroup()
                        // In this layout the reset row always gets true, instead of a value
                        // derived from the server theme.
                        CardScreen.resetRow(6, composer, scopeChangeDismiss, true)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val enabledChanged = composer.changed(overrideEnabled)
                    val invalid11 = composer.changedInstance(onModeChange2) or enabledChanged
                    remembered = composer.rememberedValue()
                    if (invalid11 || remembered === empty) {
                        // Same argument order as the apply action in the first layout, with 3 as
                        // its integer.
                        remembered = OverrideAction(overrideEnabled, themeModeOverride, applyToMode, onModeChange2, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val apply = remembered as () -> Unit
                    composer.endReplaceGroup()
                    CardScreen.applyRow(apply, composer, 0)
                    val initialMode = this.initialTheme.mode
                    composer.startReplaceGroup(-1746271574)
                    // Compared by reference, as in the first layout, so each new initialTheme
                    // instance rebuilds the effect callback.
                    val invalid12 = composer.changedInstance(this.initialTheme)
                    remembered = composer.rememberedValue()
                    if (invalid12 || remembered === empty) {
                        remembered = InitialThemeEffect(themeModeOverride, this.initialTheme, applyToMode, null, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onInitialChange = remembered as Function3<Any?, Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    ValueEffects.onChange(initialMode, onInitialChange, composer, 0)
                    // Yet another collection of the same flow, whose value is handed to the
                    // theme-change effect.
                    val currentTheme = collectAsState(themeFlow, composer, 0).value
                    composer.startReplaceGroup(-1633490746)
                    val invalid13 = composer.changed(overrideEnabled)
                    remembered = composer.rememberedValue()
                    if (invalid13 || remembered === empty) {
                        // Keyed only on the overrideEnabled holder, like its counterpart in the
                        // first layout.
                        remembered = OverrideSyncEffect(overrideEnabled, themeModeOverride, null, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onThemeChange = remembered as Function3<Any?, Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    ValueEffects.onChange(currentTheme, onThemeChange, composer, 0)
                    ComposeWidgets.gap(0, composer)
                    // The same show-more structure as the first layout, under group keys of its
                    // own.
                    if (showMore.value) {
                        composer.startReplaceGroup(-769249709)
                        composer.startReplaceGroup(1849434622)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // Labels are resolved once when the slot is first filled, as in the
                            // first layout.
                            remembered = mutableStateOf(
                                listOf<Pair<ThemeMode?, String>>(
                                    Pair(null, ResourceResolver.string(StringRes.theme_mode_system)),
                                    Pair(ThemeMode.LIGHT, ResourceResolver.string(StringRes.theme_mode_light)),
                                    Pair(ThemeMode.DARK, ResourceResolver.string(StringRes.theme_mode_dark))
                                )
                            )
                            composer.updateRememberedValue(remembered)
                        }
                        val modes = remembered as MutableState<List<Pair<ThemeMode?, String>>>
                        composer.endReplaceGroup()
                        val label = ResourceResolver.string(StringRes.theme_mode_label)
                        val modeList = modes.value
                        composer.startReplaceGroup(1849434622)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            remembered = mutableStateOf(true)
                            composer.updateRememberedValue(remembered)
                        }
                        val expanded = remembered as MutableState<Boolean>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(5004770)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // Keyless, since applyToMode is a fixed holder.
                            remembered = StateUpdate(applyToMode, 5)
                            composer.updateRememberedValue(remembered)
                        }
                        val selectMode = remembered as (Any?) -> Unit
                        composer.endReplaceGroup()
                        BarColors.dropdown(label, modeList, applyToMode, 0L, null, null, 0L, expanded, 0.0f, 0.0f, selectMode, composer, 12779904, 6, 856)
                        ComposeWidgets.divider(false, false, composer, 0, 3)
                        // With no resolved content in this layout, the preview gets the collected
                        // theme value instead.
                        sections.preview(themeState2.value, changePalette, composer, 0)
                        ComposeWidgets.divider(false, false, composer, 48, 1)
                        composer.startReplaceGroup(1849434622)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            remembered = appSettings.state
                            composer.updateRememberedValue(remembered)
                        }
                        val userState = remembered as MutableState<User2?>
                        composer.endReplaceGroup()
                        val user = userState.value
                        // A null user yields a null server theme for the row below.
                        val serverTheme = if (user != null) user.theme else null
                        composer.startReplaceGroup(-1746271574)
                        val invalid14 = composer.changedInstance(onModeChange2)
                        remembered = composer.rememberedValue()
                        if (invalid14 || remembered === empty) {
                            remembered = ServerThemeSelect(themeModeOverride, onModeChange2, applyToMode, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        val selectServerTheme = remembered as (Any?) -> Unit
                        composer.endReplaceGroup()
                        // Unlike the first layout, null is passed where the current override would
                        // go.
                        CardScreen.serverThemeRow(null, serverTheme, selectServerTheme, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-767724602)
                        composer.startReplaceGroup(5004770)
                        remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            // Keyless, since showMore never changes holder.
                            remembered = ShowMoreToggle(showMore, 22)
                            composer.updateRememberedValue(remembered)
                        }
                        val scope3 = remembered as () -> Unit
                        composer.endReplaceGroup()
                        CardScreen.showMoreRow(scope3, composer, 6)
                        composer.endReplaceGroup()
                    }
                    // Closes both sides of the showMore branch before returning.
                    ComposeWidgets.bottomGap(0, composer)
                    return
                }
                // Reached only on the skip path, leaving this group's slots as they were.
                composer.skipToGroupEnd()
            }
        }
    }
}
