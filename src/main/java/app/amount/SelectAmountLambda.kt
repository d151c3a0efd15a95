package app.amount

import androidx.compose.runtime.MutableState

/**
 * Picks [amount] in a menu of preset amounts: the selected state takes the amount and the menu's
 * expanded state ([expanded]) turns false, closing the menu. kind is the index of the merged
 * lambda that the callers build; every kind picks the amount this way.
 */
class SelectAmountLambda(
    private val selected: MutableState<*>,
    private val amount: Long,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selected as MutableState<Any?>).value = amount
        (expanded as MutableState<Any?>).value = false
    }
}
