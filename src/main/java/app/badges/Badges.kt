package app.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import composables.drawWith

/** Round badges with a letter. */
object Badges {
    /**
     * A circle of [size] filled with [color], showing the first letter of [text] (app.flow.ComposeContentLambda kind 3);
     * [modifier] (null: none) goes on the circle; [image] and [bordered] are the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun letterBadge(
        size: Dp, text: String, image: Any?, color: Color, modifier: Modifier?, bordered: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        Box((modifier ?: Modifier).size(size).background(color, CircleShape), contentAlignment = Alignment.Center) {
            Text(text.take(1).uppercase(), color = Color.White)
        }
    }
}
