/*
 * Sends a payment request from one local profile to another through InvoiceSubmitter. It then
 * polls the receiver's direct chat until the raw message text arrives, and renders that text with
 * BubbleContent to check the amounts it shows. The second test renders paid-message texts
 * directly, without sending anything. Every test starts and ends with freshInstall, and setup
 * requires ApiClient.start() to succeed before any profile is made. The bubble helper hosts
 * BubbleContent in a bare ComponentActivity, so the bubble is checked apart from the chat screen.
 */
package app.bubble

import androidx.activity.ComponentActivity
import androidx.activity.compose.composeHost
import androidx.activity.compose.setContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.Color
import app.balance.Token
import app.balance.TokenNetwork
import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatOptions
import app.ui.InvoiceSubmitter
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.freshInstall
import com.ixvinia.app.SimplexApp
import com.ixvinia.app.AppDriver.findText
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.AppDriver.onlyContactId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A payment request sent in a direct chat (InvoiceSubmitter) and the bubbles that show it and its payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class PaymentRequestJobTest {
    /**
     * One fixed style is shared by every bubble these tests render; the assertions only look at
     * text, never at its colours or icon.
     */
    private val style = BubbleStyle(Color(0xFF2E7D32), Color(0xFFE8F5E9), Icons.Filled.Check, "Payment")

    @Before
    fun startFresh() {
        freshInstall()
        // The profile and connection calls below go through this client, so a false result fails
        // the setup before any test body runs.
        runBlocking { assertTrue(ApiClient.start()) }
    }

    @After
    fun cleanUp() = freshInstall()

    /** Shows [text] in a bubble as the chat does and answers the window. */
    private fun bubble(text: String, fiatMode: Boolean, paidMode: Boolean) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().let { activity ->
            activity.setContent { BubbleContent(fiatMode, text, paidMode, style, false, false, {}, {}, {}) }
            activity.composeHost!!
        }

    @Test
    fun aPaymentRequestReachesTheOtherProfileAndShowsItsAmounts() {
        // bob is created first and makes the link; alice is created next and connects with it, and
        // single() requires that she then holds exactly one chat, the one with bob.
        val (bob, aliceChat) = runBlocking {
            val bob = ApiClient.apiCreateActiveUser("bob")!!
            val link = ApiClient.apiCreateLink(null)!!
            ApiClient.apiCreateActiveUser("alice")!!
            ApiClient.apiConnect(null, link, ChatOptions())!!
            assertTrue(AccountRepository.refreshState())
            bob to AccountRepository.chats.value.single()
        }
        var before = 0
        // The first callback only counts its calls; the assertion below expects one call for one
        // invoke.
        InvoiceSubmitter({ before++ }, aliceChat, CoroutineScope(Dispatchers.IO))
            .invoke("1.5", Token("ETH", TokenNetwork(1)), "0x52908400098527886E0F7030069857D2E4169EE7", "FIAT_MODE:$3,000.00")
        assertEquals(1, before)
        val received = runBlocking {
            // The message arrives asynchronously, so this loop reads bob's chat with alice every
            // 20 ms for up to 10 s and stops at the first non-empty list; single() then fails if
            // nothing or more than one item came.
            val end = System.currentTimeMillis() + 10_000
            var texts = emptyList<String>()
            val alice = onlyContactId(bob.userId)
            while (texts.isEmpty() && System.currentTimeMillis() < end) {
                texts = ChatEngine.chatItems(bob.userId, "direct", alice).map { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content }
                Thread.sleep(20)
            }
            texts.single()
        }
        // After the invoice prefix, the text joins the amount, the symbol, the address, the
        // network number 1 from TokenNetwork(1) and the fiat text with "::".
        assertEquals("IXVINIA::INVOICE::1.5::ETH::0x52908400098527886E0F7030069857D2E4169EE7::1::FIAT_MODE:$3,000.00", received)

        // In fiat mode the bubble shows the fiat text as its amount and the token amount after an
        // approximate sign.
        val host = bubble(received, fiatMode = true, paidMode = false)
        assertNotNull(awaitText(host, "$3,000.00"))
        assertNotNull(awaitText(host, "\u2248 1.5 ETH"))
    }

    @Test
    fun aPaidMessageShowsItsAmountAndShortHashAndAShortOneNothing() {
        // The hash 5xKq9TmWd3Rz is shortened to its first six and last four characters:
        // 5xKq9T...d3Rz.
        val host = bubble("IXVINIA::PAID::0.25::SOL::5xKq9TmWd3Rz::", fiatMode = false, paidMode = true)
        assertNotNull(awaitText(host, "0.25 SOL"))
        assertNotNull(awaitText(host, "Tx: 5xKq9T...d3Rz"))
        // With fewer than three fields the message is not a payment: no amount shows.
        val short = bubble("IXVINIA::PAID::0.25::SOL", fiatMode = false, paidMode = true)
        // A frame is drawn before the negative check, so a missing amount means the bubble
        // rendered without it, not that nothing has rendered yet.
        frame(short)
        assertNull(findText(short, "0.25 SOL"))
    }
}
