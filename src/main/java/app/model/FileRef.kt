package app.model

/**
 * Pairs a file id with its source, as a view item.
 */
class FileRef(
  val fileId: Long,
  val file: CIFileSource
) : BaseViewItem()
