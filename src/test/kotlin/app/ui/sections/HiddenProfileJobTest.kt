/*
 * Hides a profile through the settings hub's password form, reaching the form by its "Hide
 * profile" row. The tests cover three cases: a successful hide, mismatched passwords, and hiding
 * the only visible profile. A third case checks that a profile hidden in the core before start is
 * left out of the profile picker. The passwords are set through the fields' SetText semantics
 * actions rather than typed key by key.
 */
package app.ui.sections

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import chatcore.ChatEngine
import chatcore.hideUser
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** Hiding a profile from the settings hub's ACCOUNT section, through SettingsContentRenderer2's password form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class HiddenProfileJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /** Types [password] into the form's password field and [repeated] into its confirmation. */
    private fun typePasswords(host: androidx.activity.compose.ComposeHost, password: String, repeated: String) {
        // Waits until some text field exists, so the form has been composed before its fields are
        // looked up.
        AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The form's two fields are drawn last, over the hub.
        val fields = host.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeLast(2)
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
        AppDriver.frame(host)
        // The nodes are queried again after the frame, so the confirmation field, the second of
        // the last two, is taken from the current tree.
        host.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeLast(2)[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(repeated))
    }

    @Test
    fun theCurrentProfileIsHiddenBehindItsPasswordInTheCore() {
        // Two profiles are created so that Ada, the active one, is not the last visible profile
        // and may be hidden.
        ChatEngine.createActiveUser("Grace")
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        click(host, "Hide profile")
        typePasswords(host, "secret", "secret")
        click(host, "Save profile password")
        // The save button going away shows that the form closed after saving.
        assertTrue(awaitGone(host, "Save profile password"))
        // The core keeps the password as the user's viewPwd, and AppSettings' current user must
        // now be marked hidden.
        assertEquals("secret", ChatEngine.activeUser()?.viewPwd)
        assertEquals(true, app.model.AppSettings.currentUser.value?.hidden)
    }

    @Test
    fun differingPasswordsAreShownAndTheLastVisibleProfileIsNotHidden() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        click(host, "Hide profile")
        // "secrex" differs only in its last character, which is enough for the mismatch message.
        typePasswords(host, "secret", "secrex")
        assertNotNull(awaitText(host, "The passwords differ"))

        typePasswords(host, "secret", "secret")
        assertTrue(awaitGone(host, "The passwords differ"))
        click(host, "Save profile password")
        // Ada is the only profile here, so the save is refused with this message and the core
        // keeps no password for her.
        assertNotNull(awaitText(host, "can't hide the last visible profile"))
        assertNull(ChatEngine.activeUser()?.viewPwd)
    }

    @Test
    fun aHiddenProfileIsNotListedInTheProfilePicker() {
        val grace = ChatEngine.createActiveUser("Grace")
        ChatEngine.createActiveUser("Ada Lovelace")
        // Grace is hidden in the core before the UI starts, so the picker is built without her
        // from the beginning.
        ChatEngine.hideUser(grace.userId, "secret")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        // Settings is awaited first so the picker is fully drawn before Grace's absence is
        // checked, since findText does not wait.
        assertNotNull(awaitText(host, "Settings"))
        assertNull(AppDriver.findText(host, "Grace"))
    }
}
