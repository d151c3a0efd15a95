/*
 * Checks the URL that OpenAddressAction hands to a UriHandler for an asset's coin type and
 * address. A recording handler collects each URL, so the order of the three calls is compared at
 * the end.
 */
package app.assets

import android.app.Application
import androidx.compose.ui.platform.UriHandler
import app.balance.CryptoAsset
import app.balance.ItemCatalog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An address opened in its network's explorer (OpenAddressAction): the page that the link opener gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExplorerLinkTest {
    @Test
    fun theAddressGoesIntoItsNetworksPageOrIntoTheOneSetForTheNetwork() {
        val wallet = ItemCatalog(RuntimeEnvironment.getApplication())
        val opened = ArrayList<String>()
        val opener = object : UriHandler { override fun openUri(uri: String) { opened.add(uri) } }
        fun open(coinType: Int, address: String) =
            OpenAddressAction("explorer", opener, wallet, CryptoAsset("X", "X", "0", 18, coinType, null), address, 0).invoke()

        // Coin type 501 gets the account page of the Solana explorer.
        open(501, "So1Address")
        // A network without a page of its own takes Polygon's.
        open(56, "0xabc")
        // A preference named "explorer_addr_" plus the coin type replaces the default page for
        // coin 0. Every "{address}" placeholder is filled in, as the two in the expected URL show.
        wallet.preferences().edit().putString("explorer_addr_0", "https://explorer.local/a/{address}?{address}").commit()
        open(0, "bc1qaddr")
        assertEquals(listOf(
            "https://solscan.io/account/So1Address",
            "https://polygonscan.com/address/0xabc",
            "https://explorer.local/a/bc1qaddr?bc1qaddr",
        ), opened)
    }
}
