package app.callbacks

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import app.model.CIFile
import app.player.ActivityTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.clickable

/** Helpers shared by the app's screens, written with the members that callers use. */
object UriUtils {
    /**
     * A file's field (app/sync/RecomposeCall.java kind 2): [text] and [file]'s name, checked while
     * [selected]; a tap runs [onClick], the check hands its new value to [onChange] and [state].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Field(text: String, file: CIFile?, onClick: () -> Unit, state: androidx.compose.runtime.MutableState<*>, selected: Boolean, onChange: (Boolean) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.clickable { onClick() }, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Checkbox(selected, { (state as androidx.compose.runtime.MutableState<Any?>).value = it; onChange(it) })
                androidx.compose.foundation.layout.Column {
                    androidx.compose.material3.Text(text)
                    if (file != null) androidx.compose.material3.Text(file.fileName)
                }
            }
        }

    /** The OK button after an activity's result; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("handleActivityResult\$lambda\$0")
    fun resultOk(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(app.flow.Strings.ok)) }

    /** The cancel button after an activity's result; a tap runs [onClick] (app.settings.ui2.ContentLambda restarts it). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("handleActivityResult\$lambda\$1")
    fun resultCancel(onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick = onClick) { androidx.compose.material3.Text(text.localized(app.flow.Strings.cancel)) }


    /**
     * Loads [chatInfo]'s chat again from [repository] into [target] (the chat as the store has it
     * now; null once it is gone). [shown] is the view's state that waits on it. Java's
     * continuation frame (app.sync.RetryContinuation) resumes it.
     */
    @JvmStatic
    suspend fun retry(repository: app.model.AccountRepository?, chatInfo: app.model.ChatInfo?, target: androidx.compose.runtime.MutableState<Any?>?, shown: androidx.compose.runtime.State<*>?): Any? {
        val key = chatInfo?.let { app.model.AccountRepository.chatKey(it) }
        target?.value = app.model.AccountRepository.chats.value.firstOrNull { app.model.AccountRepository.chatKey(it) == key }
        return target?.value
    }

    /** The link [text], which a click opens (ScreenLambda). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showUri(text: String) {
        val handler = androidx.compose.ui.platform.LocalUriHandler.current
        androidx.compose.material3.Text(text, androidx.compose.ui.Modifier.clickable { runCatching { handler.openUri(text) } }, color = androidx.compose.material3.MaterialTheme.colorScheme.primary)
    }

    /** The id of the work that [spec] describes. */
    @JvmStatic
    fun idOf(spec: work.WorkSpec): work.WorkId = work.WorkId(spec.id)

    /** Runs [block] on [closeable] in [context] (the caller's when null) and closes it after, also on failure. */
    @JvmStatic
    suspend fun useCloseable(closeable: java.io.Closeable?, block: suspend (java.io.Closeable?) -> Any?, context: kotlin.coroutines.CoroutineContext?): Any? =
        kotlinx.coroutines.withContext(context ?: kotlin.coroutines.EmptyCoroutineContext) { closeable.use { block(it) } }

    /** [uri] with its scheme in lower case, as the content resolver takes it. */
    @JvmStatic
    fun normalize(uri: android.net.Uri): android.net.Uri = uri.normalizeScheme()

    /** [uri] as a java.net.URI (a file's path for a file uri). */
    @JvmStatic
    fun toJavaUri(uri: android.net.Uri): java.net.URI = java.net.URI(uri.toString())

    /** [toJavaUri] under the name that the pickers' callbacks use (app.player.DispatchingCallback kind 0). */
    @JvmStatic
    fun convert(uri: android.net.Uri): java.net.URI = toJavaUri(uri)

    /**
     * The widest a chat item may be, in dp: the window's width (tall images of a chat item take
     * three quarters of it).
     */
    @JvmStatic
    fun maxChatDn(): Dp {
        val metrics = ActivityTracker.context().resources.displayMetrics
        return (metrics.widthPixels / metrics.density).dp
    }

    /**
     * The image of a chat item's [file] as it is at hand on this device: the decoded image and the
     * file's bytes; null without a file, before the file is stored here, or when it is no image.
     */
    @JvmStatic
    suspend fun load(file: CIFile?): Pair<ImageBitmap, ByteArray>? = withContext(Dispatchers.IO) {
        val bytes = file?.fileSource?.load() ?: return@withContext null
        val image = runCatching { org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap() }.getOrNull()
        image?.let { it to bytes }
    }

    /** How many items one page of a paged list shows. */
    const val PAGE_SIZE = 20

    /**
     * The items of page [page] (from 0; none: the first) of [items], [PAGE_SIZE] a page; empty past
     * the last page.
     */
    @JvmStatic
    fun <T> pageItems(items: List<T>, page: Int?): List<T> {
        val from = (page ?: 0).coerceAtLeast(0) * PAGE_SIZE
        if (from >= items.size) return emptyList()
        return items.subList(from, minOf(from + PAGE_SIZE, items.size)).toList()
    }

    /** [load], as the compiled image views call it. */
    @JvmStatic
    suspend fun resolve(file: CIFile?): Pair<ImageBitmap, ByteArray>? = load(file)

    /** The links' settings of the key entry (RoutedContent kind 4): how [settings] opens and previews links. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun handleUri(settings: app.model.AppSettings) = app.keyentry.SettingValues.Section(
        "Links",
        listOf(
            "Open links from chat list" to settings.privacyChatListOpenLinks,
            "Link previews" to settings.privacyLinkPreviews,
        ),
    )

    /** A choice dialog, for callers that hold the composer: see [ChoiceDialog]. */
    @JvmStatic
    fun dialogContent(
        shown: androidx.compose.runtime.MutableState<*>, enabled: Boolean, message: String, values: List<*>, title: String,
        current: String, labels: List<*>, onSelect: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.surface.drawComposable(composer) { ChoiceDialog(shown, enabled, message, values, title, current, labels, onSelect) }
}
