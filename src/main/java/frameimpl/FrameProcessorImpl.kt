package frameimpl

import frames.FrameProcessor

/** A frame processor made from a [frames.FrameProcessorConfig]'s values. */
class FrameProcessorImpl(
    @JvmField val owner: Any?,
    override val name: String,
    @JvmField val listener: Any?,
    @JvmField val isolated: Boolean,
    @JvmField val lenient: Boolean,
) : FrameProcessor
