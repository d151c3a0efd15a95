package app.ui

import app.player.PickerHost
import kotlinx.coroutines.CoroutineScope

/** An image, as the theme's colour picker takes the wallpaper's (app.chat.ui.DispatchLambda). */
typealias Bitmap2 = androidx.compose.ui.graphics.ImageBitmap

/** The pick of a wallpaper's image with [picker] ([pickImage]), as a launched block. */
class PickImageCoroutine(private val picker: PickerHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pickImage(picker)(scope)
}

/** [PickImageCoroutine], under the name that the wallpaper's second pick gives it. */
typealias PickImageSuspendLambda = PickImageCoroutine
