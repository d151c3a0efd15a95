package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable

/** The texts that the migration screens load by their resource name. */
object SettingsHelper {
    /**
     * A database error's section (app/sync/RecomposeCall.java kind 5): [title], the [error] and
     * [state]'s value; [busy] shows a spinner. [config] and [proxy] are the network settings the
     * caller passes on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ErrorSection(state: MutableState<*>, error: app.ui.DatabaseError?, title: String, busy: Boolean, config: app.model.NetCfg?, proxy: app.model.NetworkProxy?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(title)
                if (error != null) androidx.compose.material3.Text(error.toString())
                app.chat.ui.stateText(state).takeIf { it.isNotEmpty() }?.let { androidx.compose.material3.Text(it) }
                if (busy) androidx.compose.material3.CircularProgressIndicator()
            }
        }

    /**
     * A server's status section (app/sync/RecomposeCall.java kind 6): [title] and whether
     * [connection] is up; a tap runs [onClick] while [enabled]. [config] and [proxy] are the
     * caller's network settings.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StatusSection(title: String, connection: model.ConnectionState?, enabled: Boolean, config: app.model.NetCfg?, proxy: app.model.NetworkProxy?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.clickable(enabled) { onClick() }) {
                androidx.compose.material3.Text(title, androidx.compose.ui.Modifier.weight(1f))
                if (connection != null) androidx.compose.material3.Text(if (connection.isConnected) "✓" else "✗")
            }
        }

    /** The privacy settings that the app keeps (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderSettings(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        app.callbacks.SectionRowRenderer.render(app.model.AppSettings.instance)
    }

    /** A fresh random value for a settings field (app.flow.Controller kinds 4 and 6: the proxy's random credentials). */
    @JvmStatic
    fun newValue(): String {
        val bytes = ByteArray(12).also { java.security.SecureRandom().nextBytes(it) }
        return android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING)
    }

    /** A typed field's value as it is kept: without the spaces around it. */
    @JvmStatic
    fun transform(value: String?): String = value.orEmpty().trim()

    /** Puts [value] into [state]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(state: MutableState<*>, value: Any?) {
        (state as MutableState<Any?>).value = value
    }

    /** The settings' privacy section in a closeable modal (ModalContentFunction's last kind), with a Close button. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun content(settings: app.model.AppSettings, close: () -> Unit) =
        androidx.compose.foundation.layout.Column {
            app.callbacks.SectionRowRenderer.render(settings)
            androidx.compose.material3.TextButton(close) { androidx.compose.material3.Text("Close") }
        }

    /** A chat's settings line (ActionLambda kind 0): [title] over [text] for [album]; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun applySettings(cache: app.ui.StateCache, rhId: Long?, album: app.model.Album, id: Long?, title: String, text: String, onClick: () -> Any? = {}) =
        androidx.compose.material3.ListItem(
            headlineContent = { androidx.compose.material3.Text(title) },
            supportingContent = { androidx.compose.material3.Text(text.ifEmpty { album.chatInfo.displayName }) },
            modifier = androidx.compose.ui.Modifier.clickable { onClick() },
        )

    /** The info of chat [album] in a closeable modal (app.sync.ModalCall kind 1); [close] takes it away. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Modal(scope: app.ui.StateCache, rhId: Long?, album: app.model.Album, a: Any?, b: Any?, c: Any?, close: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composables.drawWith(composer) { app.chat.ui.ChatInfoView(app.model.AccountRepository.chatKey(album)) { close() } }

    /** A chat's closeable modal body (ModalCloseableContent kind 0): the chat [chatId]'s name and a Close button. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ModalContent(scope: app.ui.StateCache, chatId: Long?, a: Any?, b: Any?, c: Any?, d: Any?, close: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composables.drawWith(composer) { modal.ChatModalBody(chatId, close) }

    /** A file's setting (DispatchLambda kind 14): its name; a tap puts the file in [chosen] and runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun fileSetting(cache: app.ui.StateCache, state: androidx.compose.runtime.MutableState<Any?>, file: java.io.File, chosen: androidx.compose.runtime.MutableState<Any?>, onClick: () -> Unit) =
        app.call.messages.DispatchRow(file.name) {
            chosen.value = file
            onClick()
        }

    /** A file's info (DispatchLambda kind 15): [name] and the file's size. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun fileInfo(state: androidx.compose.runtime.MutableState<Any?>, name: String, file: java.io.File, netCfg: app.model.NetCfg, proxy: app.model.NetworkProxy?) =
        app.call.messages.DispatchRow("$name (${file.length()} B)")

    /** Puts the text named [key] (the name itself when no resource holds it) into [flow] and returns it. */
    suspend fun applyText(flow: MutableState<CharSequence?>, key: String): CharSequence {
        val text = text.textLookup?.invoke(key) ?: key
        flow.value = text
        return text
    }

    /** Puts every app preference back to its default (a stored value removed reads as the default). */
    @JvmStatic
    fun reset() = app.model.SettingsRepository.clear()

    /** The link editor of a move from another device (MigrationLinkEditor), as SwitchAction's branch 0 replays it. */
    @JvmStatic
    fun renderEditor(store: MutableState<*>, name: String, data: app.model.NetCfg, options: app.model.NetworkProxy?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { MigrationLinkEditor(store, name, data, options) }

    /** The move's details (MigrationDetails), SwitchAction's branch 1. */
    @JvmStatic
    fun renderDetails(store: MutableState<*>, name: String, data: app.model.NetCfg, options: app.model.NetworkProxy?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { MigrationDetails(store, name, data, options) }

    /** The archive of the move (MigrationArchive), SwitchAction's other branches. */
    @JvmStatic
    fun renderAsset(store: MutableState<*>, name: String, data: app.model.NetCfg, options: app.model.NetworkProxy?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { MigrationArchive(store, name, data, options) }

    /** The dialog over [source]'s states (CachedStatesDialog), PairAction's branch 0. */
    @JvmStatic
    fun showSelectionDialog(source: app.ui.StateCache, callback: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { CachedStatesDialog(source, callback) }

    /**
     * A profile's settings block (FileUploadComposable's mode 1): [title], [user]'s name and [name] with [file]'s name;
     * [state], [timeout], [key], [network] and [proxy] are the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun settingsContent(
        state: MutableState<*>, title: String, timeout: Long, user: app.model.User2, name: String, file: java.io.File,
        key: MutableState<*>, network: app.model.NetCfg, proxy: app.model.NetworkProxy,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            androidx.compose.material3.Text(user.displayName)
            androidx.compose.material3.Text("$name (${file.name})")
        }
    }
}
