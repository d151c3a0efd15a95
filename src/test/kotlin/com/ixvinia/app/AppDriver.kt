package com.ixvinia.app

import android.os.Looper
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.composeHost
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.model.AccountRepository
import app.ui.DialogController
import app.model.AppSettings
import chatcore.ChatEngine
import chatcore.EngineUser
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import onboarding.OnboardingStep
import org.jetbrains.skia.Bitmap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shell.Panel
import state.AppCore
import kotlin.math.abs

/**
 * What the job tests share: a fresh install of the program, its start as Android starts it
 * (SimplexApp, then MainActivity) and a user's hands on the composed window (click, type, wait for
 * a text). Tests run with @Config(application = SimplexApp::class).
 */
object AppDriver {
    /**
     * The core and the app state are process-wide, so each test starts from a fresh install: the
     * engine and the state that the start and onboarding fill are emptied (before and after each
     * test, so that the next test's Application starts its chat on an empty engine). The
     * Application's own start runs on another thread: it ends before anything is emptied, so that
     * it doesn't read or write the state that the test then sets up.
     */
    fun freshInstall() {
        (RuntimeEnvironment.getApplication() as? SimplexApp)?.let { app -> runBlocking { withTimeout(10_000) { app.startJob.join() } } }
        ChatEngine.reset()
        AppSettings.currentUser.value = null
        AppSettings.activeState.value = null
        AccountRepository.chats.value = emptyList()
        AppSettings.activeCalls.clear()
        AppSettings.activeCall.value = null
        AppSettings.showCallView.value = false
        AppSettings.callCommands.clear()
        AppSettings.users.value = null
        AppSettings.chatsLoaded.value = null
        AppSettings.newChatSheetOpen.value = false
        AppSettings.pendingConnection.value = null
        AppSettings.errorKind = null
        AppCore.storageReady.value = null
        AppCore.chatRunning.value = false
        AppCore.errorMessage.value = null
        AppCore.currentChatId.value = null
        AppCore.clearPendingSetup()
        // The screens and dialogs that a test left open go with the install.
        listOf(Panel.left, Panel.center, Panel.right, Panel.overlay).forEach { it.closeAll() }
        DialogController.primary.clear()
        DialogController.secondary.clear()
        shell.ModalHost.primary.closeAll()
        shell.ModalHost.secondary.closeAll()
        app.chat.ui.ChatDrafts.clear()
        AppCore.sessions.current().onboarding.onStep(OnboardingStep.Step1_SimpleXInfo)
    }

    /**
     * Profile [name], connected in the core to profile [contactName], has finished onboarding before
     * the start and is the current one. Answers the contact's profile.
     */
    fun onboardedWithContact(name: String, contactName: String): EngineUser {
        val contact = ChatEngine.createActiveUser(contactName)
        val link = ChatEngine.createLink(contact.userId)
        ChatEngine.connect(ChatEngine.createActiveUser(name).userId, link)
        onboarded()
        return contact
    }

    /** The profiles made in the core before the start are read, and the current one has finished onboarding. */
    fun onboarded() {
        AppSettings.loadUsers()
        AppCore.sessions.current().onboarding.onStep(OnboardingStep.OnboardingComplete)
    }

    /** The id of the one contact that profile [userId] has in the core. */
    fun onlyContactId(userId: Long): Long = ChatEngine.contacts(userId).single()["contactId"]!!.jsonPrimitive.long

