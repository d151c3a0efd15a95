package cardui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The bodies of the cards of app.ui.compose.ComposeContent. */
object CardComposables {
    /** The small card at the end of a card row: it marks the card as not there yet. */
    @JvmField
    val trailing: Function2<Composer, Int, Unit> = body { Text("Soon", Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private fun body(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>
}
