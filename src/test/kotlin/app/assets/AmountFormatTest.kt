package app.assets

import org.junit.Assert.assertEquals
import org.junit.Test

/** The send screen's balance text (formatAmount): two decimals, more only where they carry digits. */
class AmountFormatTest {
    @Test
    fun twoDecimalsUnlessMoreCarryDigitsAndSmallAmountsKeepTheirDigits() {
        assertEquals("1.50", formatAmount("1.5"))
        assertEquals("1.2345", formatAmount("1,2345"))
        assertEquals("0.00000123", formatAmount("0.00000123"))
        assertEquals("0.00", formatAmount("not a number"))
    }
}
