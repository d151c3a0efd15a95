package app.ui

import app.model.checkSeen
import java.net.URI

/**
 * Content picked for upload (serial names `…views.helpers.UploadContent.*`); each kind is a
 * subclass holding the picked [URI].
 */
sealed class SealedStateBase

/**
 * The deserialization constructor that [AnimatedImageSerializer] calls: bit 0 of [seen] tells
 * whether the required "uri" element was read; a missing one is reported as a
 * MissingFieldException.
 */
fun AnimatedImage(seen: Int, uri: URI?): AnimatedImage {
    checkSeen(seen, 1, AnimatedImageSerializer.descriptor)
    return AnimatedImage(uri!!)
}
