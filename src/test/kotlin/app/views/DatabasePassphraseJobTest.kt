/*
 * Checks, through the composed window, that the database passphrase screen rates a new
 * passphrase's strength, refuses confirmations that differ, and on success changes the engine's
 * key and keeps it with DatabaseKeys. It also checks that both stay as they were when the current
 * passphrase given is not the database's. Each test installs the software key store provider and
 * starts from a fresh install before Startup.start(). Cleanup removes the stored key and empties
 * the install again. The private typeInto finds a field by the label drawn inside it, because
 * AppDriver.type only ever reaches the first field.
 */
package app.views

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import chatcore.ChatEngine
import chatcore.hasDatabaseKey
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import keystore.SoftwareKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** The database passphrase, set from the settings hub with its strength shown, kept by the device; a wrong current one is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class DatabasePassphraseJobTest {
    @Before
    fun startFresh() {
        SoftwareKeyStoreProvider.install()
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        // The stored key goes before the fresh install, so the next test does not start with a
        // passphrase kept from this one.
        DatabaseKeys.remove()
        AppDriver.freshInstall()
    }

    /** Types [text] into the text field that the label [label] marks. */
    private fun typeInto(host: androidx.activity.compose.ComposeHost, label: String, text: String) {
        // The label's node is awaited first, and the centre of its bounds is the point the field
        // must cover; a missing label fails at once with its name.
        val at = (awaitText(host, label) ?: error("no field \"$label\"")).boundsInWindow.center
        // Of the nodes that take SetText, the first whose window bounds contain that point is
        // taken, so the field around the label answers rather than another field.
        val field = host.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && it.boundsInWindow.contains(at) }
        // SetText replaces the field's whole content, so typing twice into the same field, as the
        // test does with the new passphrase, leaves only the last text.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun thePassphraseIsSetWithItsStrengthAndKeptAndAWrongCurrentOneIsRefused() {
        // The profile is made in the core before onboarded() reads it, so the app starts on the
        // main layout with Ada Lovelace current.
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        click(host, "Database passphrase")
        assertNotNull(awaitText(host, "Update passphrase"))

        // Three lowercase letters are rated Weak; the mixed-case passphrase with a digit and a
        // hyphen is then rated Strong.
        typeInto(host, "New passphrase", "abc")
        assertNotNull(awaitText(host, "Weak"))
        typeInto(host, "New passphrase", "Correct-Horse9")
        assertNotNull(awaitText(host, "Strong"))
        typeInto(host, "Confirm new passphrase", "Correct-Horse8")
        click(host, "Update passphrase")
        // The confirmation differs by one character, so the update is refused, and the engine's
        // key is checked afterwards as unchanged.
        assertNotNull(awaitText(host, "The new passphrases differ"))
        assertTrue(ChatEngine.hasDatabaseKey(""))

        typeInto(host, "Confirm new passphrase", "Correct-Horse9")
        click(host, "Update passphrase")
        assertNotNull(awaitText(host, "Passphrase updated"))
        assertTrue(ChatEngine.hasDatabaseKey("Correct-Horse9"))
        // The device's stored passphrase matches the one the engine now opens with.
        assertEquals("Correct-Horse9", DatabaseKeys.stored())

        // The current passphrase must be the database's: another one changes nothing.
        typeInto(host, "Current passphrase", "nope")
        // New and confirmation fields match here, so the current passphrase is the only thing left
        // to refuse.
        typeInto(host, "New passphrase", "other")
        typeInto(host, "Confirm new passphrase", "other")
        click(host, "Update passphrase")
        assertNotNull(awaitText(host, "wrong passphrase"))
        assertTrue(ChatEngine.hasDatabaseKey("Correct-Horse9"))
        assertEquals("Correct-Horse9", DatabaseKeys.stored())
    }
}
