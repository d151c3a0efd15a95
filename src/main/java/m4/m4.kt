@file:Suppress("unused", "ClassName")

package m4

// m4 = coil.compose (the image-loading library Coil; stubs/coil stands in for it). k_2 =
// AsyncImagePainter.

typealias k_2 = coil.compose.AsyncImagePainter

/** l0 = the painter's state (AsyncImagePainter.state), a StateFlow of AsyncImagePainter.State. */
val coil.compose.AsyncImagePainter.l0: kotlinx.coroutines.flow.StateFlow<coil.compose.AsyncImagePainter.State>
    get() = state
