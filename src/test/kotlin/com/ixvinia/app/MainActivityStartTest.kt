package com.ixvinia.app

import androidx.activity.compose.ComposeHost
import androidx.activity.compose.composeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.model.AppSettings
import chatcore.ChatEngine
import onboarding.OnboardingStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.Manifest
import android.os.Looper
import startup.Startup
import state.AppCore
import java.io.File

/**
 * Starts the program as Android starts it (SimplexApp, then MainActivity) and looks at what the
 * activity's window shows. README's start command runs this class; the frame is left in
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
// 360 x 780 dp at xxhdpi (3.0): a 1080 x 2340 px window.
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class MainActivityStartTest {

    /**
     * The core and the app state are process-wide, so each test starts from a fresh install: the
     * engine and the state that the start and onboarding fill are emptied before and after each
     * test (after, so that the next test's Application starts its chat on an empty engine), and
     * the chat is then started as SimplexApp starts it.
     */
    @Before
    fun startFresh() {
        freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = freshInstall()

    private fun freshInstall() {
        ChatEngine.reset()
        AppSettings.currentUser.value = null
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
        AppCore.sessions.current().onboarding.onStep(OnboardingStep.Step1_SimpleXInfo)
    }

    @Test
    fun startShowsTheFirstScreenAndSavesItToPng() {
        val host = start()
        assertEquals(1080, host.width)
        assertEquals(2340, host.height)
        // The first screen of a fresh install, once it is composed.
        awaitText(host, WELCOME_TITLE)
        val png = host.savePng(File("target/start.png"))
        assertTrue(png.length() > 0)
    }

    @Test
    fun freshInstallShowsTheFirstOnboardingScreen() {
        val host = start()
        assertNotNull("no node with the text \"$WELCOME_TITLE\"", awaitText(host, WELCOME_TITLE))
        assertNotNull("no node with the text \"$CREATE_PROFILE\"", findText(host, CREATE_PROFILE))
    }

    @Test
    fun onboardingWithANameMakesTheCoreHoldThatUserAndShowsTheMainLayout() {
        val host = start()
        click(host, CREATE_PROFILE)
        val field = awaitNode(host) { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertNotNull("no text field for the profile name", field)
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(NAME))
        click(host, CREATE)
        click(host, CONTINUE)
        // The main layout (UserPickerLayout): the user's name in the list and the empty center pane.
        assertNotNull("no node with the text \"$NO_CHATS\"", awaitText(host, NO_CHATS))
        assertNotNull("no node with the text \"$NAME\"", awaitText(host, NAME))
        // The engine holds the user as its active one, and the facade and AppCore show it.
        val active = ChatEngine.activeUser()
        assertEquals(NAME, active?.displayName)
        assertEquals(listOf(NAME), ChatEngine.listUsers().map { it.displayName })
        assertEquals(active?.userId, AppSettings.currentUser.value?.userId)
        assertEquals(NAME, AppCore.currentUser.value?.displayName)
    }

    @Test
    fun firstStartAsksForTheNotificationPermissionOnlyWhileItIsMissing() {
        val asking = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(asking).lastRequestedPermission?.requestedPermissions?.single())
        shadowOf(SimplexApp.instance).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val granted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(granted).lastRequestedPermission)
    }

    private fun start(): ComposeHost {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.composeHost ?: error("MainActivity set no content")
    }

    /** Waits for the node with [text] and clicks the middle of it. */
    private fun click(host: ComposeHost, text: String) {
        val node = awaitText(host, text) ?: error("no node with the text \"$text\"")
        host.click(node.boundsInWindow.center)
    }

    /** Renders frames (and runs what the main looper has queued) until [text] shows, at most 10 s. */
    private fun awaitText(host: ComposeHost, text: String): SemanticsNode? =
        awaitNode(host) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun awaitNode(host: ComposeHost, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            host.render()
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

    private fun findText(host: ComposeHost, text: String): SemanticsNode? = host.nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }

    private companion object {
        // The title and the button of the first onboarding step (setup.IntroStep: the first
        // commit's OnboardingContentLambda, strings intro_title and button_label).
        const val WELCOME_TITLE = "How it works"
        const val CREATE_PROFILE = "Create your profile"
        // The profile screen's button, the notifications step's button and the empty center pane.
        const val CREATE = "Create"
        const val CONTINUE = "Continue"
        const val NO_CHATS = "You have no chats"
        const val NAME = "Alice"
    }
}
