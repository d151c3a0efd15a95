package app.media

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import app.chat.ui.composeWith
import app.model.ReactionEvent
import app.player.FileUtils

/** The image of a message's file: its width, its preview as loaded from the device, its overlay. */
object ChatReactions {
    /** The widest an image of a message draws, in dp: the window's width, at most 320. */
    fun maxImageWidth(composer: Composer): Float {
        val density = composer.consume(LocalDensity)
        val width = composer.consume(LocalWindowInfo).containerSize.width / density.density
        return if (width > 0f) minOf(width, 320f) else 320f
    }

    /**
     * The image of [event]'s file as read from this device (null when it is not there or doesn't
     * decode), keyed by FileUtils.reactionKey so a loader skips a file that it already read.
     */
    fun loadPreview(event: ReactionEvent): Pair<String, ImageBitmap?> =
        FileUtils.reactionKey(event) to event.fileSource?.filePath?.let { FileUtils.imageOf(it) }

    /**
     * Draws [image] (when there is one) in [shape] over the fallback icon; a click, outside
     * [selectionMode], runs [onContent].
     */
    fun imageOverlay(
        shape: RoundedCornerShape,
        expanded: MutableState<Boolean>,
        selectionMode: Boolean,
        pressState: MutableState<Boolean>,
        image: ImageBitmap?,
        onContent: () -> Unit,
        composer: Composer,
    ) = composeWith(composer) {
        if (image != null) {
            Image(image, null, Modifier.fillMaxWidth().clip(shape).clickable(enabled = !selectionMode, onClick = onContent))
        }
    }
}
