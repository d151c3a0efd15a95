/*
 * Pays a Bitcoin amount in a fixed order: xpub for the coin type, then its UTXOs and a fee rate
 * fetched on the IO dispatcher, then a transaction built by the wallet service, then a broadcast
 * through the store. Any failure, including an empty UTXO list, comes back as a string starting
 * with "Error: " instead of an exception.
 */
package app.balance

import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun btcPaymentCoroutine(
    walletService: ScreenFunctions,
    coinType: Int,
    store: AppEnvironment,
    amount: String,
    toAddress: String
): String {
    return try {
        val xpub = walletService.getXpub(coinType)
        val utxos = withContext(Dispatchers.IO) { store.fetchUtxos(xpub) }

        if (utxos.isEmpty()) {
            return "Error: Aucun fond disponible (UTXO vide)"
        }

        val feeRate = withContext(Dispatchers.IO) { store.fetchFeeRate() }.toLong()
        // BTC amount to satoshis
        val targetSatoshis = BigDecimal(amount.replace(",", ".")).multiply(BigDecimal(100_000_000)).toLong()
        val txHex = walletService.createTransaction(
            toAddress,
            targetSatoshis,
            feeRate,
            utxos,
            coinType
        )

        // The broadcast result becomes the value of the try and so the function's return value.
        withContext(Dispatchers.IO) {
            store.broadcastTransaction(txHex)
        }

    } catch (e: Exception) {
        "Error: " + e.message
    }
}

/** The same Bitcoin payment, under the name the send path calls it by. */
suspend fun BtcPaymentCoroutine(
    walletService: ScreenFunctions,
    coinType: Int,
    store: AppEnvironment,
    amount: String,
    toAddress: String
): String = btcPaymentCoroutine(walletService, coinType, store, amount, toAddress)
