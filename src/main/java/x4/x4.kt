@file:Suppress("unused", "FunctionName")

package x4

// x4 = coil.size (the image-loading library Coil; stubs/coil stands in for it). e_2() = the size
// resolver of the image's own size, SizeResolver(Size.ORIGINAL) (R8 folded the constant argument
// into the constructor; medium).

import coil.size.Size
import coil.size.SizeResolver

fun e_2(): SizeResolver = SizeResolver(Size.ORIGINAL)
