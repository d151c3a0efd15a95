package frames

/** What a frame processor is made with. */
class FrameProcessorConfig(
    @JvmField val owner: Any?,
    @JvmField val name: String,
    @JvmField val listener: Any?,
    @JvmField val isolated: Boolean,
    @JvmField val lenient: Boolean,
)

/** Processes a stream's frames. */
interface FrameProcessor {
    val name: String
}

/** Makes a frame processor. */
fun interface FrameProcessorFactory {
    fun createFrameProcessor(a: FrameProcessorConfig): FrameProcessor
}
