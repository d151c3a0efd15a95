package app.chat.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import shell.Panel
import text.LocalizedText
import text.localized

/** The texts of a message's image. */
object ImageStrings {
    @JvmField val close = LocalizedText("close_image", "Close")
}

/** The file names that a message shows as its image. */
private val imageExtensions = setOf("png", "jpg", "jpeg", "gif", "webp", "bmp")

/** Whether a file named [name] is shown as an image. */
fun isImageName(name: String): Boolean = name.substringAfterLast('.', "").lowercase() in imageExtensions

/**
 * [bitmap] over the whole window: pinch to zoom (1 to 20 times) and pan while zoomed, as the first
 * commit's transform step (PhysicsStep) keeps them; Close takes it away.
 */
@Composable
fun FullImage(bitmap: ImageBitmap, name: String) {
    val zoom = remember { mutableStateOf(1f) }
    val width = remember { mutableStateOf(0) }
    val offsetX = remember { mutableStateOf(0f) }
    val inBounds = remember { mutableStateOf(false) }
    val offsetY = remember { mutableStateOf(0f) }
    val step = remember { PhysicsStep(zoom, width, offsetX, inBounds, offsetY) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        Image(
            bitmap, name,
            Modifier.fillMaxSize().onSizeChanged { width.value = it.width }
                .pointerInput(Unit) { detectTransformGestures { centroid, pan, gestureZoom, rotation -> step.invoke(centroid, pan, gestureZoom, rotation) } }
                .graphicsLayer { scaleX = zoom.value; scaleY = zoom.value; translationX = offsetX.value; translationY = offsetY.value },
        )
        TextButton({ Panel.overlay.close() }, Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            Text(localized(ImageStrings.close), color = Color.White)
        }
    }
}
