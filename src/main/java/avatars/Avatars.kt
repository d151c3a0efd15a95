package avatars

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resources.ResourcePainter
import composables.drawWith
import resource.ResourceIdParcel

/** Round avatars of app.ui.compose.ComposeContent's rows. */
object Avatars {
    /**
     * avatar(size, name, image, color, modifier, small, composer, changed, defaults): a circle of [size] dp
     * with [image] in it, or, without one, [name]'s first letter on [color] (grey when 0).
     */
    @JvmStatic
    fun avatar(
        size: Float, name: String, image: ResourceIdParcel?, color: Long, modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") small: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = drawWith(composer) {
        val shaped = (modifier ?: Modifier).size(size.dp).clip(CircleShape)
        if (image != null) {
            Image(ResourcePainter.of(image.value), name, shaped)
        } else {
            Box(shaped.background(if (color == 0L) Color.LightGray else Color(color.toULong())), contentAlignment = Alignment.Center) {
                Text(name.take(1).uppercase())
            }
        }
    }
}
