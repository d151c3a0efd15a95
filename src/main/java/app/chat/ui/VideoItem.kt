/*
 * Video media content holding a URI, an optional chat file source and a preview string.
 */
package app.chat.ui

import app.content.MediaContent
import app.model.ChatFileSource
import java.net.URI

data class VideoItem(
    val uri: URI, val fileSource: ChatFileSource?,
    val preview: String
) : MediaContent() {
    override fun toString(): String = "Video(uri=$uri, fileSource=$fileSource, preview=$preview)"
}
