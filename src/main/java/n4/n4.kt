@file:Suppress("unused", "ClassName")

package n4

// n4 = coil.decode (the image-loading library Coil, its coil-gif decoders; stubs/coil stands in
// for it): s_2 = ImageDecoderDecoder.Factory (registered from API 28), q_2 = GifDecoder.Factory
// (below API 28). Medium-high: from the API-28 switch and the no-argument constructors.

typealias s_2 = coil.decode.ImageDecoderDecoder.Factory
typealias q_2 = coil.decode.GifDecoder.Factory
