/*
 * Checks, against the in-process chat core, that connecting to a linked desktop opens a session
 * only when the profile's address is the one the core offered. The core and
 * AppSettings.sessionState are shared singletons, so fresh clears both before each test; a session
 * left over from one test would otherwise decide another's assertions. Each test offers a desktop
 * through the core, runs ConnectSuspendLambda with a RemoteProfile, and then compares the app's
 * session state with the core's record. The third test also runs CallbackRouter jobs 10 and 11 and
 * disposes the effect.
 */
package app.chat.ui

import androidx.compose.runtime.mutableStateOf
import app.model.ApiClient
import app.model.AppSettings
import app.model.RemoteProfile
import app.model.remoteCtrlSession
import app.model.stopRemoteCtrl
import chatcore.ChatEngine
import chatcore.offerRemoteCtrl
import chatcore.remoteCtrlSession
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CompletableDeferred

/** The linked desktop's session (ConnectSuspendLambda): it opens with a desktop that stands at the address, and not without one. */
class LinkedDesktopRulesTest {
    @Before
    fun fresh() {
        ChatEngine.reset()
        AppSettings.sessionState.value = null
    }

    @Test
    fun aConnectionToADesktopAtTheAddressOpensTheSessionInTheCoreAndTheApp() = runBlocking {
        val address = ChatEngine.offerRemoteCtrl("Laptop")
        val connecting = mutableStateOf<Any?>(null)
        ConnectSuspendLambda(RemoteProfile(address, null), connecting).invoke(this)
        // After the lambda returns, the connecting flag is left false.
        assertEquals(false, connecting.value)
        assertEquals("Laptop", AppSettings.sessionState.value!!.deviceName)
        assertEquals(address, ChatEngine.remoteCtrlSession()!!["address"]!!.jsonPrimitive.content)
        assertEquals(AppSettings.sessionState.value, ApiClient.remoteCtrlSession())
        // Stopping succeeds once while a session is open. The second call returns false because
        // the core has nothing left to stop.
        assertTrue(ApiClient.stopRemoteCtrl())
        assertNull(ChatEngine.remoteCtrlSession())
        assertFalse(ApiClient.stopRemoteCtrl())
    }

    @Test
    fun anAddressWhereNoDesktopStandsIsRefused() = runBlocking {
        ChatEngine.offerRemoteCtrl("Laptop")
        // Port 1 on the loopback address is not the address the core offered, so the connect must
        // fail and record a remoteCtrl error rather than a session.
        ConnectSuspendLambda(RemoteProfile("xrcp://nobody@127.0.0.1:1", null), mutableStateOf(null)).invoke(this)
        assertNull(AppSettings.sessionState.value)
        assertEquals("remoteCtrl", ApiClient.lastError.value!!.kind)
        assertNull(ChatEngine.remoteCtrlSession())
    }

    @Test
    fun theDesktopScreensJobsReadAndEndTheSessionInTheCore() = runBlocking {
        ConnectSuspendLambda(RemoteProfile(ChatEngine.offerRemoteCtrl("Laptop"), null), mutableStateOf(null)).invoke(this)
        val shown = mutableStateOf<Any?>("session")
        val read = CompletableDeferred<Any?>()
        // Job 10 passes the session it reads to the callback. The returned DisposableEffectResult
        // is kept so that its disposal can be checked at the end.
        val handle = CallbackRouter(shown, { read.complete(it) }, 10).invoke(null) as DisposableEffectResult
        assertEquals(AppSettings.sessionState.value, read.await())
        val ended = CompletableDeferred<Any?>()
        CallbackRouter(shown, { ended.complete(it) }, 11).invoke(null)
        assertEquals(true, ended.await())
        assertNull(ChatEngine.remoteCtrlSession())
        // what the screen showed of the session goes with it
        handle.dispose()
        assertNull(shown.value)
    }
}
