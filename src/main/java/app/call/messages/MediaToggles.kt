package app.call.messages

/** The media of a call that a toggle switches: the microphone or the camera. */
enum class MediaKind { Microphone, Camera }

/** A toggle of [kind] that the media side still has to follow ([pending] until it does). */
data class MediaToggle(@JvmField val kind: MediaKind, @JvmField val pending: Boolean)
