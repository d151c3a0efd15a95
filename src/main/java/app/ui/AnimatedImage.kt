package app.ui

import java.net.URI
import kotlinx.serialization.Serializable

/**
 * Animated image content located at [uri].
 */
@Serializable
public data class AnimatedImage(@Serializable(with = UriSerializer::class) val uri: URI) : SealedStateBase()
