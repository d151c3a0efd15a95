package widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import composables.drawWith
import dialogs.AlertDialogs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ImageRequest

/** The sheet and image rows of app.ui.compose.ComposeContent. */
object Rows {
    /**
     * clickableRow(onDismissRequest, …, content, composer, changed, changed1, defaults): the app's modal
     * sheet (dialogs.AlertDialogs.AlertDialog, the same twelve values) around [content].
     */
    @JvmStatic
    fun clickableRow(
        onDismissRequest: () -> Unit, dismissible: Boolean, dismissOnClickOutside: Boolean, limitWidth: Boolean,
        scrimColor: Long, modifier: Modifier?, fillHeight: Boolean, scrollable: Boolean, onKeyEvent: Function1<*, *>?,
        header: Function3<*, *, *, *>?, footer: Function3<*, *, *, *>?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = AlertDialogs.AlertDialog(
        onDismissRequest, dismissible, dismissOnClickOutside, limitWidth, scrimColor, modifier, fillHeight, scrollable,
        onKeyEvent, header, footer, content, composer, changed, changed1, defaults,
    )

    /**
     * remoteImage(request, contentDescription, modifier, scale, composer, changed, defaults): the image at
     * [request]'s url, loaded off the main thread; nothing while it loads or when it doesn't load.
     */
    @JvmStatic
    fun remoteImage(
        request: ImageRequest, contentDescription: String?, modifier: Modifier?, scale: ContentScale, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = drawWith(composer) {
        var bitmap by remember(request.url) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(request.url) {
            bitmap = withContext(Dispatchers.IO) {
                runCatching {
                    org.jetbrains.skia.Image.makeFromEncoded(java.net.URI(request.url).toURL().readBytes()).toComposeImageBitmap()
                }.getOrNull()
            }
        }
        bitmap?.let { Image(it, contentDescription, modifier ?: Modifier, contentScale = scale) }
    }
}
