@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.model.ApiClient
import app.model.AppSettings
import app.model.User2
import app.registry.CardScreen
import app.server.ComposeWidgets
import app.theme.ActiveTheme
import app.theme.BarColors
import app.theme.ScreenStateMapper
import app.theme.ScreenTab
import app.theme.ThemeColors
import app.theme.ThemeMode
import app.theme.ThemeModeOverride
import app.theme.ThemeModeOverrides
import app.theme.ThemeUtils
import app.theme.currentTheme
import app.theme.toHex
import composables.drawWith
import kotlinx.coroutines.flow.StateFlow

// What the per-profile theme editor (ThemeModeContent) calls in its own package and no other file holds.
// Its callbacks take the theme entry (ThemeModeOverride), the colours (ThemeColors) or a picked Color;
// onModeChange is the caller's saver: (entry or null for none, mode it applies to or null, unused).

/** The colours of a theme as the editor shows them: its palette, background and surface. */
class ThemePalette(@JvmField val theme: ActiveTheme) {
    fun colors(): Colors = theme.colors
    fun background(): Color = theme.colors.background
    fun surface(): Color = theme.colors.surface
}

/** The four tones of a theme that the colour editor shows. */
class ThemeTones(@JvmField val theme: ActiveTheme) {
    fun accent(): Color = theme.colors.primary
    fun accentText(): Color = theme.colors.onPrimary
    fun background(): Color = theme.colors.background
    fun text(): Color = theme.colors.onBackground
}

/** The palette the editor starts from (the colours themselves). */
fun Colors.base(): Colors = this

val ActiveTheme.style: ScreenTab get() = base
val ActiveTheme.palette: ThemePalette get() = ThemePalette(this)
val ActiveTheme.tones: ThemeTones get() = ThemeTones(this)

/** The theme these overrides give in the mode in effect (over the stored themes). */
val ThemeModeOverrides.activeTheme: ActiveTheme
    get() = ScreenStateMapper.buildTheme(null, resolve(currentTheme.value.base.mode == ThemeMode.DARK), this, ApiClient.getPrefs().listHolder.get())
val ThemeModeOverrides.palette: ThemePalette get() = ThemePalette(activeTheme)
val ThemeModeOverrides.tones: ThemeTones get() = ThemeTones(activeTheme)

/** The override for [mode]. */
fun ThemeModeOverrides.overrideFor(mode: ThemeMode): ThemeModeOverride? = resolve(mode == ThemeMode.DARK)

/** The profile's own theme (both modes). */
val User2.theme: ThemeModeOverrides? get() = themeOverrides

/** The current profile, as the theme editor reads it. */
val AppSettings.Companion.state: MutableState<User2?> get() = AppSettings.currentUser

/** The theme mode in effect. */
fun ThemeUtils.currentMode(composer: Composer): ThemeMode = currentTheme.value.base.mode

/** The palette of the theme in effect. */
fun ThemeUtils.palette(composer: Composer): ThemePalette = ThemePalette(currentTheme.value)

/** The overrides in effect: [override] (for its mode) over the profile's [server] theme; [themes] are the stored ones. */
fun ScreenStateMapper.resolve(base: ScreenTab?, override: ThemeModeOverride?, server: ThemeModeOverrides?, themes: List<*>): ThemeModeOverrides {
    val own = server ?: ThemeModeOverrides()
    return when {
        override == null -> own
        override.mode == ThemeMode.DARK -> own.copy(dark = override)
        else -> own.copy(light = override)
    }
}

/** The client itself, as the editor calls it (apiClient.instance()). */
operator fun ApiClient.invoke(): ApiClient = this

/** The stored themes, as a loader. */
class ThemeList { val load: () -> Any? = { ApiClient.getPrefs().listHolder.get() } }
val ApiClient.themes: ThemeList get() = ThemeList()

/** The value of [flow] as state (the compiled form of collectAsState). */
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> {
    var state: State<T>? = null
    drawWith(composer) { state = flow.collectAsState() }
    return state!!
}

