package app.call

/** What the call's control row (app/sync/DevicePickerContent.kt) reads of a call: its [audio] and its [video]. */
class CallState(@JvmField val audio: Audio, @JvmField val video: Video) {
    /** The sound: whether the microphone is [enabled] (not muted) and whether the output can be routed to a device. */
    class Audio(@JvmField val enabled: Boolean, @JvmField val routingSupported: Boolean)

    /** The camera: whether it is [active]. */
    class Video(@JvmField val active: Boolean)
}
