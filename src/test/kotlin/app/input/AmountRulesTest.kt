/*
 * Checks two amount rules: how AmountChangeHandler accepts or refuses each new text for the
 * send-amount state and its error, and how AmountFormat strips trailing zeros from stored amounts.
 * Text that is not a number comes back unchanged.
 */
package app.input

import androidx.compose.runtime.mutableStateOf
import app.format.AmountFormat
import org.junit.Assert.assertEquals
import org.junit.Test

/** The send-amount field's input rule (AmountChangeHandler) and the history's amount display (AmountFormat). */
class AmountRulesTest {
    @Test
    fun theAmountTakesDigitsAndOnePointAndClearsTheError() {
        val amount = mutableStateOf("")
        val error = mutableStateOf("Amount above the balance")
        val change = AmountChangeHandler(8, amount, error)

        // The comma is stored as a point, so "1,5" becomes "1.5", and the accepted change empties
        // the error.
        change("1,5")
        assertEquals("1.5", amount.value)
        assertEquals("", error.value)

        // The error is set again so the next steps can show that a refused change leaves both the
        // amount and the error as they were.
        error.value = "Amount above the balance"
        // A second point and then a letter are each refused, so the amount stays "1.5".
        change("1.5.2")
        change("1.5a")
        assertEquals("1.5", amount.value)
        assertEquals("Amount above the balance", error.value)
    }

    @Test
    fun historyAmountsLoseTrailingZeros() {
        assertEquals("1.23", AmountFormat.format("1.2300"))
        assertEquals("2", AmountFormat.format("2.000"))
        assertEquals("0", AmountFormat.format("0.00"))
        assertEquals("pending", AmountFormat.format("pending"))
    }
}
