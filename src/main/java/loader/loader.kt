package loader

/** The image loader (Coil's ImageLoader, the stand-in in stubs/coil). */
typealias Loader = coil.ImageLoader
