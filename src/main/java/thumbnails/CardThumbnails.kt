/*
 * Draws a card's thumbnail through drawWith with the caller's composer: the first letter of the
 * card's title, uppercased and centred in a light grey square with rounded corners.
 */
package thumbnails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cards.CardInfo
import composables.drawWith

/** The thumbnails of cards. */
object CardThumbnails {
    /** thumbnail(card, modifier, size, round, composer, changed, defaults): [card]'s first letter in a square of [size] dp. */
    @JvmStatic
    fun thumbnail(
        card: CardInfo, modifier: Modifier?, size: Float, @Suppress("UNUSED_PARAMETER") round: Boolean, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = drawWith(composer) {
        // A null modifier falls back to the bare Modifier. The corner radius stays 8 dp at any
        // size, so size 40 gives a 40 dp square with 8 dp corners. An empty title gives an empty
        // label, since take(1) returns "".
        Box(
            (modifier ?: Modifier).size(size.dp).background(Color.LightGray, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) { Text(card.title.take(1).uppercase()) }
    }
}
