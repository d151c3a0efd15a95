package n3

import androidx.compose.ui.graphics.drawscope.DrawContext
import coil.ComponentRegistry
import coil.ImageLoader
import coil.util.ImageLoaderOptions

// Compose ui-graphics.
typealias t_2 = DrawContext

/** DrawContext.size, packed. */
fun DrawContext.C(): Long = size.packedValue

/**
 * c_2 = PointerInputEvent (internal in Compose ui), the event that the pointer-input processor
 * takes (app/webrtc/CallExchange.processBatch, medium).
 */
internal typealias c_2 = androidx.compose.ui.input.pointer.PointerInputEvent

/**
 * n_2 = ImageLoader.Builder of the image-loading library Coil (stubs/coil stands in for it), its
 * fields under R8 names: V the options (ImageLoaderOptions), U the component registry; d() =
 * build().
 */
typealias n_2 = ImageLoader.Builder

var ImageLoader.Builder.V: ImageLoaderOptions
    get() = options
    set(value) { options = value }

var ImageLoader.Builder.U: ComponentRegistry?
    get() = componentRegistry
    set(value) { componentRegistry = value }

fun ImageLoader.Builder.d(): ImageLoader = build()
