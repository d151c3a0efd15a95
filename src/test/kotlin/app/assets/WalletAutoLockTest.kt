package app.assets

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import app.balance.ItemCatalog
import com.ixvinia.app.TestLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The wallet's auto-lock as the dashboard's half-second loop (DashboardPollingLoop) runs it: time
 * away from the screen locks the wallet once it reaches the delay chosen in the settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletAutoLockTest {
    private val owner = TestLifecycleOwner()

    /** Leaves the shown [screen] for a moment and comes back; answers how often the PIN was asked for. */
    private fun awayAndBack(delayMillis: Long, screen: ScreenState): Int {
        val catalog = ItemCatalog(RuntimeEnvironment.getApplication())
        catalog.preferences().edit().putLong("auto_lock_delay", delayMillis).commit()
        val locked = mutableStateOf<Any?>(false)
        var asked = 0
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch { DashboardPollingLoop(mutableStateOf(screen), catalog, owner, locked, { asked++ }) }
        Thread.sleep(600)
        owner.registry.currentState = Lifecycle.State.CREATED
        Thread.sleep(1200)
        owner.registry.currentState = Lifecycle.State.RESUMED
        Thread.sleep(1200)
        scope.cancel()
        assertEquals(asked > 0, locked.value)
        return asked
    }

    @Test
    fun timeAwayLocksOnceWhenItReachesTheDelayAndOnlyOnTheDashboard() {
        // "Immediately": any time away asks for the PIN, once.
        assertEquals(1, awayAndBack(0L, ScreenState.DASHBOARD))
        // One hour: a second away does not.
        assertEquals(0, awayAndBack(3_600_000L, ScreenState.DASHBOARD))
        // Off the dashboard the loop does not check.
        assertEquals(0, awayAndBack(0L, ScreenState.LOCKED))
    }
}
