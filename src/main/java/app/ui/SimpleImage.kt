package app.ui

import app.model.checkSeen
import java.net.URI
import kotlinx.serialization.Serializable

/** A still image picked for upload, located at [uri] (UploadContent.SimpleImage). */
@Serializable(with = SimpleImageSerializer::class)
data class SimpleImage(val uri: URI) : SealedStateBase()

/**
 * The deserialization constructor that [SimpleImageSerializer] calls: bit 0 of [seen] tells
 * whether the required "uri" element was read; a missing one is reported as a
 * MissingFieldException.
 */
fun SimpleImage(seen: Int, uri: URI?): SimpleImage {
    checkSeen(seen, 1, SimpleImageSerializer.descriptor)
    return SimpleImage(uri!!)
}
