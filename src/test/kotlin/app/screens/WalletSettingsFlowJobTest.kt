/*
 * Drives the wallet's settings end to end through the Compose semantics tree. A wallet with PIN
 * "2468" and a seed is stored in ItemCatalog before the app starts, and the catalog object is kept
 * so each UI step can be checked against stored state. Every gate takes the PIN that is current at
 * that point: "2468" until the change, then "1357".
 */
package app.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.balance.ItemCatalog
import chainserver.ChainServer
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shell.ModalHost
import shell.Panel
import startup.Startup

/**
 * The wallet's settings from the dashboard: the phrase shows only behind the PIN (a wrong one is
 * refused), the PIN is changed behind the old one, and the wallet is deleted behind the new one,
 * which brings back the setup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class WalletSettingsFlowJobTest {
    /**
     * One chain server per test instance; stop closes it.
     */
    private val server = ChainServer().install()
    /**
     * Twelve words, eleven "abandon" then "about", so the revealed phrase ends in the numbered
     * line "12. about".
     */
    private val phrase = List(11) { "abandon" }.joinToString(" ") + " about"

    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun stop() {
        Panel.left.closeAll()
        ModalHost.primary.closeAll()
        server.close()
        // Clears the catalog's preferences so the PIN and seed set here don't reach the next test.
        ItemCatalog(SimplexApp.instance).preferences().edit().clear().commit()
        AppDriver.freshInstall()
    }

    @Test
    fun thePhraseShowsBehindThePinWhichChangesAndTheWalletIsDeleted() {
        val wallet = ItemCatalog(SimplexApp.instance).apply { setPin("2468"); commit(); importSeed(phrase) }
        ChatEngine.createActiveUser("Alice")
        AppDriver.onboarded()
        // start() answers a pair; its second member is the host that every click and wait goes
        // through.
        val host = AppDriver.start().second
        click(host, "Alice")
        click(host, "Wallet")
        type(host, "2468")
        click(host, "Confirm")
        click(host, "Settings")

        click(host, "Show recovery phrase")
        // A wrong PIN must leave the gate open for another try, which the next typing relies on.
        type(host, "1111")
        click(host, "Confirm")
        assertNotNull(awaitText(host, "Wrong PIN"))
        type(host, "2468")
        click(host, "Confirm")
        assertNotNull(awaitText(host, "12. about"))
        // The phrase's own Close (the settings' Close is above it).
        host.click(host.nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Close" } == true }.boundsInWindow.center)

        click(host, "Change PIN")
        type(host, "2468")
        click(host, "Confirm")
        assertNotNull(awaitText(host, "New PIN"))
        // The second node that takes text is set directly, so both entries read "1357" before
        // Confirm.
        type(host, "1357")
        host.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[1]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1357"))
        click(host, "Confirm")
        assertNotNull(awaitText(host, "Change PIN"))
        // The new PIN is checked in storage, not only on screen.
        assertTrue(wallet.validate("1357"))

        // The last row, below the window: its click action.
        var row = AppDriver.awaitText(host, "Delete")
        // Climbs from the text node to the nearest ancestor with a click action; if none has one,
        // row becomes null and the !! throws.
        while (row!!.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent
        row.config[SemanticsActions.OnClick].action!!.invoke()
        click(host, "Confirm")
        // Deleting is gated by the new PIN, so the old one would not pass here.
        type(host, "1357")
        click(host, "Confirm")
        assertNotNull(awaitText(host, "You have no wallet on this device yet."))
        assertNull(wallet.getWallet())
    }
}
