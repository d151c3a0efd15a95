package com.ixvinia.app

import androidx.activity.compose.ComposeHost
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.findText
import com.ixvinia.app.AppDriver.freshInstall
import com.ixvinia.app.AppDriver.type
import app.model.AccountRepository
import app.model.AppSettings
import chatcore.ChatEngine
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
import state.AppCore
import android.Manifest
import startup.Startup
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

    @Before
    fun startFresh() {
        freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = freshInstall()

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
        type(host, NAME)
        click(host, CONFIRM)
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
    fun theMainLayoutLoadsTheProfilesChatsFromTheCore() {
        AppDriver.onboardedWithContact(NAME, "Bob")
        val host = start()
        assertNotNull(awaitText(host, NAME))
        // The sync-state check of the main layout reads the chats into the repository.
        val chats = AppDriver.awaitNode(host) { AccountRepository.chats.value.isNotEmpty() }?.let { AccountRepository.chats.value }
        assertEquals(listOf("Bob"), chats?.map { it.info.displayName })
        assertEquals(chats, AppSettings.activeState.value?.chats)
    }

    @Test
    fun thePickerMakesAnotherProfileTheCurrentOneWithItsChats() {
        val bob = AppDriver.onboardedWithContact(NAME, "Bob")
        val host = start()
        // The current profile at the top of the sidebar opens the picker, which lists the profiles.
        click(host, NAME)
        // the picker's row, drawn over the chat list's row of the same name
        AppDriver.clickTop(host, "Bob")
        assertEquals(bob.userId, ChatEngine.activeUser()?.userId)
        assertEquals(bob.userId, AppSettings.currentUser.value?.userId)
        val chats = AppDriver.awaitNode(host) { AccountRepository.chats.value.any { it.info.displayName == NAME } }
        assertNotNull("Bob's chat with $NAME is not listed", chats)
    }

    @Test
    fun thePickerOpensTheProfileSetupWhereAnotherProfileBecomesTheCurrentOne() {
        AppDriver.onboardedWithContact(NAME, "Bob")
        val (activity, host) = AppDriver.start()
        click(host, NAME)
        click(host, "Create profile")
        // Back leaves the setup, and no profile is made.
        assertNotNull(awaitText(host, "Display name"))
        activity.onBackPressed()
        assertTrue(AppDriver.awaitGone(host, "Display name"))
        assertEquals(2, ChatEngine.listUsers().size)

        click(host, NAME)
        click(host, "Create profile")
        // A name that another profile has is refused with the core's message.
        type(host, "Bob")
        click(host, CREATE)
        assertNotNull(awaitText(host, "duplicate display name: Bob"))
        type(host, "Carol")
        click(host, CREATE)
        assertTrue(AppDriver.awaitGone(host, "Display name"))
        assertEquals("Carol", ChatEngine.activeUser()?.displayName)
        assertEquals("Carol", AppSettings.currentUser.value?.displayName)
        assertNotNull(AppDriver.awaitNode(host) { AccountRepository.chats.value.isEmpty() })
        // The picker lists all three profiles.
        click(host, "Carol")
        assertNotNull(awaitText(host, NAME))
        assertNotNull(findText(host, "Bob"))
    }

    @Test
    fun firstStartAsksForTheNotificationPermissionOnlyWhileItIsMissing() {
        val asking = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(asking).lastRequestedPermission?.requestedPermissions?.single())
        shadowOf(SimplexApp.instance).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val granted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(granted).lastRequestedPermission)
    }

    private fun start(): ComposeHost = AppDriver.start().second

    private companion object {
        // The title and the button of the first onboarding step (setup.IntroStep: the first
        // commit's OnboardingContentLambda, strings intro_title and button_label).
        const val WELCOME_TITLE = "How it works"
        const val CREATE_PROFILE = "Create your profile"
        // The profile screen's button, the notifications step's button and the empty center pane.
        const val CREATE = "Create"
        // The first profile's button (app.ui.screen.Controller, string confirm_label).
        const val CONFIRM = "Confirm"
        const val CONTINUE = "Continue"
        const val NO_CHATS = "You have no chats"
        const val NAME = "Alice"
    }
}
