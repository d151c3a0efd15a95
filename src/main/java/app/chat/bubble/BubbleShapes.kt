package app.chat.bubble

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.model.MessageItem

/** The outline of a message's bubble. */
open class BubbleShape(@JvmField val shape: Shape)

/** A bubble's outline that may have a tail at its side ([noTail]: drawn without one). */
class TailShape(shape: Shape, @JvmField val noTail: Boolean) : BubbleShape(shape)

/** The outlines of the chat's bubbles. */
object BubbleShapes {
    /** The width of a bubble's tail, in dp. */
    const val tailWidth: Float = 6f

    /** Picks a message's bubble outline. */
    @JvmField
    val resolver: BubbleShapeResolver = BubbleShapeResolver()
}

/** Picks a message's bubble outline from the bubble style setting. */
class BubbleShapeResolver {
    /**
     * The outline of [item]'s bubble in [style] (SettingsStore's chat.bubbleStyle: "tail" or
     * "rounded"): rounded corners, 16 dp after a [large] gap and 8 dp inside a run; a tail where the
     * style has one and [tail] asks for it.
     */
    fun resolve(item: MessageItem, style: Any?, large: Boolean, tail: Boolean): BubbleShape =
        TailShape(RoundedCornerShape(if (large) 16.dp else 8.dp), noTail = !(style == "tail" && tail))
}
