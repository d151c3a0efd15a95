@file:Suppress("unused", "ClassName", "FunctionName")

package l4

// l4 = coil (the image-loading library Coil; stubs/coil stands in for it). j_2 = ImageLoader;
// a_2(interceptors, mappers, keyers, fetchers, decoders) = ComponentRegistry's constructor with
// its five lists. The stand-in registry holds decoders only: the other four lists must be empty.

import coil.ComponentRegistry
import coil.decode.Decoder

typealias j_2 = coil.ImageLoader

fun a_2(interceptors: List<*>, mappers: List<*>, keyers: List<*>, fetchers: List<*>, decoders: List<*>): ComponentRegistry {
    require(interceptors.isEmpty() && mappers.isEmpty() && keyers.isEmpty() && fetchers.isEmpty()) {
        "the image loader stand-in takes decoders only (no interceptors, mappers, keyers or fetchers)"
    }
    return ComponentRegistry(decoders.map { it as Decoder.Factory })
}
