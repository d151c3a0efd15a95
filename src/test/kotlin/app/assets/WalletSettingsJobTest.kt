/*
 * Renders SettingsScreen in a Robolectric activity with handlers built by SettingsChangeHandler.
 * The test then clicks the auto-lock and currency options through AppDriver. Each choice must end
 * up in the wallet preferences and in the state that feeds the screen. The last argument of each
 * handler (1, 2 or 3) goes with the state it is given: delay, currency or PIN flag.
 */
package app.assets

import androidx.activity.ComponentActivity
import androidx.activity.compose.composeHost
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.balance.ItemCatalog
import app.section.SettingsScreen
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.AppDriver.freshInstall
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The wallet's settings screen (SettingsScreen) with the handlers that the wallet gives it
 * (SettingsChangeHandler): the chosen auto-lock delay and currency are kept in the wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class WalletSettingsJobTest {
    @Before
    fun startFresh() = freshInstall()

    @After
    fun cleanUp() = freshInstall()

    @Test
    fun theChosenAutoLockDelayAndCurrencyAreKept() {
        val wallet = ItemCatalog(SimplexApp.instance)
        val delay = mutableStateOf<Any?>(0L)
        val currency = mutableStateOf<Any?>("USD")
        val pinSet = mutableStateOf<Any?>(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The screen reads its values from the states, so when a handler writes a new choice,
            // recomposition shows it.
            SettingsScreen(currency.value as String, pinSet.value as Boolean, null, delay.value as Long,
                SettingsChangeHandler(wallet, delay, 1)::invoke, SettingsChangeHandler(wallet, currency, 2)::invoke, {}, wallet::validate,
                SettingsChangeHandler(wallet, pinSet, 3)::invoke, {}, {}, {}, wallet)
        }
        val host = activity.composeHost!!
        // The test waits until the option's text has been composed before clicking it.
        awaitText(host, "After 1 minute")
        click(host, "After 1 minute")
        click(host, "EUR")
        // frame lets the click handlers and recomposition run before the preferences and states
        // are read.
        frame(host)
        // "After 1 minute" is stored as 60_000 ms under "auto_lock_delay".
        assertEquals(60_000L, wallet.preferences().getLong("auto_lock_delay", -1))
        assertEquals(60_000L, delay.value)
        assertEquals("EUR", wallet.preferences().getString("currency", null))
        assertEquals("EUR", currency.value)
    }
}
