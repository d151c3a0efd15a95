/*
 * Tests two uses of MultiActionCallback, with the shared singletons reset before each test. Given
 * a mode state, settings and progress flags, the returned callback puts a lower mode in the state
 * and raises one dialog without saving it. A higher mode is saved through AccessMode.save
 * asynchronously while updating is true. Given a lifecycle owner, a callback and three states,
 * invoking the callback registers an observer that sets the states false on resume, and disposing
 * its result stops that.
 */
package app.chat.ui

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.compose.runtime.DisposableEffectResult
import app.model.AccessMode
import app.model.AppSettings
import app.model.SettingsRepository
import app.player.ActivityTracker
import app.ui.DialogController
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * MultiActionCallback's rules: a lower access mode is only shown until it is confirmed, a higher one is
 * saved at once (kind 1); the settings' flags are cleared on resume while its observer is registered (kind 3).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccessModeRulesTest {
    @Before
    fun fresh() {
        ActivityTracker.attach(RuntimeEnvironment.getApplication())
        SettingsRepository.clear()
        DialogController.primary.clear()
    }

    @Test
    fun aLowerModeAsksFirstAndAHigherOneIsSavedAtOnce() = runBlocking {
        AccessMode.save(AccessMode.Standard)
        val mode = mutableStateOf<AccessMode?>(AccessMode.Standard)
        val updating = mutableStateOf(false)
        val failed = mutableStateOf(false)
        // The callback writes to the mode, updating and failed states it is given, and the test
        // reads them back after each call.
        val pick = MultiActionCallback(mode, AppSettings(), null, updating, failed)

        pick(AccessMode.Restricted)
        assertEquals(AccessMode.Restricted, mode.value)
        assertEquals(1, DialogController.primary.contents.value.size)
        // The saved mode is still Standard, because the move down waits for the dialog.
        assertEquals(AccessMode.Standard, AccessMode.saved())

        DialogController.primary.clear()
        // Set back by hand, because the unconfirmed move down left Restricted in the state.
        mode.value = AccessMode.Standard
        pick(AccessMode.Full)
        // The save runs asynchronously. The test polls updating every 10 ms and fails after 5 s if
        // it never clears.
        withTimeout(5_000) { while (updating.value) delay(10) }
        assertEquals(AccessMode.Full, AccessMode.saved())
        assertEquals(0, DialogController.primary.contents.value.size)
        assertEquals(false, failed.value)
    }

    @Test
    fun theSettingsFlagsAreClearedOnResumeUntilTheObserverIsRemoved() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks, so the test can set states
            // directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.CREATED
        val flags = List(3) { mutableStateOf<Any?>(true) }
        // the observer asks its callback whether the flags are to be cleared (a Boolean behind the () -> Unit type)
        val enabled: () -> Any = { true }
        @Suppress("UNCHECKED_CAST")
        val handle = MultiActionCallback(owner, enabled as () -> Unit, flags[0], flags[1], flags[2])(null) as DisposableEffectResult
        // Moving to RESUMED fires the observer, which sets all three flags false.
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertTrue(flags.all { it.value == false })

        flags.forEach { (it as MutableState<Any?>).value = true }
        // After dispose, a later resume no longer reaches the flags.
        handle.dispose()
        // Dropping back to CREATED first makes the next RESUMED a fresh resume event.
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertTrue(flags.all { it.value == true })
    }
}
