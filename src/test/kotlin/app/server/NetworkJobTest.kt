/*
 * Turns the SOCKS proxy on from its screen, changes the port field from "9050" to "1080", and
 * waits until the chat engine's network config shows "localhost:1080". It then finishes the
 * activity, reruns the application's onCreate and builds a new MainActivity from the intent that
 * the finish started. The reopened screen must still show port 1080 and the switch on. The network
 * config in AppSettings is nulled before and after the test so no proxy carries between tests.
 */
package app.server

import androidx.activity.compose.ComposeHost
import androidx.activity.compose.composeHost
import app.flow.ActivityFinishAction
import com.ixvinia.app.MainActivity
import kotlinx.coroutines.GlobalScope
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.Continuation
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import chatcore.ChatEngine
import chatcore.networkConfig
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitNode
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** The SOCKS proxy screen (ProxyScreenContent), opened from the settings hub's CONNECTION row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class NetworkJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        // A fresh process holds no network settings of the core yet.
        app.model.AppSettings.instance.networkConfig = null
        Startup.start()
    }

    @After
    fun cleanUp() {
        // Cleared again so the next test also starts with no network settings.
        app.model.AppSettings.instance.networkConfig = null
        AppDriver.freshInstall()
    }

    /** Opens the hub and, below its fold, the proxy screen. */
    private fun openProxy(host: ComposeHost) {
        click(host, "Ada Lovelace")
        click(host, "Settings")
        // Waits until something can scroll, failing at once if nothing does.
        awaitNode(host) { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: error("nothing scrolls")
        // Scrolls the last scrollable node 1000 px down so the "SOCKS proxy" row below the fold is
        // reachable, and the frame after it lets layout settle before the click.
        host.nodes().last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f)
        frame(host)
        click(host, "SOCKS proxy")
        AppDriver.awaitText(host, "Use SOCKS proxy") ?: error("no proxy screen")
    }

    /**
     * Finds an editable node whose current text equals [text] and that accepts SetText; callers
     * treat a null answer as a failure.
     */
    private fun field(host: ComposeHost, text: String) =
        awaitNode(host) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text && it.config.getOrNull(SemanticsActions.SetText) != null }

    @Test
    fun aProxyTurnedOnIsHandedToTheCoreAndHoldsAfterARestart() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        openProxy(host)
        // The node whose toggle state is Off is taken as the proxy switch.
        val switch = awaitNode(host) { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }!!
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        frame(host)
        // The port field is found by its default "9050" and given the new value.
        field(host, "9050")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1080"))
        frame(host)
        click(host, "Status.")
        // Polls for up to 10 s, pumping a frame every 50 ms so pending UI work can run; the
        // engine's value is compared as JSON text, quotes included.
        val end = System.currentTimeMillis() + 10_000
        while (ChatEngine.networkConfig()["socksProxy"]?.toString() != "\"localhost:1080\"" && System.currentTimeMillis() < end) {
            frame(host); Thread.sleep(50)
        }
        // Checked again after the loop so a timeout fails with the value actually seen.
        assertEquals("\"localhost:1080\"", ChatEngine.networkConfig()["socksProxy"]?.toString())

        // The app starts again as its restart does it, after the process (its open screens and the
        // preferences it kept in memory) ended.
        shell.ModalHost.primary.closeModal()
        // Empties the queue of started activities so the read below answers only the one started
        // by the finish.
        shadowOf(SimplexApp.instance).clearNextStartedActivities()
        @Suppress("UNCHECKED_CAST")
        (ActivityFinishAction(null as Continuation<Any?>?) as Function2<Any?, Any?, Any?>).invoke(GlobalScope, null)
        val next = shadowOf(SimplexApp.instance).nextStartedActivity
        // The store file is cleared before onCreate so the settings come back from what was saved
        // rather than from memory.
        app.model.SettingsRepository.storeFile = null
        SimplexApp.instance.onCreate()
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().get().composeHost!!
        openProxy(again)
        assertNotNull(field(again, "1080"))
        // The bounds check accepts only a switch in the window's top 400 px, so a switch further
        // down doesn't satisfy it.
        assertNotNull(awaitNode(again) { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On && it.boundsInWindow.top < 400f })
    }
}
