@file:Suppress("unused", "ClassName")

package m4

// m4 = coil.compose (the image-loading library Coil; stubs/coil stands in for it). k_2 =
// AsyncImagePainter.

typealias k_2 = coil.compose.AsyncImagePainter
