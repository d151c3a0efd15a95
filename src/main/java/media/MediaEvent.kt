package media

/** An event of a stream: the window [index] and the period ([format]) it was for. */
class MediaEvent(@JvmField val index: Int, @JvmField val format: Any?)
