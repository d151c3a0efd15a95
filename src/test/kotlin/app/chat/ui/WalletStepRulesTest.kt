/*
 * Runs three wallet steps, each built as a DispatchAction and called directly like a function,
 * against one shared ItemCatalog. After each call the test reads the catalog and its preferences
 * to see what the step stored or removed. Compose state holders and counting lambdas stand in for
 * the screen, so a step's effects show up with no UI running.
 */
package app.chat.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.balance.ItemCatalog
import app.wallet.WalletNetwork
import app.wallet.setup.SetupScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The wallet's steps that DispatchAction holds: the PIN typed twice, the explorer pages of a network, Back in the setup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletStepRulesTest {
    /**
     * The catalog gets its preferences from Robolectric's application, and the tests read them
     * back through prefs() to check what a step wrote or removed.
     */
    private val wallet = ItemCatalog(RuntimeEnvironment.getApplication())

    @Test
    fun aPinIsSavedOnlyWhenBothEntriesMatch() {
        val entered = mutableStateOf("1234")
        val repeated = mutableStateOf("1235")
        // Both callbacks increment this one counter: a mismatch must leave it at 0, and a match
        // must run each callback exactly once, giving 2.
        var done = 0
        val step = DispatchAction(entered, wallet, { done++ }, { done++ }, repeated)
        // With "1234" against "1235" no PIN is stored, and the first entry keeps its text so that
        // only the repeat needs retyping.
        step()
        assertFalse(wallet.hasPin())
        assertEquals("1234", entered.value)
        assertEquals(0, done)
        // The same step object is called again; it reads the state holders when it is called, so
        // changing the repeat to match is enough.
        repeated.value = "1234"
        step()
        assertTrue(wallet.validate("1234"))
        // After saving, both fields are reset to empty strings.
        assertEquals("" to "", entered.value to repeated.value)
        assertEquals(2, done)
    }

    @Test
    fun anExplorerPageSetForANetworkIsUsedAndABlankOneRestoresTheNetworksOwn() {
        val network = WalletNetwork(501, "Solana")
        val tx = mutableStateOf<String?>("https://tx.local/{hash}")
        val address = mutableStateOf<String?>("https://address.local/{address}")
        val editing = mutableStateOf<Any?>(network)
        // With both pages set, lookup(501) returns the address page, and the transaction page is
        // stored under its own "explorer_tx_501" key; editing is cleared to null, which ends the
        // edit.
        DispatchAction(wallet, tx, address, network, editing, 23)()
        assertEquals("https://address.local/{address}", wallet.lookup(501))
        assertEquals("https://tx.local/{hash}", wallet.prefs().getString("explorer_tx_501", null))
        assertNull(editing.value)
        // A blank address and a null transaction page both count as unset, so the second call
        // falls back to the network's own address page and deletes the stored key.
        address.value = " "
        tx.value = null
        DispatchAction(wallet, tx, address, network, editing, 23)()
        assertEquals("https://solscan.io/account/{address}", wallet.lookup(501))
        assertFalse(wallet.prefs().contains("explorer_tx_501"))
    }

    @Test
    fun backGoesToTheStepBeforeAndDropsThePhraseWhereItLeavesTheSetup() {
        val shown = ArrayList<Any?>()
        val phrase = mutableStateOf<Any?>("abandon ability")
        var left = 0
        // back builds a new step for each screen it is given: shown records every screen moved to,
        // the phrase lambda writes the phrase state, and left counts exits from the setup.
        fun back(step: SetupScreen) = DispatchAction(step, { next: Any? -> shown.add(next) }, wallet, { p: Any? -> phrase.value = p }, { left++ }, 22)()
        wallet.setCurrent("abandon ability")
        // Going from confirmation back to showing the phrase keeps the stored "mnemonic_phrase".
        back(SetupScreen.CREATE_CONFIRM)
        assertEquals(listOf<Any?>(SetupScreen.CREATE_SHOW), shown)
        assertTrue(wallet.prefs().contains("mnemonic_phrase"))
        // Going back from import input leads to WELCOME and clears the phrase both in the state
        // holder and in preferences.
        back(SetupScreen.IMPORT_INPUT)
        assertEquals(SetupScreen.WELCOME, shown.last())
        assertEquals("", phrase.value)
        assertFalse(wallet.prefs().contains("mnemonic_phrase"))
        // From CREATE_SHOW, Back leaves the setup instead of showing another screen, so left
        // becomes 1.
        back(SetupScreen.CREATE_SHOW)
        assertEquals(1, left)
    }
}
