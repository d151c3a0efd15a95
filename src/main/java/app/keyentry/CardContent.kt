package app.keyentry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ComposeBodyLambda
import composables.drawWith

/**
 * A card's body as a scaffold draws it ((PaddingValues, Composer, Int), app.chat.ui.ComposeBodyLambda's
 * last kind). Kind 1: the status of the card, a spinner while [second] holds true, else the text of the
 * string resource whose id [first] holds (ComposeBodyLambda kind 0).
 */
class CardContent(private val first: MutableState<*>, private val second: MutableState<*>, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        val inner = padding as? androidx.compose.foundation.layout.PaddingValues ?: androidx.compose.foundation.layout.PaddingValues(16.dp)
        Box(Modifier.padding(inner)) {
            ComposeBodyLambda(second, first, 0).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
