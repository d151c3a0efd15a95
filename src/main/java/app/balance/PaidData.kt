/*
 * Records a payment's amount, symbol, transaction hash and fiat value.
 */
package app.balance

data class PaidData(
    val amount: String,
    val symbol: String,
    val txHash: String,
    val fiatValue: String
)
