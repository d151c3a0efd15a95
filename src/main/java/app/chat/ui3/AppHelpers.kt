package app.chat.ui3

import app.pool.Sink
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import planes.BytePlane
import planes.IntPlane

/** Static helpers shared across the app. */
object AppHelpers {
    /** The profiles' section header, with how many the core holds (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sectionHeader(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.material3.Text(text.localized(app.flow.Strings.users) + " (" + (app.model.AppSettings.users.value?.size ?: 0) + ")", style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
    }

    /** The chat list's empty state (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderEmptyState(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.material3.Text(text.localized(app.flow.Strings.noChats))
    }

    /** The row that opens a group (ComposableLambdaAdapter kind 28): [holder]'s value's text; a tap hands it to [onOpen] and [selected]'s value to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun navigateToGroup(holder: app.model.AppStateHolder, selected: androidx.compose.runtime.MutableState<*>, onOpen: Function1<*, *>, onSelect: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.chat.ui.drawAdapterRow(composer, holder.get().toString(), app.chat.ui.stateText(selected)) {
            (onOpen as (Any?) -> Any?)(holder.get())
            (onSelect as (Any?) -> Any?)(selected.value)
        }

    /** Two states as a section's rows (ScreenContentBinder's other kind; app.chat.ui.StatePairRows). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderSection(first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>) = app.chat.ui.StatePairRows(first, second)

    /** A row with [text] that runs [callback] (StringDispatchLambda kind 6). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun verifyMnemonic(text: String?, callback: () -> Unit) = app.sync.textRow(text, callback)

    /** A button with [text] that runs [callback] (StringDispatchLambda's last kind). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderMnemonicButton(text: String?, callback: () -> Unit) = app.sync.textButton(text, callback)

    /** A group member's item in a members list (app.chat.ui.PanelRenderer's other kinds): the member's row. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun MemberListItem(member: app.model.GroupMember) = app.chat.ui.MemberPanel(member)


    /** [text] (JSON) shown as JsonView shows it (ScreenLambda). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun JsonViewer(text: String) = JsonView(text)

    /** [address] cut to its first six and last four characters ("0x5290…9EE7"); a short one as it is. */
    @JvmStatic
    fun shortAddress(address: String): String =
        if (address.length <= 12) address else address.take(6) + "…" + address.takeLast(4)

    /** The "Filled.Add" icon that the design previews build once (ScreenPreviews' kind 15). */
    @JvmField
    var appSettings: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * The sink's int buffer, grown to hold length entries; with zero set its first length entries
     * are cleared.
     */
    @JvmStatic
    fun obtainIntBuffer(sink: Sink, length: Int, zero: Boolean): IntArray {
        if (sink.data.size < length) {
            sink.data = IntArray(length)
        } else if (zero) {
            sink.data.fill(0, 0, length)
        }
        sink.size = length
        return sink.data
    }

    /** executor with its workspaces handed back, or a new one making them by policy when null. */
    @JvmStatic
    fun resetOrCreate(executor: parallel.TaskExecutor?, policy: dispatch.ThreadPolicy): parallel.TaskExecutor =
        executor?.also { it.reset() } ?: parallel.TaskExecutor(policy)

    /**
     * Writes the binary image of input into output: 1 where a sample is above threshold, 0
     * elsewhere; with down set, 1 where it is at or below threshold.
     */
    @JvmStatic
    fun loadImageInto(input: IntPlane, output: BytePlane, threshold: Double, down: Boolean) {
        for (y in 0 until input.height) {
            var index = input.start + y * input.stride
            var out = output.start + y * output.stride
            repeat(input.width) {
                val above = input.value(index) > threshold
                output.data[out] = (if (above != down) 1 else 0).toByte()
                index++
                out++
            }
        }
    }

