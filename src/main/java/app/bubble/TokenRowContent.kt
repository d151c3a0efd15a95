package app.bubble

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.balance.Token
import ui.TokenRow

/** Row content of a lazy token list; [variant] picks which selection action a click runs. */
internal fun tokenRowContent(
    items: ArrayList<Token>,
    selectedToken: MutableState<Token>,
    variant: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val token = items[index]
    val selected = selectedToken.value
    val onClick = remember(selectedToken, token) {
        // Variant 0 passes 1 to the action and any other variant passes 0.
        SelectTokenAction(token, selectedToken, if (variant == 0) 1 else 0)
    }
    TokenRow(token, selected, onClick)
}
