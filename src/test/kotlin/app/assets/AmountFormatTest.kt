/*
 * Checks two amount rules of the send screen. formatAmount turns a balance string into display
 * text. AmountDisplay, when invoked, writes the Max amount into a text state and posts problems
 * through MessageHost.messageState.
 */
package app.assets

import androidx.compose.runtime.mutableStateOf
import app.ui.MessageHost
import app.wallet.AmountDisplay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The send screen's amounts: the balance text (formatAmount) and the amount that Max fills in (AmountDisplay). */
class AmountFormatTest {
    @Test
    fun twoDecimalsUnlessMoreCarryDigitsAndSmallAmountsKeepTheirDigits() {
        // The expected cases are: padding to two decimals, a comma read as the decimal point, a
        // tiny trailing digit dropped, small amounts keeping their significant digits, and
        // unparsable text giving "0.00".
        assertEquals("1.50", formatAmount("1.5"))
        assertEquals("1.2345", formatAmount("1,2345"))
        assertEquals("123.00", formatAmount("123.0000001"))
        assertEquals("0.00000123", formatAmount("0.00000123"))
        assertEquals("0.00", formatAmount("not a number"))
    }

    @Test
    fun theMaximumLeavesTheFeeWithItsMarginAndWhatCannotCoverItShowsAnError() {
        val shown = mutableStateOf<Any?>(true)
        val text = mutableStateOf<Any?>("")
        fun max(amount: Double, limited: Boolean, fee: Double) =
            AmountDisplay(amount, "Nothing to send", limited, "Too little for the fee", shown, text, mutableStateOf<Any?>(fee)).invoke()

        // With the limit on, 10.0 gives 7.9, which is 10 − 2.1: the 2.0 fee plus a 5 % margin is
        // held back. The shown flag is also cleared.
        max(10.0, true, 2.0)
        assertEquals("7.9", text.value)
        assertFalse(shown.value as Boolean)
        // Without the limit, no fee is held back and the amount is rounded to six decimals:
        // 0.1234567 becomes 0.123457.
        max(0.1234567, false, 2.0)
        assertEquals("0.123457", text.value)
        // 2.1 − 2.1 leaves nothing, so the text becomes "0" and the fee message is posted.
        max(2.1, true, 2.0)
        assertEquals("0", text.value)
        assertEquals("Too little for the fee", MessageHost.messageState.value)
        max(0.0, false, 0.0)
        assertEquals("0", text.value)
        assertEquals("Nothing to send", MessageHost.messageState.value)
    }
}
