/*
 * Normalizes typed amount text, so "1,5\n" becomes "1.5", and stores it only if it is digits with
 * at most one point.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import java.util.regex.Pattern

internal class AmountInputHandler(
    private val isCrypto: Boolean,
    private val amountState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(v: String) {
        // In crypto mode every edit is ignored.
        if (isCrypto) return
        val totalNewInput = v.replace(",", ".").replace("\n", "")
        // accept only digits with at most one decimal point
        if (totalNewInput.isEmpty() || Pattern.compile("^\\d*\\.?\\d*$").matcher(totalNewInput).matches()) {
            amountState.value = totalNewInput
        }
    }
}