/** Runs [effect] (value, scope, continuation) whenever [value] changes after the first composition. */
object ValueEffects {
    @JvmStatic
    fun onChange(value: Any?, effect: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) = drawWith(composer) {
        val first = androidx.compose.runtime.remember { arrayOf(true) }
        LaunchedEffect(value) {
            if (first[0]) first[0] = false else effect.invoke(value, this, null)
        }
    }
}

/** The entry with its accent set to [color]. */
fun ThemeModeOverride.withAccent(color: Color): ThemeModeOverride = copy(colors = colors.copy(accent = color.toHex()))

/** The entry that [arg] gives over [current]: an entry, colours, or an accent colour. */
fun editedEntry(current: ThemeModeOverride, arg: Any?): ThemeModeOverride? = when (arg) {
    is ThemeModeOverride -> arg
    is ThemeColors -> current.copy(colors = arg)
    is Color -> current.withAccent(arg)
    else -> null
}

/** Sets the edited entry (kinds 0, 1). */
class OverrideChange(
    @JvmField val entry: MutableState<ThemeModeOverride>, @JvmField val following: MutableState<Boolean>,
    @JvmField val onModeChange: Function3<Any?, Any?, Any?, Any?>, @JvmField val mode: MutableState<ThemeMode?>, @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        editedEntry(entry.value, arg)?.let { entry.value = it }
    }
}

/** An edit of the entry through the guarded change (kinds 0, 1). */
class OverrideEdit(
    @JvmField val following: MutableState<Boolean>, @JvmField val change: (Any?) -> Unit, @JvmField val entry: MutableState<ThemeModeOverride>,
    @JvmField val onModeChange: Function3<Any?, Any?, Any?, Any?>, @JvmField val mode: MutableState<ThemeMode?>, @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        editedEntry(entry.value, arg)?.let { change(it) }
    }
}

/** Sets [state]; kind 2 takes a picked colour as the entry's accent. */
class StateUpdate(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val target = state as MutableState<Any?>
        target.value = if (kind == 2) editedEntry(target.value as ThemeModeOverride, arg) ?: target.value else arg
    }
}

/** A colour picked in the live palette (kinds 0, 1): the picker shows it; nothing else changes. */
class ColorSchemeAction(@JvmField val colors: Colors, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = Unit
}

/** Kinds 0, 2: reset (the profile's theme again, the own entry removed); kinds 1, 3: apply (save). */
class OverrideAction(@JvmField val a: MutableState<*>, @JvmField val b: MutableState<*>, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0 || kind == 2) {
            val following = b as MutableState<Boolean>
            following.value = true
            (c as Function3<Any?, Any?, Any?, Any?>).invoke(null, (d as MutableState<ThemeMode?>).value, null)
        } else {
            val following = a as MutableState<Boolean>
            (d as Function3<Any?, Any?, Any?, Any?>).invoke(if (following.value) null else b.value, (c as MutableState<ThemeMode?>).value, null)
        }
    }
}

/** When the incoming entry changes: it becomes the edited one. */
class InitialThemeEffect(
    @JvmField val entry: MutableState<ThemeModeOverride>, @JvmField val initial: ThemeModeOverride, @JvmField val mode: MutableState<ThemeMode?>,
    @JvmField val continuation: Any?, @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(value: Any?, scope: Any?, continuation: Any?): Any? {
        entry.value = initial
        return Unit
    }
}

/** Picks the profile's theme entry as the edited one. */
class ServerThemeSelect(
    @JvmField val entry: MutableState<ThemeModeOverride>, @JvmField val onModeChange: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val mode: MutableState<ThemeMode?>, @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (arg is ThemeModeOverride) entry.value = arg
    }
}

/** Space between the editor's parts. */
fun ComposeWidgets.gap(changed: Int, composer: Composer) = drawWith(composer) { Spacer(Modifier.height(8.dp)) }

