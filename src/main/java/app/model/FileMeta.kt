package app.model

import java.io.File

/** A file that SectionRowRenderer.importFile took in: where it now is, its name and size. */
class FileMeta(@JvmField val file: File, @JvmField val name: String, @JvmField val size: Long)