    /** Starts MainActivity and answers its window. */
    fun start(): Pair<MainActivity, ComposeHost> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to (activity.composeHost ?: error("MainActivity set no content"))
    }

    /** Waits for the node described as [description] (an icon's button) and clicks the middle of it. */
    fun clickDescribed(host: ComposeHost, description: String) {
        val node = awaitDescribed(host, description) ?: error("no node described as \"$description\"")
        host.click(node.boundsInWindow.center)
    }

    /** Renders frames until a node described as [description] shows, at most 10 s. */
    fun awaitDescribed(host: ComposeHost, description: String): SemanticsNode? =
        awaitNode(host) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    /** Waits for the node with [text] and clicks the middle of it. */
    fun click(host: ComposeHost, text: String) {
        val node = awaitText(host, text) ?: error("no node with the text \"$text\"")
        host.click(node.boundsInWindow.center)
    }

    /** Waits for [text] and clicks the node with it that is drawn last: on top, as a sheet's row over the list's. */
    fun clickTop(host: ComposeHost, text: String) {
        awaitText(host, text) ?: error("no node with the text \"$text\"")
        host.click(host.nodes().last { hasText(it, text) }.boundsInWindow.center)
    }

    /**
     * A long press on the lowest node that shows [text], as accessibility gives it: the long-click
     * action of the nearest node around the text that takes one.
     */
    fun longClick(host: ComposeHost, text: String) {
        awaitText(host, text) ?: error("no node with the text \"$text\"")
        var node: SemanticsNode? = host.nodes().filter { hasText(it, text) }.maxBy { it.boundsInWindow.top }
        while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        (node ?: error("nothing around \"$text\" takes a long press")).config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    /** Waits for [text], then holds a finger on the last node that shows it (a chat's bubble over the list's row) for a second and lifts it. */
    fun longPress(host: ComposeHost, text: String) {
        awaitText(host, text) ?: error("no node with the text \"$text\"")
        val at = host.nodes().last { hasText(it, text) }.boundsInWindow.center
        host.scene.sendPointerEvent(PointerEventType.Press, at)
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            frame(host)
            Thread.sleep(16)
        }
        host.scene.sendPointerEvent(PointerEventType.Release, at)
        frame(host)
    }

    /** Types [text] into the first text field that shows. */
    fun type(host: ComposeHost, text: String) {
        val field = awaitNode(host) { it.config.getOrNull(SemanticsActions.SetText) != null } ?: error("no text field")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Renders frames (and runs what the main looper has queued) until [text] shows, at most 10 s. */
    fun awaitText(host: ComposeHost, text: String): SemanticsNode? = awaitNode(host) { hasText(it, text) }

    /** Renders frames until no node shows [text], at most 10 s; true when it went. */
    fun awaitGone(host: ComposeHost, text: String): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            frame(host)
            if (findText(host, text) == null) return true
            Thread.sleep(16)
        }
        return false
    }

    fun awaitNode(host: ComposeHost, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            frame(host)
            host.nodes().firstOrNull(match)?.let {
                // One more frame after it shows, so an entering animation has started drawing.
                Thread.sleep(300)
                host.render()
                return it
            }
            Thread.sleep(16)
        }
        return null
    }

    fun findText(host: ComposeHost, text: String): SemanticsNode? = host.nodes().firstOrNull { hasText(it, text) }

    /** Runs what the main looper has queued and draws a frame. */
    fun frame(host: ComposeHost) {
        shadowOf(Looper.getMainLooper()).idle()
        host.render()
    }

    /**
     * How far the pixels of [bounds] in the window's current frame stand out from the colour at its
     * top left corner (what the text there is drawn on): the largest difference in luminance, 0 to 1.
     */
    fun contrast(host: ComposeHost, bounds: Rect): Double {
        val window = Bitmap.makeFromImage(host.render())
        fun luminance(color: Int) = (0.299 * ((color shr 16) and 0xff) + 0.587 * ((color shr 8) and 0xff) + 0.114 * (color and 0xff)) / 255
        val around = luminance(window.getColor(bounds.left.toInt(), bounds.top.toInt()))
        return (bounds.left.toInt() until bounds.right.toInt()).maxOf { x -> (bounds.top.toInt() until bounds.bottom.toInt()).maxOf { y -> abs(luminance(window.getColor(x, y)) - around) } }
    }

    private fun hasText(node: SemanticsNode, text: String) =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
}

/** The lifecycle owner of a screen that a test runs alone: resumed until the test moves [registry] on. */
class TestLifecycleOwner : LifecycleOwner {
    val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    override val lifecycle: Lifecycle get() = registry
}
