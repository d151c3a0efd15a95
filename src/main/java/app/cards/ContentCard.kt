package app.cards

import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.surface.drawComposable

/** A card with [modifier] around [content], as compiled bodies call it with their composer. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ContentCard(modifier: Modifier, content: Any, composer: Composer, changed: Int, defaults: Int) = drawComposable(composer) {
    Card(modifier) { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
}
