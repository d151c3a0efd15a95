package text

/** A stored text (the clipboard's), as PlatformTextStore hands it over. */
class ModelSource(@JvmField val text: String?)
