package app.input

import androidx.compose.runtime.MutableState

/**
 * The send-amount field's change (kind 8): a text of digits with at most one decimal point (a comma
 * is taken as the point) becomes the [amount] and clears the [error]; other input is ignored.
 */
class AmountChangeHandler(val kind: Int, private val amount: MutableState<String>, private val error: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        val value = text.replace(',', '.')
        if (value.all { it.isDigit() || it == '.' } && value.count { it == '.' } <= 1) {
            amount.value = value
            error.value = ""
        }
    }
}
