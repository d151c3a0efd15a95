/*
 * Calls StateAction directly with shared mutable states for the toggle, busy flag and load state,
 * and AppSettings as its store. The calls pass the kinds 3, 1 and 0, in that order. Kind 3 shows a
 * dialog whose Confirm saves the toggle. Kind 1 moves the load state to LOADED. Kind 0 clears the
 * stored value and resets the load state and busy flag. The order matters: each step relies on
 * what the step before it left in the repository.
 */
package app.ui.sections

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.ApiClient
import app.model.AppSettings
import app.state.LoadState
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

/** StateAction's store state: confirming saves it, a load reads it back, a reset clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class StateActionRulesTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun confirmingSavesTheStateALoadReadsItAndAResetClearsIt() {
        AppDriver.onboarded()
        // The repository is cleared so load() starts as null, and the wait loop below can tell
        // when the save lands.
        ApiClient.getPrefs().repository.clear(null)
        val (_, host) = AppDriver.start()
        val toggle: MutableState<Any?> = mutableStateOf(true)
        val busy: MutableState<Any?> = mutableStateOf(false)
        val load: MutableState<Any?> = mutableStateOf(LoadState.IDLE)
        val store = AppSettings.instance

        StateAction(toggle, busy, store, load, 3).invoke()
        assertNotNull(awaitText(host, "Toggle dialog"))
        click(host, "Confirm")
        val end = System.currentTimeMillis() + 5_000
        // Polls with frames until the saved value appears, for at most 5 s.
        while (ApiClient.getPrefs().repository.load() == null && System.currentTimeMillis() < end) frame(host)
        assertEquals(true, ApiClient.getPrefs().repository.load())

        // Load is set back to IDLE so that any LOADED seen next comes from this call.
        load.value = LoadState.IDLE
        StateAction(toggle, busy, store, load, 1).invoke()
        // This loop shares the deadline `end` with the first one, so both waits together get at
        // most 5 s.
        while (load.value != LoadState.LOADED && System.currentTimeMillis() < end) frame(host)
        assertEquals(LoadState.LOADED, load.value)

        // Kind 0 is checked without any frames, so its reset must take effect during the call
        // itself.
        StateAction(toggle, busy, store, load, 0).invoke()
        assertNull(ApiClient.getPrefs().repository.load())
        assertEquals(LoadState.IDLE, load.value)
        assertEquals(false, busy.value)
    }
}
