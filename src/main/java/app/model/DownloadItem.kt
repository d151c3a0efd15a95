/*
 * View item tying a download id and URL to its file source.
 */
package app.model

import app.view.BaseViewItem

class DownloadItem(
  val id: Long,
  val url: String,
  val file: CIFileSource,
) : BaseViewItem()
