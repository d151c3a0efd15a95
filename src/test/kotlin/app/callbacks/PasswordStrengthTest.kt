package app.callbacks

import app.callbacks.PasswordStrength.MEDIUM
import app.callbacks.PasswordStrength.STRONG
import app.callbacks.PasswordStrength.VERY_STRONG
import app.callbacks.PasswordStrength.WEAK
import org.junit.Assert.assertEquals
import org.junit.Test

/** The database passphrase's strength: bits = log2(character pool) × length, over the bounds 40, 70 and 100. */
class PasswordStrengthTest {
    private fun strength(passphrase: String) = PasswordStrengthCalculator.estimateStrength(passphrase)

    @Test
    fun eachPoolOfCharactersCountsTowardsTheLevels() {
        assertEquals(WEAK, strength(""))
        assertEquals(WEAK, strength("abcdefgh"))            // 26 letters: 37.6 bits
        assertEquals(MEDIUM, strength("abcd1234"))          // 36: 41.4
        assertEquals(STRONG, strength("Abcdefgh1234"))      // 62: 71.5
        assertEquals(VERY_STRONG, strength("Abc!defgh1234567")) // 94: 104.9
    }

    @Test
    fun theBoundsAreStrictAndCharactersOfNoPoolGiveNoStrength() {
        assertEquals(WEAK, strength("!!!!!!!!"))            // 32 symbols: exactly 40 bits
        assertEquals(MEDIUM, strength("!!!!!!!!!"))         // 45
        // No pool holds them: however long, they give no bits.
        assertEquals(WEAK, strength("€€€€€€€€€€€€€€€€€€€€"))
    }
}
