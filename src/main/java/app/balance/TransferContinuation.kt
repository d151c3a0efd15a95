/*
 * Sends an amount to an address by converting it to lamports, fetching a blockhash and having
 * txBuilder encode the transaction. It then submits the transaction and returns the signature, or
 * null on any failure.
 */
package app.balance

import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun transfer(
    rpc: SolanaRpc,
    txBuilder: ItemCatalog,
    amount: String,
    toAddress: String
): String? {
    return try {
        val cleanAmount = amount.replace(",", ".")
        // A comma decimal works, e.g. "0,5" becomes 500000000 lamports. toLong drops fractions
        // below one lamport, and unparsable text gives 0 and then the Invalid amount error.
        val lamports = try { (BigDecimal(cleanAmount).multiply(BigDecimal(1_000_000_000))).toLong() } catch (e: Exception) { 0L }
        if (lamports <= 0) throw Exception("Invalid amount")

        val blockhash = withContext(Dispatchers.IO) { getBlockhash(rpc) } ?: throw Exception("Failed to get recent blockhash")
        val encodedTx = txBuilder.buildTransaction(lamports, toAddress, blockhash)
        val txHash = withContext(Dispatchers.IO) { sendTransaction(rpc, encodedTx) }
        if (txHash == "Error" || txHash.startsWith("Error")) null else txHash
    } catch (e: Exception) { null }
}

/** The same Solana transfer, under the name and argument order the send path uses. */
suspend fun TransferContinuation(
    amount: String,
    rpc: SolanaRpc,
    txBuilder: ItemCatalog,
    toAddress: String
): String? = transfer(rpc, txBuilder, amount, toAddress)
