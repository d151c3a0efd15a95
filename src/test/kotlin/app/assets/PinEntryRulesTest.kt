package app.assets

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.balance.ItemCatalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The wallet's PIN entry (SettingsChangeHandler's check): wrong PINs, the lockout they start, the right PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinEntryRulesTest {
    @Test
    fun fiveWrongPinsLockTheEntryAndEvenTheRightPinWaitsForTheLockoutToEnd() {
        val wallet = ItemCatalog(RuntimeEnvironment.getApplication())
        wallet.setAddress("2468")
        val lockout = mutableStateOf<Any?>(0L)
        val check = SettingsChangeHandler(wallet, lockout, 0)
        assertEquals(true, check("2468"))
        repeat(ItemCatalog.MAX_PIN_FAILURES - 1) { assertEquals(false, check("1111")) }
        assertEquals(0L, lockout.value)
        assertEquals(false, check("1111"))
        val left = lockout.value as Long
        assertTrue(left in 1..ItemCatalog.PIN_LOCKOUT_MS)
        // While the lockout shows, the entry is refused without a check.
        assertEquals(false, check("2468"))
        // Cleared from the screen, the lockout still holds in the wallet.
        lockout.value = 0L
        assertEquals(false, check("2468"))
        assertTrue((lockout.value as Long) > 0L)
        // Once it has run out, the right PIN opens and the count starts again.
        wallet.preferences().edit().putLong("pin_locked_until", System.currentTimeMillis() - 1).commit()
        lockout.value = 0L
        assertEquals(true, check("2468"))
        assertEquals(0, wallet.preferences().getInt("pin_failures", -1))
    }
}
