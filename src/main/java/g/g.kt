package g

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

// g.e_2 holds R8 outlines shared by several composables. ActivityResult and IntentSenderRequest
// (also named g.a_2 / g.h_2) are androidx.activity.result's, which stubs/ stands in for.
typealias ActivityResult = androidx.activity.result.ActivityResult
typealias IntentSenderRequest = androidx.activity.result.IntentSenderRequest
typealias a_2 = androidx.activity.result.ActivityResult
typealias h_2 = androidx.activity.result.IntentSenderRequest

object e_2 {
    /**
     * The body of remember { MutableInteractionSource() } once the slot is empty: a new
     * MutableInteractionSource, stored as the remembered value and returned.
     */
    @JvmStatic
    fun k(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}

/** What DrawScope.clipRect { } does after its block: the canvas restored to before the clip, and the context's size put back. */
object DrawContextHelper {
    /** Restores [context]'s canvas (dropping the clip) and sets its size back to [size] (packed). */
    @JvmStatic
    fun restore(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.canvas.restore()
        context.size = androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
    }
}
