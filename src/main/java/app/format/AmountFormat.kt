package app.format

import java.math.BigDecimal

/** The wallet's amounts as the history shows them. */
object AmountFormat {
    /** A decimal [amount] without trailing zeros ("1.2300" -> "1.23", "2.000" -> "2"); a text that is no number stays as it is. */
    @JvmStatic
    fun format(amount: String): String = amount.toBigDecimalOrNull()?.let {
        if (it.signum() == 0) "0" else it.stripTrailingZeros().toPlainString()
    } ?: amount
}
