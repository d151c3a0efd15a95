/*
 * Holds an invoice's amount, symbol, receiving address, coin type and fiat value.
 */
package app.balance

data class InvoiceData(
    val amount: String,
    val symbol: String,
    val address: String,
    val coinType: Int,
    val fiatValue: String
)
