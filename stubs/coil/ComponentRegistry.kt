// Stand-in for the image-loading library Coil (coil-base), which is not served: coil's
// ComponentRegistry, here only the decoder factories (the project registers decoders and no
// interceptors, mappers, keyers or fetchers; the stand-in loader fetches files, content URIs and
// byte arrays itself).
package coil

import coil.decode.Decoder

/** The loader's extra decoders, asked in order before the built-in Skia decoding. */
class ComponentRegistry(
    val decoderFactories: List<Decoder.Factory>,
    /** The keyers, each with the type of data it keys (Coil's keyers): a memory-cache key's base. */
    val keyers: List<Pair<app.keying.CacheKeyer<*>, Class<*>>> = emptyList(),
)
