/*
 * Saves contact preferences with saveContactPreferences on an IO coroutine against a reset
 * ChatEngine. It then reads them back with ApiClient.apiGetContacts. The save helper pumps the
 * main looper while it waits for the job, and reports whether the completion callback ran. A
 * second save, for an id the core does not hold, checks that the screen's saved state keeps the
 * first save's value and that ApiClient.lastError records the failure.
 */
package app.chat.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatOptions
import app.model.Contact
import app.model.ContactFeaturesAllowed
import app.model.DirectChat
import app.model.FeatureAllowed
import app.model.FeaturePreference
import chatcore.ChatEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A contact's preferences saved from its info screen (saveContactPreferences): the core keeps them, then the screen's saved state follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactPreferencesSaveTest {
    /**
     * The edited values are wrapped in a fresh state on each call, while saved is the caller's
     * state, so its value can be checked afterwards.
     */
    private fun save(contact: Contact, edited: ContactFeaturesAllowed, saved: androidx.compose.runtime.MutableState<ContactFeaturesAllowed>): Boolean {
        var done = false
        val job = CoroutineScope(Dispatchers.IO).launch {
            saveContactPreferences(AppSettings.instance, null, contact, { done = true }, mutableStateOf(edited), saved)
        }
        val end = System.currentTimeMillis() + 10_000
        // The loop stops when the job completes or 10 s pass. If the callback never ran, done
        // stays false.
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done
    }

    @Test
    fun savedPreferencesReachTheCoreAndAFailedSaveKeepsTheLastSaved() {
        ChatEngine.reset()
        val contact = runBlocking {
            assertTrue(ApiClient.start())
            ApiClient.apiCreateActiveUser("bob")!!
            val link = ApiClient.apiCreateLink(null)!!
            ApiClient.apiCreateActiveUser("alice")!!
            (ApiClient.apiConnect(null, link, ChatOptions())!!.info as DirectChat).contact
        }
        val yes = FeaturePreference(FeatureAllowed.YES)
        val no = FeaturePreference(FeatureAllowed.NO)
        // The asserts below read the edited values back from the core: timedMessages yes with ttl
        // 3600, fullDelete yes, reactions no, calls yes.
        val before = ContactFeaturesAllowed(false, null, no, no, no, no, no)
        val edited = ContactFeaturesAllowed(true, 3600, yes, no, yes, no, yes)
        val saved = mutableStateOf(before)

        assertTrue(save(contact, edited, saved))
        assertEquals(edited, saved.value)
        // single() holds because the active user has exactly this one contact.
        val kept = runBlocking { ApiClient.apiGetContacts(null)!!.single() }.userPreferences
        assertEquals(FeatureAllowed.YES, kept.timedMessages!!.allow)
        assertEquals(3600, kept.timedMessages!!.ttl)
        assertEquals(FeatureAllowed.YES, kept.fullDelete!!.allow)
        assertEquals(FeatureAllowed.NO, kept.reactions!!.allow)
        assertEquals(FeatureAllowed.YES, kept.calls!!.allow)

        // a contact that the core does not know: nothing is saved, the screen keeps the last saved
        assertTrue(save(contact.copy(contactId = 9999), before, saved))
        // The save above still returned true, so the callback runs even when the core rejects the
        // contact. Only the unchanged saved state shows the failure.
        assertEquals(edited, saved.value)
        assertEquals("contactNotFound", ApiClient.lastError.value!!.kind)
    }
}
