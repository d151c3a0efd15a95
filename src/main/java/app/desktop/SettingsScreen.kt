package app.desktop

import androidx.compose.foundation.background
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.geometry.Offset
import planes.IntPlane
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.unit.dp

/**
 * Static helpers shared across the app (its companion); an instance is a composable body of
 * [kind] 2 that draws [content] (a composable lambda).
 */
class SettingsScreen(private val content: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?) -> Any?)(composer, 0)
        return Unit
    }

companion object {
    /**
     * A pick of ids from a list (MultiArgLambda's kind 2): a search field over [search] (an edit also
     * goes to [onSearch]), [entries]'s value, how many ids [picked] holds, and OK ([onDone], once
     * some are picked) and Cancel ([onCancel]); the field is off while [busy] holds true. The other
     * callbacks have no row in the tree.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun show(
        busy: androidx.compose.runtime.MutableState<*>, picked: app.state.ItemList, search: androidx.compose.runtime.MutableState<*>,
        entries: androidx.compose.runtime.MutableState<*>, onSearch: (Any?) -> Any?, onDone: () -> Any?, onPick: (Any?) -> Any?,
        onCancel: () -> Any?, onUnpick: (Any?) -> Any?,
    ) = androidx.compose.foundation.layout.Column {
        app.chat.ui.StateField(search, busy.value != true, onChange = onSearch)
        app.chat.ui.StateLine(entries)
        app.chat.ui.TitleLine(picked.size.toString())
        androidx.compose.foundation.layout.Row {
            app.chat.ui.LabelButton(app.flow.Strings.ok, picked.isNotEmpty(), onDone)
            app.chat.ui.LabelButton(app.flow.Strings.cancel, onClick = onCancel)
        }
    }

    /** A settings panel (app.chat.ui.ComposeLambda2 kind 4): [state]'s value as a switch, a change of which goes to [onChange] while [enabled]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun settingsPanel(settings: app.model.AppSettings, state: kotlinx.coroutines.flow.MutableStateFlow<*>, onChange: (Any?) -> Any?, enabled: Boolean) {
        val value = (state as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState().value
        androidx.compose.material3.Switch(value == true, { onChange(it) }, enabled = enabled)
    }

    /** A toggle over [checked] (app.chat.ui.ComposeLambda2 kind 9): a change writes it and runs [onClick]; [busy] holding true disables it, as does ![enabled]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNCHECKED_CAST")
    fun settingsToggle(enabled: Boolean, checked: androidx.compose.runtime.MutableState<*>, busy: androidx.compose.runtime.MutableState<*>, onClick: () -> Any?) =
        androidx.compose.material3.Switch(checked.value == true, { (checked as androidx.compose.runtime.MutableState<Any?>).value = it; onClick() }, enabled = enabled && busy.value != true)

    /** The media picker's close button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("MediaPicker\$lambda\$45")
    fun mediaPickerClose(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(app.flow.Strings.close)) }

    /** The camera preview's close button; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("CameraPreview\$lambda\$46")
    fun cameraPreviewClose(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(app.flow.Strings.close)) }

    /** The settings hub of the current session (app.ui.compose.ComposeContent, kind 2) (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderSettingsScreen(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        app.ui.compose.ComposeContent(state.AppCore.sessions.current(), 2).invoke(androidx.compose.runtime.currentComposer, 0)
    }


    /** The settings screen of [content] (ComposableLambdaAdapter kind 17): its title, then the values of [first], [second] and [third]. */
    @JvmStatic
    fun settingsScreen(content: content.ContentHolder, first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>, third: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.chat.ui.drawAdapterRow(composer, content.title, listOf(first, second, third).map { app.chat.ui.stateText(it) }.filter { it.isNotEmpty() }.joinToString(" · "), null)

    /** A profile's item (MultiActionLambda kinds 0 and 1): its name with [time], a tap runs [onClick] (app.chat.ui.TimedItemRow). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun showSettingsItem(settings: app.model.AppSettings, user: app.model.User2, time: Long?, id: Long, onClick: () -> Any?) =
        app.chat.ui.TimedItemRow(user.displayName, time, onClick)

    /** A contact's preferences editor (app.sync.ContactPreferencesEditor), as app.chat.ui.ModalContentLambda4 kind 0 reaches it; [user] is the profile it belongs to. */
    @JvmStatic
    fun contactPreferencesView(
        edited: app.model.ContactFeaturesAllowed, saved: app.model.ContactFeaturesAllowed, user: app.model.User2, contact: app.model.Contact,
        onChange: Function1<*, *>, onReset: () -> Unit, onSave: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composables.drawWith(composer) {
        @Suppress("UNCHECKED_CAST") app.sync.ContactPreferencesEditor(edited, saved, contact, onChange as (Any?) -> Any?, onReset, onSave)
    }

    /** A settings switch showing [checked]; turning it on runs [onEnable], off [onDisable] (ComposeLambda22 kind 0). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun settingsSwitch(onEnable: () -> Unit, onDisable: () -> Unit, checked: Boolean) =
        androidx.compose.material3.Switch(checked, { if (it) onEnable() else onDisable() })

    /** [painter] tinted [tint] (ComposableDispatcher kind 1; the color packed as Compose keeps it). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderIcon(painter: androidx.compose.ui.graphics.painter.Painter, tint: Long) =
        androidx.compose.material3.Icon(painter, null, tint = androidx.compose.ui.graphics.Color(tint.toULong()))

    /** A box of [modifier] filled with [color] (ComposableDispatcher's last kind). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderBox(modifier: androidx.compose.ui.Modifier, color: Long) =
        androidx.compose.foundation.layout.Box(modifier.background(androidx.compose.ui.graphics.Color(color.toULong())))

    /** A chat feature's row (DispatchLambda kind 3): its name and whether it is allowed; a tap gives [onChange] the state's value. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun featureSetting(feature: app.model.ChatFeature, allowed: app.model.FeatureAllowed, preference: app.model.Preference, state: androidx.compose.runtime.MutableState<Any?>, onChange: (Any?) -> Unit) =
        app.call.messages.DispatchRow("${feature.name}: ${allowed.name}") { onChange(state.value) }

    /** The timed messages' row (DispatchLambda kind 4): whether they are on, with [info] under it; a tap gives [onChange] the state's value. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun timedMessagesSetting(allowed: app.model.ContactFeaturesAllowed, preference: app.model.TimedMessagesPreference, state: androidx.compose.runtime.MutableState<Any?>, onChange: (Any?) -> Unit, info: @androidx.compose.runtime.Composable () -> Unit) {
        app.call.messages.DispatchRow("${app.model.ChatFeature.TimedMessages.name}: ${preference.enabled}") { onChange(state.value) }
        info()
    }

    /** A message's text as a quote shows it ([text]; the other values leave it plain). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatText(text: String, formatted: Any?, linkColor: Long, secret: Boolean, inQuote: Boolean, mask: Int): String = text

    /** The meta line of a reply's quote ([message]: the quote): its time (app.chat.ui.QuoteViews). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MessageMeta(
        message: app.model.QuotedItem, ttl: Any?, a: Long, b: Long, c: Boolean, d: Boolean, e: Boolean, f: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.chat.ui.QuoteViews.meta(message, composer)

    /** The settings screen on show, if any (null: none). */
    @JvmField
    var instance: Any? = null

    /** A settings screen's text, [text] (ScreenLambda). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun settingsContent(text: String) = androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)

    /** The title of a settings screen, naming the remote host ([hostDevice]) that it concerns, when any. */
    @androidx.compose.runtime.Composable
    fun Header(title: String, hostDevice: Pair<*, *>?) = e3.C_2.b(title, hostDevice, true, 0f)

    /** Whether the device lets the call's screen go into picture-in-picture. */
    @JvmStatic
    fun pipAllowed(): Boolean = android.os.Build.VERSION.SDK_INT >= 26 &&
        app.player.ActivityTracker.context().packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE)

    /**
     * output sized to input, or a new image of type of input's size when output is null (the
     * image operations' declare-or-reshape of their outputs).
     */
    @JvmStatic
    fun convertTo(input: IntPlane, output: IntPlane?, type: Class<*>): IntPlane {
        if (output == null) {
            return type.getConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                .newInstance(input.width, input.height) as IntPlane
        }
        output.setSize(input.width, input.height)
        return output
    }

    /** output sized to input, or a new image of input's type and size when output is null. */
    @JvmStatic
    fun createLike(input: IntPlane, output: IntPlane?): IntPlane = convertTo(input, output, input.javaClass)

    /**
     * A pointer [position] relative to bounds of the packed [size] (width in the high 32 bits,
     * height in the low 32): x / width and y / height, each kept in 0..1.
     */
    @JvmStatic
    fun normalizedPosition(position: Offset, size: Long): Pair<Float, Float> {
        val width = (size shr 32).toInt().toFloat()
        val height = (size and 0xFFFFFFFFL).toInt().toFloat()
        return Pair((position.x / width).coerceIn(0f, 1f), (position.y / height).coerceIn(0f, 1f))
    }

    /** The chat list's flag rows (FlagComposable): a header, a footer, each when set; [dense] rows have less space. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun FlagsRow(showHeader: Boolean, showFooter: Boolean, dense: Boolean = false) {
        androidx.compose.foundation.layout.Column(androidx.compose.foundation.layout.PaddingValues(vertical = if (dense) 2.dp else 8.dp).let { androidx.compose.ui.Modifier.padding(it) }) {
            if (showHeader) androidx.compose.material3.HorizontalDivider()
            if (showFooter) androidx.compose.material3.HorizontalDivider()
        }
    }

    /** [content] shown while [visibility] is true (ComposeCallable kind 1; [state] and [id] key it). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun AnimatedContainer(state: androidx.compose.runtime.MutableState<*>, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, id: Long, visibility: androidx.compose.runtime.State<*>, content: androidx.compose.runtime.internal.ComposableLambda) {
        androidx.compose.runtime.key(id) {
            androidx.compose.animation.AnimatedVisibility(visibility.value == true, modifier) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
    }

    /** The chat list's settings body (ComposeContentFunction): the chat settings that [session] holds; [onAction] is unused here. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun SettingsContent(session: app.model.AppSettings, onAction: Function1<*, *>) = app.chat.ui2.RetryScheduler.retry(session)

    /**
     * The app lock's switch (app.flow.ComposeContentLambda kind 0): [state]'s value, a change goes to it and to
     * [onChange] (security.SecurityScreens.lockSettings draws it); [highlighted] is the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun performLASetting(
        platform: app.model.AppSettings.Companion, state: app.state.SettingState, onChange: (Boolean) -> Unit, highlighted: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = security.SecurityScreens.lockSettings(platform, state, onChange, composer, changed)

    /** [body]'s text as a preview shows it (ComposeContentLambda kind 2); the other values are the caller's display options. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatBody(body: app.model.ItemBody, links: Any?, color: androidx.compose.ui.graphics.Color, editable: Boolean, preview: Boolean, maxLength: Int): String =
        body.text().take(maxLength)

    /** [message]'s time, small and dimmed, at the end of its preview (ComposeContentLambda kind 2); the other values are the caller's. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun messageFooter(
        message: app.model.MessageItem, ttl: Any?, start: Long, end: Long, edited: Boolean, encrypted: Boolean, showTime: Boolean, live: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composables.drawWith(composer) {
        androidx.compose.material3.Text(
            app.model.ItemFormats.formatTime(message.meta.itemTs),
            style = androidx.compose.material3.MaterialTheme.typography.labelSmall,
            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /** A dimming layer over a badge that is not in use (ComposeContentLambda kind 3); [modifier] (null: none) goes on it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun inactiveOverlay(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Box(
            (modifier ?: androidx.compose.ui.Modifier).fillMaxSize()
                .background(androidx.compose.material3.MaterialTheme.colorScheme.surface.copy(alpha = 0.5f)),
        )
    }

    /** A status line (DispatchInvoker kind 6): [bar]'s text on the surface's variant colour. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun show(bar: status.StatusBar) = androidx.compose.material3.Surface(color = androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant) {
        androidx.compose.material3.Text(bar.text, androidx.compose.ui.Modifier.padding(8.dp), style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
    }
}
}