/** Space at the editor's end. */
fun ComposeWidgets.bottomGap(changed: Int, composer: Composer) = drawWith(composer) { Spacer(Modifier.height(24.dp)) }

/** A line between the editor's parts. */
fun ComposeWidgets.divider(a: Boolean, b: Boolean, composer: Composer, changed: Int, defaults: Int) = drawWith(composer) { HorizontalDivider() }

/** The choices [items] under [label]; a tap on one calls [onSelect] with its value, [selected] is marked. */
fun BarColors.Companion.dropdown(
    label: String, items: List<Pair<ThemeMode?, String>>, selected: MutableState<ThemeMode?>, color: Long, a: Any?, b: Any?, color2: Long,
    expanded: MutableState<Boolean>, w: Float, h: Float, onSelect: (Any?) -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = drawWith(composer) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(label)
        if (expanded.value) for ((value, name) in items) {
            Text((if (value == selected.value) "• " else "  ") + name, Modifier.fillMaxWidth().clickable { onSelect(value) }.padding(8.dp))
        }
    }
}

/** A colour swatch, described by its hex value. */
@androidx.compose.runtime.Composable
fun Swatch(color: Color, onClick: (() -> Unit)? = null) =
    Box(Modifier.padding(4.dp).size(32.dp).background(color).semantics { contentDescription = color.toHex() }
        .let { if (onClick != null) it.clickable(onClick = onClick) else it })

/** The row that resets to the profile's theme. */
fun CardScreen.resetRow(changed: Int, composer: Composer, reset: () -> Unit, enabled: Boolean) = drawWith(composer) {
    TextButton(onClick = reset, enabled = enabled) { Text(app.player.ResourceResolver.string(resource.StringResource(com.ixvinia.app.R.string.default_label))) }
}

/** The row that saves the entry. */
fun CardScreen.applyRow(apply: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
    TextButton(onClick = apply) { Text(app.player.ResourceResolver.string(resource.StringResource(com.ixvinia.app.R.string.save_button))) }
}

/** The row that picks the profile's theme ([server], for the mode in effect) unless it is [current] already. */
fun CardScreen.serverThemeRow(current: ThemeModeOverride?, server: ThemeModeOverrides?, select: (Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
    val own = server?.overrideFor(currentTheme.value.base.mode)
    if (own != null && own != current) TextButton(onClick = { select(own) }) { Text("Profile theme") }
}

/** The row that shows the editor's other parts. */
fun CardScreen.showMoreRow(expand: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
    TextButton(onClick = expand) { Text("More") }
}

/** The theme these tabs stand for: a theme, or overrides (resolved in the mode in effect). */
fun themeOf(value: Any?): ActiveTheme = when (value) {
    is ActiveTheme -> value
    is ThemeModeOverrides -> value.activeTheme
    else -> currentTheme.value
}

/** The accent choices of the picker: the palette's own colours and a few fixed ones. */
private val accentChoices = listOf(Color(0xFF2196F3), Color(0xFF4CAF50), Color(0xFFFF9800), Color(0xFFE91E63), Color(0xFF9C27B0))

/** A row of accent swatches: a tap shows the colour ([onSelect]) and confirms it ([onConfirm]). */
fun app.ui.sections.ThemeSections.Companion.colorPicker(
    colors: Colors, style: ScreenTab, background: Color?, surface: Color?, onSelect: (Any?) -> Unit, onConfirm: (Any?) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = drawWith(composer) {
    Row(Modifier.padding(horizontal = 12.dp)) {
        for (color in listOf(colors.primary, colors.secondary) + accentChoices) Swatch(color) { onSelect(color); onConfirm(color) }
    }
}

/** A sample of [theme] (a theme or overrides): its background with text and accent. */
fun app.ui.sections.ThemeSections.Companion.preview(theme: Any?, onChange: (Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
    val shown = themeOf(theme)
    Row(Modifier.fillMaxWidth().background(shown.colors.background).padding(16.dp)) {
        Text("Aa", color = shown.colors.onBackground)
        Swatch(shown.colors.primary)
    }
}
