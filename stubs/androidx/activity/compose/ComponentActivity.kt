// Stand-in for androidx.activity:activity-compose (setContent), an AndroidX AAR that is not served.
// The composition runs in Compose desktop's offscreen ImageComposeScene, sized to the activity's
// window at the display's density. The scene is reachable from the activity (composeHost), so a run
// can render the current frame to a PNG, read the scene's semantics and pass clicks, keys and
// Android's back on (the scene's navigation events: a dialog that closes on back takes it).
package androidx.activity.compose

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.NavigationEventInput
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import java.io.File
import java.util.WeakHashMap

private val hosts = WeakHashMap<ComponentActivity, ComposeHost>()

/** The offscreen host of this activity's composition, once setContent has run. */
val ComponentActivity.composeHost: ComposeHost?
    get() = synchronized(hosts) { hosts[this] }

/**
 * Sets [content] as the activity's root composable. A second call replaces the content of the
 * same scene. [parent] is not used: the scene has its own recomposer. The content sees the
 * activity as LocalOnBackPressedDispatcherOwner and as LocalContext (as Android's ComposeView gives
 * its own context), Android's clipboard as LocalClipboardManager, and a LocalUriHandler that opens
 * a link with the view intent.
 */
fun ComponentActivity.setContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    // The activity owns the back dispatcher that BackHandler registers on.
    val activity = this
    val clipboard = AndroidClipboard(activity)
    val uriHandler = AndroidUriHandler(activity)
    val provided: @Composable () -> Unit = {
        CompositionLocalProvider(LocalOnBackPressedDispatcherOwner provides activity, LocalContext provides activity, LocalClipboardManager provides clipboard, LocalUriHandler provides uriHandler, content = content)
    }
    synchronized(hosts) {
        val host = hosts[this]
        if (host != null) {
            host.setContent(provided)
        } else {
            hosts[this] = ComposeHost(this, provided)
        }
    }
}

/** The window of one activity: an ImageComposeScene of the display's size and density. */
class ComposeHost internal constructor(activity: ComponentActivity, content: @Composable () -> Unit) {
    private val metrics = activity.resources.displayMetrics
    val width: Int = metrics.widthPixels
    val height: Int = metrics.heightPixels
    val density = Density(metrics.density, activity.resources.configuration.fontScale)
    val scene = ImageComposeScene(width, height, density)
    // Android's back as the scene's navigation events take it (a dialog's dismiss on back).
    private val backInput = BackInput()
    private val navigation = object : NavigationEventDispatcherOwner {
        override val navigationEventDispatcher = NavigationEventDispatcher().apply { addInput(backInput) }
    }

    init {
        setContent(content)
    }

    internal fun setContent(content: @Composable () -> Unit) {
        scene.setContent { CompositionLocalProvider(LocalNavigationEventDispatcherOwner provides navigation, content = content) }
    }
    private val start = System.nanoTime()

    /** Draws the current frame, with the frame clock at the time passed since the window opened. */
    fun render(): Image = scene.render(System.nanoTime() - start)

    /** Draws the current frame and writes it to [file] as a PNG. */
    fun savePng(file: File): File {
        val data = render().encodeToData(EncodedImageFormat.PNG) ?: error("PNG encoding failed")
        file.parentFile?.mkdirs()
        file.writeBytes(data.bytes)
        return file
    }

    /** The semantics nodes of the window (unmerged tree, every layer). */
    fun nodes(): List<SemanticsNode> = scene.semanticsOwners.flatMap { owner ->
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach(::walk)
        }
        walk(owner.unmergedRootSemanticsNode)
        all
    }

    /** A press and release of the primary pointer at [offset] (pixels of the window). */
    fun click(offset: Offset) {
        scene.sendPointerEvent(PointerEventType.Press, offset)
        scene.sendPointerEvent(PointerEventType.Release, offset)
    }

    /**
     * Android's back as the window's composition takes it (a dialog that closes on back). True
     * when something in the composition took it.
     */
    fun back(): Boolean = backInput.back()

    private class BackInput : NavigationEventInput() {
        private var handled = false

        override fun onHasEnabledHandlersChanged(hasEnabledHandlers: Boolean) {
            handled = hasEnabledHandlers
        }

        fun back(): Boolean {
            if (!handled) return false
            dispatchOnBackCompleted()
            return true
        }
    }
}

/** Compose's clipboard on Android's ClipboardManager, as Android's setContent provides it: plain text. */
private class AndroidClipboard(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!

    override fun setText(annotatedString: AnnotatedString) =
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))

    override fun getText(): AnnotatedString? =
        clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.let { AnnotatedString(it.toString()) }
}

/** Compose's link opener as Android's setContent provides it: the view intent of the link. */
private class AndroidUriHandler(private val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: android.content.ActivityNotFoundException) {
            throw IllegalArgumentException("Can't open $uri.", e)
        }
    }
}
