package app.screens

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.balance.ItemCatalog
import boofcv.alg.fiducial.qrcode.QrCodeEncoder
import boofcv.alg.fiducial.qrcode.QrCodeGeneratorImage
import chainserver.ChainServer
import chainserver.EvmTransfer
import chatcore.ChatEngine
import com.ixdarex.core.CoinType
import com.ixdarex.core.HDWallet
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import androidx.activity.compose.ComposeHost
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.CameraProviderHandle
import shell.ModalHost
import shell.Panel
import startup.Startup
import java.awt.image.BufferedImage
import java.io.File
import java.math.BigInteger
import javax.imageio.ImageIO

/**
 * Sending from the wallet's dashboard: an asset's Send opens the send form; an address of another
 * chain and an amount above the balance are refused with the form's messages; the recipient comes
 * from the QR scanner (the camera stand-in sees an image with its code); the PIN confirms; the
 * chain endpoints' ledger moves the amount. A transfer of the asset's history opens its details,
 * and its sender's address opens in the explorer. Without the camera permission the scanner says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class WalletSendJobTest {
    private val server = ChainServer().install()
    private val phrase = List(11) { "abandon" }.joinToString(" ") + " about"
    private val recipient = "0x52908400098527886E0F7030069857D2E4169EE7"

    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun stop() {
        Panel.left.closeAll()
        ModalHost.primary.closeAll()
        CameraProviderHandle.setFrameSource(null)
        server.close()
        ItemCatalog(SimplexApp.instance).preferences().edit().clear().commit()
        AppDriver.freshInstall()
    }

    @Test
    fun anAmountGoesToAScannedAddressAfterThePin() {
        val keys = HDWallet(phrase, "")
        server.ledger.setBalance(keys.getAddressForCoin(CoinType.Ethereum), BigInteger("2500000000000000000"))
        server.ledger.setPrice("ETH", "USD", 2000.0)
        ItemCatalog(SimplexApp.instance).apply { setPin("2468"); commit(); importSeed(phrase) }
        shadowOf(SimplexApp.instance).grantPermissions(Manifest.permission.CAMERA)
        CameraProviderHandle.setFrameSource(qrFrame("ethereum:$recipient"))
        ChatEngine.createActiveUser("Alice")
        AppDriver.onboarded()
        val host = AppDriver.start().second

        click(host, "Alice")
        click(host, "Wallet")
        type(host, "2468")
        click(host, "Confirm")
        assertNotNull(awaitText(host, "2.5 ETH"))
        click(host, "Ethereum")
        assertNotNull(awaitText(host, "2.50 ETH"))
        // The Send button is the icon above its label.
        var send = AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Send") == true }
        while (send!!.config.getOrNull(SemanticsActions.OnClick) == null) send = send.parent
        send.config[SemanticsActions.OnClick].action!!.invoke()
        assertNotNull(awaitText(host, "Send ETH"))
        // An address of another chain and an amount above the balance are refused.
        field(host, 1, "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq")
        assertNotNull(awaitText(host, "Not a valid Ethereum address"))
        field(host, 0, "3")
        assertNotNull(awaitText(host, "Not enough ETH"))
        // The scanner reads the recipient.
        click(host, "Qr scanner")
        assertNotNull(AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == recipient })
        field(host, 0, "1")
        lastNode(host, "Send")
        // The first commit's PIN dialog (showConfirmDialog's "VERIFY"): a wrong PIN is refused.
        assertNotNull(awaitText(host, "Unlock"))
        type(host, "1111")
        click(host, "Confirm")
        assertNotNull(awaitText(host, "Wrong PIN"))
        type(host, "2468")
        click(host, "Confirm")

        val end = System.currentTimeMillis() + 10_000
        while (server.ledger.balance(recipient) == BigInteger.ZERO && System.currentTimeMillis() < end) AppDriver.frame(host)
        assertEquals(BigInteger("1000000000000000000"), server.ledger.balance(recipient))
    }

    @Test
    fun aTransferOfTheHistoryShowsItsDetailsAndItsSenderInTheExplorer() {
        val own = HDWallet(phrase, "").getAddressForCoin(CoinType.Ethereum)
        server.ledger.setBalance(own, BigInteger("1500000000000000000"))
        server.ledger.addEvmTransfer(EvmTransfer("0xabc1", recipient, own, BigInteger("1500000000000000000"), 7, 1_700_000_000, 21000, BigInteger("1000000000"), null, null, 18))
        ItemCatalog(SimplexApp.instance).importSeed(phrase)
        ChatEngine.createActiveUser("Alice")
        AppDriver.onboarded()
        val host = AppDriver.start().second

        click(host, "Alice")
        click(host, "Wallet")
        assertNotNull(awaitText(host, "1.5 ETH"))
        click(host, "Ethereum")
        // once loaded, the asset's balance is drawn: its text stands out from the screen's background
        val balance = awaitText(host, "1.50 ETH")!!.boundsInWindow
        repeat(60) { AppDriver.frame(host); Thread.sleep(16) }
        assertTrue(AppDriver.contrast(host, balance) > 0.4)
        // the network's name heads the page, above it rather than under it
        val heading = host.nodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Ethereum" }.minBy { it.boundsInWindow.top }
        assertTrue(AppDriver.contrast(host, heading.boundsInWindow) > 0.4)
        click(host, "Received.")
        assertNotNull(awaitText(host, "Confirmed"))
        assertNotNull(awaitText(host, "0xabc1"))
        while (shadowOf(SimplexApp.instance).nextStartedActivity != null) Unit
        click(host, "Sender")
        assertEquals("https://etherscan.io/address/$recipient", shadowOf(SimplexApp.instance).nextStartedActivity?.dataString)
    }

    @Test
    fun withoutTheCameraPermissionTheScannerSaysSo() {
        ItemCatalog(SimplexApp.instance).importSeed(phrase)
        shadowOf(SimplexApp.instance).denyPermissions(Manifest.permission.CAMERA)
        ChatEngine.createActiveUser("Alice")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Alice")
        click(host, "Wallet")
        click(host, "Ethereum")
        var send = AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Send") == true }
        while (send!!.config.getOrNull(SemanticsActions.OnClick) == null) send = send.parent
        send.config[SemanticsActions.OnClick].action!!.invoke()
        click(host, "Qr scanner")
        assertNotNull(awaitText(host, "Allow the camera to scan a QR code"))
    }

    // Types [text] into the [index]th text field of the window.
    private fun field(host: ComposeHost, index: Int, text: String) {
        AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsActions.SetText) != null }
        host.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    // Clicks the last node that shows [text] (the open sheet's, over the screen below).
    private fun lastNode(host: ComposeHost, text: String) {
        AppDriver.frame(host)
        val node = host.nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        host.click(node.boundsInWindow.center)
    }

    // A grey camera frame with the QR code of [text].
    private fun qrFrame(text: String): File {
        val image = BufferedImage(520, 440, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(200, 200, 200); fillRect(0, 0, 520, 440); dispose() }
        val code = QrCodeGeneratorImage(8).apply { render(QrCodeEncoder().addAutomatic(text).fixate()) }.gray
        for (y in 0 until code.height) for (x in 0 until code.width) {
            val v = code.get(x, y)
            image.setRGB(x + 40, y + 40, (v shl 16) or (v shl 8) or v)
        }
        return File.createTempFile("frame", ".png").also { ImageIO.write(image, "png", it); it.deleteOnExit() }
    }
}
