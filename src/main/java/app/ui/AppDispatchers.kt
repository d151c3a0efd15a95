package app.ui

import android.os.Handler
import android.os.Looper
import app.platform.Orientation
import app.platform.windowOrientation
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * The app's coroutine scope and dispatchers: work launched here outlives the screen that started
 * it (a failing job does not cancel the others), background work runs on the default pool, and
 * [post] hands a block to the main thread.
 */
object AppDispatchers {
    /** Work that does not belong to one screen; a SupervisorJob keeps one failure from the rest. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Background dispatcher of the app's jobs. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /** Blocking file and network work. */
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    /**
     * The main (UI) thread: each block is posted to the main looper's handler, which is looked up
     * only when a block is dispatched.
     */
    @JvmField
    val main: CoroutineDispatcher = Executor { block -> Handler(Looper.getMainLooper()).post(block) }.asCoroutineDispatcher()

    /**
     * A link of a list to what it opens: [content] under [key], so that the list keeps each link's
     * state by its key; design tools (LocalInspectionMode) show [preview] in its place.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun navLink(key: String, preview: androidx.compose.runtime.internal.ComposableLambda, content: androidx.compose.runtime.internal.ComposableLambda) {
        androidx.compose.runtime.key(key) {
            (if (androidx.compose.ui.platform.LocalInspectionMode.current) preview else content).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** [navLink] under the name that the chat list's links call (NavLinkContent, NavLinkComposable). */
    @JvmStatic
    @JvmName("NavLink")
    @androidx.compose.runtime.Composable
    fun navLinkOf(key: String, preview: androidx.compose.runtime.internal.ComposableLambda, content: androidx.compose.runtime.internal.ComposableLambda) =
        navLink(key, preview, content)

    /** The text of a string resource with its markup's styling (app.compose.annotatedStringResource). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun annotatedString(res: resource.StringResource): androidx.compose.ui.text.AnnotatedString =
        app.compose.annotatedStringResource(res)

    /** Launches [block] on the app scope. */
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Launches a member's ratchet re-synchronisation (app.sync.ActionLambda's kinds 2 and 6). */
    @JvmStatic
    @JvmName("launch")
    internal fun launchAction(action: app.sync.LoadAndPublishAction): Job = launch { action() }

    /** Launches a member's address switch (app.sync.ActionLambda's kind 4). */
    @JvmStatic
    @JvmName("launch")
    internal fun launchAction(action: app.sync.ChatStateLoader): Job = launch { action() }

    /** Launches a chat's timed send job (app.chat.ui.TimeCallback). */
    @JvmStatic
    @JvmName("launch")
    internal fun launchAction(action: app.chat.ui.SuspendSendJob): Job = launch { action() }

    /** Launches a chat's timed session job (app.chat.ui.TimeCallback's kind 0). */
    @JvmStatic
    @JvmName("launch")
    internal fun launchAction(action: app.chat.ui.SuspendSessionJob): Job = launch { action() }

    /** Launches a file pick (app.callbacks.CollectorLaunchAction's last mode), cut off after [timeoutMs] (Long.MAX_VALUE: no limit). */
    @JvmStatic
    fun launch(timeoutMs: Long, action: app.ui.sections.FilePickAction): Job = launchWithTimeout(timeoutMs) { action(this) }

    /** Launches [block] on the app scope, cut off after [timeoutMs] (Long.MAX_VALUE: no limit). */
    @JvmStatic
    fun launch(timeoutMs: Long, block: suspend CoroutineScope.() -> Unit): Job = launchWithTimeout(timeoutMs, block)

    /** Launches [block] on the app scope; it is cancelled once it runs longer than [timeoutMs]. */
    @JvmStatic
    fun launchWithTimeout(timeoutMs: Long, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch {
            if (timeoutMs == Long.MAX_VALUE) block() else withTimeout(timeoutMs) { block() }
        }

    /** The same as [launchWithTimeout], for callers that do not keep the job. */
    @JvmStatic
    fun runWithTimeout(timeoutMs: Long, block: suspend CoroutineScope.() -> Unit) {
        launchWithTimeout(timeoutMs, block)
    }

    /**
     * Launches [block] after [delayMs]; Long.MAX_VALUE, which callers pass when nothing is to wait
     * for, starts it right away.
     */
    @JvmStatic
    fun launchDelayed(delayMs: Long, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch {
            if (delayMs != Long.MAX_VALUE) delay(delayMs)
            block()
        }

    /** Launches [block] on the background dispatcher. */
    @JvmStatic
    fun launchBackground(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(dispatcher, block = block)

    @JvmStatic
    fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job = launchBackground(block)

    @JvmStatic
    fun runInBackground(block: suspend CoroutineScope.() -> Unit) {
        launchBackground(block)
    }

    /** Long running background work (downloads, chat requests) goes to the IO pool. */
    @JvmStatic
    fun runLongInBackground(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(IO, block = block)
    }

    @JvmStatic
    fun launchAsync(block: suspend CoroutineScope.() -> Unit): Job = launchBackground(block)

    /** Work that shows a loading state while it runs. */
    @JvmStatic
    fun launchLoading(block: suspend CoroutineScope.() -> Unit): Job = launchBackground(block)

    /** Runs [block] on the main thread. */
    @JvmStatic
    fun post(block: () -> Unit) {
        scope.launch(main) { block() }
    }

    /** Runs [task] on the app scope. */
    @JvmStatic
    fun run(task: suspend CoroutineScope.() -> Unit) {
        launch(task)
    }

    /** The window's orientation now (effects compare it to tell a rotation from leaving a screen). */
    @JvmStatic
    fun current(): Orientation = windowOrientation()

    /** The text of a string resource, read outside composition (app.player.ResourceResolver). */
    @JvmStatic
    fun resolve(res: resource.StringResource): String = app.player.ResourceResolver.resolve(res)

    /**
     * The largest file, in bytes, that [protocol] receives (a message's file past it is refused):
     * 8 MB over SMP, 1 GB over XFTP, no limit on this device.
     */
    @JvmStatic
    fun remainingMillis(protocol: app.model.FileProtocol): Long = when (protocol) {
        app.model.FileProtocol.SMP -> 8L * 1024 * 1024
        app.model.FileProtocol.XFTP -> 1024L * 1024 * 1024
        app.model.FileProtocol.LOCAL -> Long.MAX_VALUE
    }

    /** [bytes] as a short size text ("8.39 MB"), as Android formats file sizes. */
    @JvmStatic
    fun formatDuration(bytes: Long): String =
        android.text.format.Formatter.formatFileSize(app.player.ActivityTracker.context(), bytes)

    /** Theme asset keys handed in to be loaded, in the order they came. */
    @JvmField
    val submitted: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Hands the theme asset [key] in to be loaded. */
    @JvmStatic
    fun submit(key: String) {
        submitted.add(key)
    }

    /**
     * The user theme in the file at [uri], as the theme's export writes it (ThemeExporter's JSON);
     * null when it can't be read or is no theme.
     */
    @JvmStatic
    fun themeFromUri(uri: java.net.URI): app.theme.ThemeOverrides? = runCatching {
        val text = uri.toURL().openStream().use { it.readBytes().decodeToString() }
        app.model.JsonConfig.json.decodeFromString(app.theme.ThemeOverrides.serializer(), text)
    }.getOrNull()

    /** Copies the image at [uri] into the wallpapers' files and answers its path; null when it can't be read. */
    @JvmStatic
    fun imageFromUri(uri: java.net.URI): String? = ui.ScopeLauncher.storeFile(uri)
}
