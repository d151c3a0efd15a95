package n3

import androidx.compose.ui.graphics.drawscope.DrawContext

// Compose ui-graphics.
typealias t_2 = DrawContext

/** DrawContext.size, packed. */
fun DrawContext.C(): Long = size.packedValue

/**
 * c_2 = PointerInputEvent (internal in Compose ui), the event that the pointer-input processor
 * takes (app/webrtc/CallExchange.processBatch, medium).
 */
internal typealias c_2 = androidx.compose.ui.input.pointer.PointerInputEvent
