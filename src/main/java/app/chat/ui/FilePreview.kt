package app.chat.ui

import java.net.URI
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The composer's preview of an attached file (com.ixvinia.common.views.chat.ComposePreview.FilePreview):
 * the file's name and its URI, both required; [FilePreviewSerializer] writes and reads it.
 */
@Serializable(with = FilePreviewSerializer::class)
class FilePreview(@JvmField val fileName: String, @JvmField val uri: URI) {
    /** The decoder's constructor: [seen] has bit 0 set when fileName was read, bit 1 for uri. */
    constructor(seen: Int, fileName: String?, uri: URI?) : this(required(seen, fileName), uri!!)
}

/** Throws the missing-field error unless both fields were read, else gives [fileName]. */
private fun required(seen: Int, fileName: String?): String {
    if (seen and 3 != 3) throwMissingFieldException(seen, 3, FilePreviewSerializer.descriptor)
    return fileName!!
}
