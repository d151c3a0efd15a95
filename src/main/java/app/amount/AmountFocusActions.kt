package app.amount

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The send-amount screen's click on the selected asset (app.chat.ui.AppRestarter's send kind, kind 0):
 * switches the amount between the asset and the fiat currency ([editing] true: fiat, shown with its
 * prefix), empties the amount and puts the cursor in the amount field with the keyboard up.
 */
class AmountFocusAction(
    private val focusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
    private val editing: MutableState<Boolean>,
    private val amount: MutableState<String>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        editing.value = !editing.value
        amount.value = ""
        focusRequester.requestFocus()
        keyboard?.show()
    }
}

/** The send-amount screen's click on the amount (kind 0): the cursor goes into the field and the keyboard comes up. */
class KeyboardFocusAction(private val focusRequester: FocusRequester, private val keyboard: SoftwareKeyboardController?, val kind: Int) : () -> Unit {
    override fun invoke() {
        focusRequester.requestFocus()
        keyboard?.show()
    }
}
