package app.send

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The send form's recipient rule: an address counts only on its own chain (and that chain's test network). */
class AddressChainRulesTest {
    @Test
    fun anAddressIsTakenOnlyOnItsOwnChain() {
        val eth = "0x52908400098527886E0F7030069857D2E4169EE7"
        val btc = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"
        val sol = "11111111111111111111111111111111"
        val trx = "TLyqzVGLV1srkB7dToTAEqgDSfPtXRJZYH"
        for (evm in listOf(60, 11155111, 137, 80002)) assertTrue(isAddressOf(evm, eth))
        assertTrue(isAddressOf(0, btc))
        assertTrue(isAddressOf(501, sol))
        assertTrue(isAddressOf(195, trx))
        for (other in listOf(0, 501, 195)) assertFalse(isAddressOf(other, eth))
        assertFalse(isAddressOf(60, btc))
        assertFalse(isAddressOf(60, trx))
        assertFalse(isAddressOf(195, sol))
        // No address, or a coin the wallet doesn't know, is never taken.
        assertFalse(isAddressOf(60, ""))
        assertFalse(isAddressOf(42, eth))
    }
}
