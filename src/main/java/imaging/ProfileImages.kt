package imaging

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.loadBitmap

/** A profile's picture ([image], a data URI), [size] dp round, on [background] while it loads or when it is no image. */
@Composable
fun ProfileImage(size: Float, image: String, background: Long) {
    val bitmap = remember(image) { runCatching { image.loadBitmap() }.getOrNull() }
    Box(Modifier.size(size.dp).clip(CircleShape).background(Color(background.toULong()))) {
        if (bitmap != null) Image(bitmap, null, Modifier.size(size.dp), contentScale = ContentScale.Crop)
    }
}
