/*
 * Suspends on UriUtils.load for a possibly null ReactionEvent.
 */
package app.chat.layout

import app.model.ReactionEvent
import app.callbacks.UriUtils

suspend fun imageLoadCoroutine(message: ReactionEvent?) = UriUtils.load(message)
