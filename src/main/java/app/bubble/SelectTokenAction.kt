package app.bubble

import androidx.compose.runtime.MutableState
import app.balance.Token

/**
 * A click on a token of a token list: makes [token] the selected one. [kind] tells which of the two
 * lists (1 for the first list variant, 0 for the other) the row belongs to; both select the same way.
 */
internal class SelectTokenAction(
    private val token: Token,
    private val selectedToken: MutableState<Token>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selectedToken.value = token
    }
}
