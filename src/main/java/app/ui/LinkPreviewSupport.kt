package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import java.util.Base64

// What the link preview (LinkPreviewHelper.kt) draws with: its image decoding, the theme it reads
// and the gestures of its image.

/**
 * The image of a link preview: the preview keeps it as a data URI ("data:image/jpg;base64,…") or
 * as bare base64. An image that can't be decoded is drawn as one transparent pixel, so a broken
 * preview leaves the message readable.
 */
fun String.loadBitmap(): ImageBitmap {
    val encoded = if (startsWith("data:")) substringAfter(",") else this
    return try {
        org.jetbrains.skia.Image.makeFromEncoded(Base64.getMimeDecoder().decode(encoded)).toComposeImageBitmap()
    } catch (e: IllegalArgumentException) {
        ImageBitmap(1, 1)
    }
}

/** The theme in effect where it is read: its colours and its text styles. */
object ColorSource {
    @Composable
    @ReadOnlyComposable
    fun get(): Colors = MaterialTheme.colors

    @Composable
    @ReadOnlyComposable
    fun typography(): Typography = MaterialTheme.typography
}

/** Body text. */
val Typography.body: TextStyle get() = body1

/** Highlighted parts (links, spinners): the primary colour. */
fun Colors.highlight(): Color = primary

/** The background of bars above the composer (the link preview bar): the surface colour. */
fun Colors.barBackground(): Color = surface

/**
 * Draws an image dimmed while it is not playing ([playing] false) or while its menu is open
 * ([showMenu] true); without [enabled] it is drawn as it is.
 */
fun androidx.compose.ui.Modifier.applyProgressive(
    enabled: Boolean,
    playing: State<Boolean>,
    showMenu: State<Any?>,
): androidx.compose.ui.Modifier =
    if (!enabled) this
    else graphicsLayer { alpha = if (!playing.value || showMenu.value == true) 0.6f else 1f }

/**
 * The gestures of an item that has a menu: a long press runs [onLongClick] (which opens the menu);
 * a tap starts a stopped item playing ([playing]), and on a playing one runs [onClick]'s current
 * action. Without [enabled] the item takes no gestures.
 */
fun androidx.compose.ui.Modifier.createMenuConfig(
    enabled: Boolean,
    playing: MutableState<Boolean>,
    onClick: State<() -> Unit>,
    onLongClick: () -> Unit,
): androidx.compose.ui.Modifier =
    if (!enabled) this
    else pointerInput(playing, onLongClick) {
        detectTapGestures(
            onTap = { if (!playing.value) playing.value = true else onClick.value() },
            onLongPress = { onLongClick() },
        )
    }