    /** Draws [asset]'s badge (app.components.AssetThumbnail) with the list body's [composer]. */
    @JvmStatic
    fun AssetThumbnail(asset: app.balance.CryptoAsset, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.components.ButtonHelper.thumbnail(asset, composer, changed)

    /** [text] (JSON) in a monospace font that the user can select and copy. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun JsonView(text: String) {
        androidx.compose.foundation.text.selection.SelectionContainer {
            androidx.compose.material3.Text(text, fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace)
        }
    }

    /** [NumberedWordItem] as RenderLambda's kind 1 restarts it, with its composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NumberedWordItem(number: Int, word: String, modifier: app.ui.layout.Modifier2, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { NumberedWordItem(number, word, modifier as androidx.compose.ui.Modifier) }

    /** One word of a numbered list: [number], then [word]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun NumberedWordItem(number: Int, word: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text("$number.", color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(androidx.compose.ui.unit.Dp(6f)))
            androidx.compose.material3.Text(word)
        }
    }
    /**
     * After a move's import: starts the chat when [startChat], then reads the profiles and the
     * chats from the core again; answers whether the chats were read.
     */
    @JvmStatic
    suspend fun loadAndSync(startChat: Boolean): Boolean {
        if (startChat) state.AppCore.startChat()
        app.model.AppSettings.loadUsers()
        return app.model.AccountRepository.refreshState()
    }

    /**
     * Opens the temporary store that a downloaded archive of [size] bytes is put in, at [dir] (a
     * new temporary directory when null); disposing of it deletes the store.
     */
    @JvmStatic
    suspend fun openTempChatStore(dir: java.io.File?, size: Long?): Disposable = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val store = dir ?: kotlin.io.path.createTempDirectory("migration").toFile()
        store.mkdirs()
        if (size != null && store.usableSpace < size) {
            if (dir == null) store.deleteRecursively()
            error("not enough space for the archive")
        }
        Disposable { store.deleteRecursively() }
    }

    /** Asks the server whether the archive's [link] still answers; [report] gets true or false. */
    @JvmStatic
    suspend fun checkUrlAndReport(link: String?, report: androidx.compose.runtime.MutableState<Any?>?): Boolean {
        val ok = link != null && kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching {
                val connection = java.net.URI(link).toURL().openConnection() as java.net.HttpURLConnection
                connection.requestMethod = "HEAD"
                connection.responseCode in 200..299
            }.getOrDefault(false)
        }
        report?.value = ok
        return ok
    }

    /** A row's switch that shows [enabled] (ActionContent kind 3). */
    @JvmStatic
    fun toggleRow(changed: Int, composer: androidx.compose.runtime.Composer, enabled: Boolean) =
        composables.drawWith(composer) { androidx.compose.material3.Switch(enabled, null) }

    /**
     * A details row of [file] (DeferredAction's kind 1): [label] in [color] on [background] (packed colours, 0 for the
     * defaults); a tap flips [expanded], which shows the file's name and size.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showDetails(expanded: androidx.compose.runtime.MutableState<*>, color: Long, label: String, background: Long, file: FileInfo, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            val state = expanded as androidx.compose.runtime.MutableState<Any?>
            val tint = if (color == 0L) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong())
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier
                    .background(if (background == 0L) androidx.compose.ui.graphics.Color.Transparent else androidx.compose.ui.graphics.Color(background.toULong()))
                    .clickable { state.value = state.value != true },
            ) {
                androidx.compose.material3.Text(label, color = tint)
                if (state.value == true) androidx.compose.material3.Text("${file.name} (${file.size} B)", color = tint)
            }
        }

    /** The search of [group]'s members (ComposableCallAdapter kind 2): a field over [query] (each change goes to [onSearch]), then the members whose names hold it; a tap puts one in [selected] and hands it to [onPick]; [onClose] closes it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNCHECKED_CAST")
    fun renderMemberSearch(query: androidx.compose.runtime.MutableState<*>, selected: androidx.compose.runtime.MutableState<*>, group: app.model.Modifier, onClose: () -> Unit, onSearch: (Any?) -> Unit, onPick: (Any?) -> Unit) =
        androidx.compose.foundation.layout.Column {
            val typed = query.value?.toString().orEmpty()
            androidx.compose.material3.OutlinedTextField(typed, { (query as androidx.compose.runtime.MutableState<Any?>).value = it; onSearch(it) })
            for (member in app.model.AccountRepository.groupMembers.value) {
                val name = member.memberProfile.displayName
                if (member.groupId == group.group.groupId && name.contains(typed, ignoreCase = true)) app.chat.ui.AdapterRow(name, null) {
                    (selected as androidx.compose.runtime.MutableState<Any?>).value = member
                    onPick(member)
                }
            }
            androidx.compose.material3.TextButton(onClose) { androidx.compose.material3.Text(text.localized(app.flow.Strings.close)) }
        }

    /** Four states' values as rows (ComposableCallAdapter kind 8), then the buttons that run [onConfirm] (OK) and [onCancel]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun stateControls(first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>, third: androidx.compose.runtime.MutableState<*>, fourth: androidx.compose.runtime.MutableState<*>, onConfirm: () -> Unit, onCancel: () -> Unit) =
        androidx.compose.foundation.layout.Column {
            for (state in listOf(first, second, third, fourth)) if (state.value != null) androidx.compose.material3.Text(app.chat.ui.stateText(state))
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onCancel) { androidx.compose.material3.Text(text.localized(app.flow.Strings.cancel)) }
                androidx.compose.material3.TextButton(onConfirm) { androidx.compose.material3.Text(text.localized(app.flow.Strings.ok)) }
            }
        }
}
