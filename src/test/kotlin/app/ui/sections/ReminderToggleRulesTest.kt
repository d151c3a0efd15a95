/*
 * Sets up an onboarded user with one contact, Bob, whose direct chat has its own record with
 * receipts off. The test then calls ReminderToggle directly while the app is on screen. Turning
 * receipts off matches Bob's setting and raises no alert. Turning them on conflicts with it and
 * asks whether all chats follow. Confirming that writes both the profile key and its ".all" key to
 * SettingsRepository. Teardown clears ChatSettingsStore as well as reinstalling.
 */
package app.ui.sections

import app.model.AppSettings
import app.model.ChatSettingsRecord
import app.model.ChatSettingsStore
import app.model.Contact
import app.model.DirectChat
import app.model.LocalProfile
import app.model.SettingsRepository
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/**
 * The profile's delivery receipts switch (ReminderToggle): a change that no chat overrides asks nothing; one that a
 * chat overrides asks whether the chats follow, and the answer is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ReminderToggleRulesTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        ChatSettingsStore.clear()
        AppDriver.freshInstall()
    }

    @Test
    fun aChangeThatAChatOverridesAsksWhetherTheChatsFollow() {
        AppDriver.onboardedWithContact("Ada Lovelace", "Bob")
        val ada = AppSettings.currentUser.value!!
        val bob = AppDriver.onlyContactId(ada.userId)
        // Bob's chat keeps its own setting: receipts off.
        ChatSettingsStore.put(null, DirectChat(Contact(bob, "Bob", LocalProfile(bob, "Bob", "", null, localAlias = ""))), ChatSettingsRecord(sendRcpts = false))
        val (_, host) = AppDriver.start()
        assertNotNull(awaitText(host, "Bob"))

        // Turning receipts off agrees with Bob's record, so after a frame no "Reminder off" alert
        // may appear.
        ReminderToggle(AppSettings.instance, ada, 1).invoke(false)
        frame(host)
        assertNull(AppDriver.findText(host, "Reminder off"))

        // Turning them on disagrees with Bob's record, so the alert must ask about the chats.
        ReminderToggle(AppSettings.instance, ada, 1).invoke(true)
        assertNotNull(awaitText(host, "Reminder on"))
        click(host, "Enable for all")
        // Polls for up to 5 s, drawing a frame each turn, until the ".all" key exists, because it
        // may be written after the click returns.
        val end = System.currentTimeMillis() + 5_000
        while (SettingsRepository.getString("reminders.${ada.userId}.all") == null && System.currentTimeMillis() < end) frame(host)
        // Both the profile's own key and its ".all" key hold "true" once the answer is kept.
        assertEquals("true", SettingsRepository.getString("reminders.${ada.userId}"))
        assertEquals("true", SettingsRepository.getString("reminders.${ada.userId}.all"))
    }
}
