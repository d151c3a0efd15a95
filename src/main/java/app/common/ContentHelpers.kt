package app.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import app.model.CIFileSource
import app.player.ActivityTracker
import app.player.ResourceResolver
import resource.StringResource

/** What a message's content view hangs on its parts and the pictures it shows. */
object ScopeLauncher {
    /** [modifier] with [action] on a secondary (right) click. */
    @JvmStatic
    fun attach(modifier: Modifier, action: () -> Unit): Modifier = modifier.pointerInput(action) {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                if (event.type == PointerEventType.Press && event.buttons.isSecondaryPressed) action()
            }
        }
    }

    /** The picture of the file at [uri] (relative paths in the files folder), null when it is not here or is no picture. */
    @JvmStatic
    fun imageModel(uri: CIFileSource?): ImageBitmap? {
        val path = uri?.filePath ?: return null
        val file = java.io.File(path).let { if (it.isAbsolute) it else java.io.File(ActivityTracker.context().filesDir, path) }
        val bytes = CIFileSource(file.path, uri.cryptoArgs).load() ?: return null
        return runCatching { org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap() }.getOrNull()
    }
}

/** The texts of string resources, for code outside a composition. */
object StringLoader {
    @JvmStatic
    fun get(res: StringResource): String = ResourceResolver.resolve(res)
}
