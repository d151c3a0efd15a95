package app.chat.ui3

/** A file as a details row shows it (DeferredAction's kind 1): its [name] and [size] in bytes. */
class FileInfo(@JvmField val name: String, @JvmField val size: Long)
