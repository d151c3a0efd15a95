package app.chat.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.text.TextLayoutResult

/** A pointer's position, as the text's pointer callbacks get it. */
typealias PointerOffset = Offset

/** A text's layout, as its pointer callbacks keep it: the character under a position comes from [layout]. */
class Selection(val layout: TextLayoutResult)

/** The offset of the character under the position [packed] (an Offset's packed value). */
fun TextLayoutResult.offsetAt(packed: Long): Int = getOffsetForPosition(Offset(packed))

/** Images of files, as the picture pickers read them. */
object FileResolver {
    /** The image in the file at [uri], null when it holds none; [scaled] is the caller's (the image is read at its size). */
    @JvmStatic
    fun loadImage(uri: java.net.URI, scaled: Boolean): ImageBitmap? = runCatching {
        org.jetbrains.skia.Image.makeFromEncoded(java.io.File(uri).readBytes()).toComposeImageBitmap()
    }.getOrNull()
}

/** The confirm of a switch's change (kinds 1: on, 2: off): hands [enabled] to [callback]. */
class ConfirmCallback(val callback: (Any?) -> Any?, val enabled: Boolean, val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(enabled)
    }
}

/** Keys of list items (kind 19: the item's index); kind 25 keeps the privacy screen's media blur radius (dp). */
class LambdaFactory(val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = if (kind == 25) app.ui.sections.PrivacyPreferences.blurRadius.set(index) else index
}

/** The text's layout that the router's pointer modes keep in its state (a Selection), null until the text is laid out. */
val CallbackRouter.layoutResult: androidx.compose.runtime.State<TextLayoutResult?>
    get() = androidx.compose.runtime.derivedStateOf { (state.value as Selection?)?.layout }

/** Hands the offset of the character under a hovering pointer to the router's callback. */
fun CallbackRouter.onHoverOffset(offset: Int) {
    callback(offset)
}
