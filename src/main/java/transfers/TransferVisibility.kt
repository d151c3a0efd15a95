package transfers

import components.Direction
import kotlinx.serialization.json.JsonObject

/** Which file transfers the chat's list shows. */
object TransferVisibility {
    /**
     * True when the list shows the item of a file transfer in [direction] ([file]: the item's file
     * record, [status]: its transfer status): every transfer shows but one cancelled in its
     * direction ("rcvCancelled", "sndCancelled").
     */
    @JvmStatic
    fun isShown(file: JsonObject, status: String?, direction: Direction): Boolean =
        status != (if (direction == Direction.RCV) "rcvCancelled" else "sndCancelled")
}
