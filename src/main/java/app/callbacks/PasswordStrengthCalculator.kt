/*
 * Rates a password by the size of its character pool, scaled by the password's length.
 */
package app.callbacks

import app.util.MathUtils

object PasswordStrengthCalculator {

    fun estimateStrength(s: String): PasswordStrength {
        var hasDigit = false
        var hasSmallLetter = false
        var hasLargeLetter = false
        var hasSpecial = false

        // Each character counts in only one class, checked in this order: digit, letter, then
        // printable ASCII. A letter that is not upper case counts as a small letter. Characters
        // outside these classes add nothing.
        for (c in s) {
            when {
                c.isDigit() -> hasDigit = true
                c.isLetter() -> {
                    if (c.isUpperCase()) hasLargeLetter = true
                    else hasSmallLetter = true
                }
                // Only reached for non-letter, non-digit characters, so this covers ASCII symbols
                // and the space.
                c.code in 0x20..0x7E -> hasSpecial = true
            }
        }

        // The pool sums the sizes of the classes present: "abc123" gives 10 + 26 = 36.
        // MathUtils.log2 of the pool is then multiplied by the length.
        val possibleString =
            MathUtils.log2(
                (if (hasDigit) 10 else 0) +
                (if (hasLargeLetter) 26 else 0) +
                (if (hasSmallLetter) 26 else 0) +
                (if (hasSpecial) 32 else 0) //  at most 94
            ) * s.length

        // The thresholds are strict, so a score of exactly 100 is rated STRONG.
        return when {
            possibleString > 100 -> PasswordStrength.VERY_STRONG
            possibleString > 70 -> PasswordStrength.STRONG
            possibleString > 40 -> PasswordStrength.MEDIUM
            else -> PasswordStrength.WEAK
        }
    }
}
