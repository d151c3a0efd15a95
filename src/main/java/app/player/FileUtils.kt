package app.player

import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.keyentry.showCountryPicker
import app.model.ApiClient
import app.model.AppSettings
import app.model.apiAcceptContactRequest
import com.ixvinia.app.model.NtfManager
import app.model.markWelcomeShown
import app.ui.DialogHost
import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import java.io.File
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

/** The app's helpers that Java callers reach as FileUtils.INSTANCE. */
object FileUtils {
    private val sharedFiles = androidx.compose.runtime.mutableStateListOf<Any>()

    /** The files that screens share (picked to send); cleared with their selection. */
    @JvmStatic
    fun get(): MutableList<Any> = sharedFiles

    /** Hides the soft keyboard that [view]'s window shows ([flags] true: only one shown implicitly). */
    @JvmStatic
    fun hideKeyboard(view: android.view.View, flags: Boolean) {
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, if (flags) android.view.inputmethod.InputMethodManager.HIDE_IMPLICIT_ONLY else 0)
    }

    /** Shows the soft keyboard for [view], or hides it when not [visible]. */
    @JvmStatic
    fun setKeyboardVisible(view: android.view.View, visible: Boolean) {
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager ?: return
        if (visible) imm.showSoftInput(view, 0) else imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A settings screen's modal body: [content] in a scrolled column (ScrollLayouts.columnWithScrollBar). */
    @JvmStatic
    fun showModal(
        modifier: Any?, state: Any?, arrangement: Any?, alignment: Any?, reverse: Boolean, fill: Boolean,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = ScrollLayouts.columnWithScrollBar(modifier, state, arrangement, alignment, reverse, fill, content, composer, changed, defaults)

    /** Puts [text] on [clipboard] (a message's or a record's text copied). */
    @JvmStatic
    fun applyText(clipboard: androidx.compose.ui.platform.ClipboardManager, text: String) =
        clipboard.setText(androidx.compose.ui.text.AnnotatedString(text))

    /** This object, as Kotlin callers reach it (FileUtils.instance). */
    @JvmStatic
    val instance: FileUtils get() = this

    /** The call's picture-in-picture state. */
    @JvmStatic
    val shared: CallPipState get() = CallPipState

    /** The stored flag that FlagToggleContinuation turns over. */
    @JvmStatic
    val store: FlagStore get() = FlagStore

    /** The platform's controls (app.player.MediaController); null until a platform sets one. */
    @JvmField
    var controller: MediaController? = null

    /**
     * Pushes the theme's light levels to [controller]'s options: [light] and [lightBars] (the
     * active theme's, so both take one value), then [flag] (left false where [defaults] has bit 4,
     * as ActionRunner's 12 has); no caller gives a colour, so it stays unspecified. Nothing
     * happens while no controller is set.
     */
    @JvmStatic
    fun update(controller: MediaController?, light: Boolean, lightBars: Boolean, flag: Boolean, defaults: Int) {
        controller ?: return
        val color = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        controller.applyOptions(light, lightBars, if (defaults and 4 != 0) false else flag, color)
    }

    /**
     * Whether the system's battery optimisation applies to the app, so that it may stop the
     * background modes' work (the notification mode alert then tells the user about it).
     */
    fun isActive(): Boolean {
        val context = ActivityTracker.context()
        val power = context.getSystemService(android.content.Context.POWER_SERVICE) as? android.os.PowerManager ?: return false
        return !power.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * Opens the audio of a call: the device's audio goes into its communication mode until the
     * handle is closed, which puts it back into the normal mode.
     */
    fun open(): java.io.Closeable {
        val audio = ActivityTracker.context().getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager
        audio.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
        return java.io.Closeable { audio.mode = android.media.AudioManager.MODE_NORMAL }
    }

    /** Copies [text] to [clipboard] as plain text (the copy button of the chat's share sheets). */
    @JvmStatic
    fun copyText(clipboard: androidx.compose.ui.platform.ClipboardManager, text: String) {
        clipboard.setText(androidx.compose.ui.text.AnnotatedString(text))
    }

    /** The names of the two data files in [dataDir] that a restore copies back from their ".bak" copies. */
    const val primaryFileName = "chat.db"
    const val secondaryFileName = "agent.db"

    /** Shows [view] when [visible], else takes it out of the layout (ViewVisibilityJob). */
    @JvmStatic
    fun updateView(view: android.view.View, visible: Boolean) {
        view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** The directory of the app's data files: the application's files directory, set by [initialize]. */
    lateinit var dataDir: File
        private set

    /**
     * Readies the file helpers before the start (ServiceStartCoroutine, NotificationCheckCoroutine
     * call it right before Startup.start): takes the application's files directory as [dataDir]
     * and makes sure that it exists.
     */
    @JvmStatic
    fun initialize() {
        val dir = ActivityTracker.context().filesDir
        if (!dir.isDirectory) dir.mkdirs()
        dataDir = dir
    }

    /**
     * Accepts the contact request [chatId] (the request's id, as the notification's action carries
     * it) of profile [userId] (null: the active one) through the core, and takes its notification
     * back; a chatId that is not a request's id does nothing.
     */
    fun acceptContactRequest(userId: Long?, chatId: String) {
        val requestId = chatId.toLongOrNull() ?: return
        val owner = userId ?: AppSettings.currentUser.value?.userId ?: return
        ApiClient.apiAcceptContactRequest(null, owner, requestId) ?: return
        (AppSettings.notifierState.value as? NtfManager)?.cancelNotificationsForChat(owner, requestId)
    }

    /**
     * Shows the welcome dialog: the sheet of the app's about pages (showCountryPicker) in the
     * modal host. Closing it marks the welcome as shown. [title] and [onClose] are optional: a
     * caller's own title is not drawn by the sheet, and [onClose] runs after it closes.
     */
    fun showDialog(title: String?, onClose: (() -> Unit)?) {
        val host = DialogHost.instance
        host.showModal {
            val close = remember {
                {
                    host.close()
                    AppSettings.markWelcomeShown()
                    onClose?.invoke()
                    Unit
                }
            }
            host.showCountryPicker(true, false, close, currentComposer, 0)
        }
    }

    /**
     * [image] as a JPEG data URI ("data:image/jpg;base64,…") of at most [maxLength] characters:
     * the quality goes down first, then the size, until it fits.
     */
    @JvmStatic
    fun encode(image: androidx.compose.ui.graphics.ImageBitmap, maxLength: Long): String {
        var picture = org.jetbrains.skia.Image.makeFromBitmap(image.asSkiaBitmap())
        while (true) {
            for (quality in 85 downTo 5 step 20) {
                val bytes = picture.encodeToData(org.jetbrains.skia.EncodedImageFormat.JPEG, quality)!!.bytes
                val uri = "data:image/jpg;base64," + java.util.Base64.getEncoder().encodeToString(bytes)
                if (uri.length <= maxLength || picture.width <= 8) return uri
            }
            picture = scaled(picture, picture.width * 3 / 4, picture.height * 3 / 4)
        }
    }

    /** [image]'s PNG bytes. */
    @JvmStatic
    fun toBytes(image: androidx.compose.ui.graphics.ImageBitmap): ByteArray =
        org.jetbrains.skia.Image.makeFromBitmap(image.asSkiaBitmap()).encodeToData(org.jetbrains.skia.EncodedImageFormat.PNG)!!.bytes

    /** The image of [bytes] as a data URI of at most [maxLength] characters ([encode]). */
    @JvmStatic
    fun limitSize(bytes: ByteArray, maxLength: Long): String =
        encode(org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap(), maxLength)

    /** [image] scaled down to fit 1920 px on its longer side (as it is when it already fits). */
    @JvmStatic
    fun resize(image: androidx.compose.ui.graphics.ImageBitmap): androidx.compose.ui.graphics.ImageBitmap {
        val longer = maxOf(image.width, image.height)
        if (longer <= 1920) return image
        val picture = scaled(org.jetbrains.skia.Image.makeFromBitmap(image.asSkiaBitmap()), image.width * 1920 / longer, image.height * 1920 / longer)
        return picture.toComposeImageBitmap()
    }

    private fun scaled(picture: org.jetbrains.skia.Image, width: Int, height: Int): org.jetbrains.skia.Image {
        val surface = org.jetbrains.skia.Surface.makeRasterN32Premul(maxOf(width, 1), maxOf(height, 1))
        surface.canvas.drawImageRect(picture, org.jetbrains.skia.Rect.makeWH(surface.width.toFloat(), surface.height.toFloat()))
        return surface.makeImageSnapshot()
    }

    /** Copies [file] to where [target] points, then runs [done]. */
    @JvmStatic
    fun readInto(file: File, target: java.net.URI, done: () -> Unit) {
        file.copyTo(File(target), overwrite = true)
        done()
    }

    /** What a loaded image of [event]'s file is kept under: the file and where it is on this device. */
    @JvmStatic
    fun reactionKey(event: app.model.ReactionEvent): String = "${event.fileId}:${event.fileSource?.filePath}"

    /**
     * The image at [url]: a data URI's base64 bytes (a message's preview) or a file on this
     * device; null when there is none or it doesn't decode.
     */
    @JvmStatic
    fun imageOf(url: String): androidx.compose.ui.graphics.ImageBitmap? = try {
        val bytes = if (url.startsWith("data:")) {
            java.util.Base64.getMimeDecoder().decode(url.substringAfter(","))
        } else {
            File(url).takeIf { it.isFile }?.readBytes()
        }
        bytes?.let { org.jetbrains.skia.Image.makeFromEncoded(it).toComposeImageBitmap() }
    } catch (e: Exception) {
        null
    }

    /**
     * [modifier] that marks [pressState] while a pointer presses it and runs [onPress] on a
     * secondary-button press (the item's menu); as it is when not [enabled] or while items are
     * being selected ([selection]).
     */
    @JvmStatic
    fun pressable(
        modifier: androidx.compose.ui.Modifier, enabled: Boolean, pressState: androidx.compose.runtime.MutableState<Boolean>,
        selection: androidx.compose.runtime.State<Any?>, onPress: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ): androidx.compose.ui.Modifier =
        if (!enabled || selection.value == true) modifier
        else modifier.pointerInput(onPress) {
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent()
                    when (event.type) {
                        androidx.compose.ui.input.pointer.PointerEventType.Press -> {
                            pressState.value = true
                            if (event.buttons.isSecondaryPressed) onPress()
                        }
                        androidx.compose.ui.input.pointer.PointerEventType.Release -> pressState.value = false
                    }
                }
            }
        }

    /** The menu button ([MenuItemButton]), as ComposeActionHolder's kind 0 replays it. */
    @JvmStatic
    fun renderMenuItem(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, onClick: () -> Unit, enabled: Boolean) =
        composables.drawWith(composer) { MenuItemButton(onClick, enabled) }

    /** A record control of the player ([PlayerControl], not selected). */
    @JvmStatic
    fun renderRecordControls(
        modifier: androidx.compose.ui.Modifier, loader: pages.PageLoader, params: layout.LayoutParams, painter: androidx.compose.ui.graphics.painter.Painter,
        enabled: Boolean, icon: icons.ComposableIcon, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composables.drawWith(composer) { PlayerControl(modifier, painter, enabled, false, icon) }

    /** A playback control of the player ([PlayerControl]). */
    @JvmStatic
    fun renderPlayback(
        modifier: androidx.compose.ui.Modifier, loader: pages.PageLoader, params: layout.LayoutParams, painter: androidx.compose.ui.graphics.painter.Painter,
        enabled: Boolean, selected: Boolean, icon: icons.ComposableIcon, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composables.drawWith(composer) { PlayerControl(modifier, painter, enabled, selected, icon) }

    /** The player's records across ([PagedList]): [content] adds the items; [reverse] lists them from the end. */
    @JvmStatic
    fun renderRecordAll(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState, pages: pages.PageStore, reverse: Boolean,
        loader: pages.PageLoader, params: layout.LayoutParams, shape: androidx.compose.ui.graphics.Shape, scale: Boolean,
        first: androidx.compose.runtime.State<*>, second: androidx.compose.runtime.State<*>, third: androidx.compose.runtime.State<*>, enabled: Boolean,
        content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composables.drawWith(composer) { PagedList(modifier, state, pages.padding, reverse, true, androidx.compose.ui.Alignment.TopStart, content) }

    /** The player's settings down ([PagedList]), aligned by [alignment]: [content] adds the rows. */
    @JvmStatic
    fun renderSettings(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState, pages: pages.PageStore, reverse: Boolean,
        loader: pages.PageLoader, params: layout.LayoutParams, shape: androidx.compose.ui.graphics.Shape, scale: Boolean,
        first: androidx.compose.runtime.State<*>, second: androidx.compose.runtime.State<*>, third: androidx.compose.runtime.State<*>, fourth: androidx.compose.runtime.State<*>,
        alignment: androidx.compose.ui.Alignment, content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composables.drawWith(composer) { PagedList(modifier, state, pages.padding, reverse, false, alignment, content) }

    /** The audio settings ([AudioSettings]), as ComposeAudioSettings replays them. */
    @JvmStatic
    fun showAudioSettings(
        context: androidx.compose.runtime.MutableState<*>, enabled: Boolean, tag: String, override: Boolean,
        preferences: androidx.compose.runtime.MutableState<*>, provider: androidx.compose.runtime.MutableState<*>, webSession: String, visible: Boolean,
        onChange: (Boolean) -> Unit, onClick: () -> Unit, onSelect: (String) -> Unit, flusher: ui.Flusher, onDismiss: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
    ) = composables.drawWith(composer) { AudioSettings(enabled, tag, webSession, visible, onChange, onClick, onSelect, flusher, onDismiss) }

    /** The folder of the archives that a move from another device downloads (in the app's files). */
    fun migrationDir(): File = File(ActivityTracker.context().filesDir, "migration")

    /** [modifier] whose click, as accessibility services reach it, runs [action] (SettingsRowLambda's indicator). */
    @JvmStatic
    fun attachAction(modifier: androidx.compose.ui.Modifier, action: () -> Unit): androidx.compose.ui.Modifier =
        modifier.semantics { onClick { action(); true } }

    /** The device the app runs on (its SDK level), as MultiActionCallback kind 0 asks it. */
    @JvmStatic
    val device: DeviceInfo get() = DeviceInfo
}

/** The device the app runs on. */
object DeviceInfo {
    /** The Android SDK level, null where there is none. */
    fun sdkVersion(): Int? = app.platform.PlatformVersion.sdkVersion
}
