@file:Suppress("ClassName")

package B3

// B3.g_2 = the clicks counter of androidx.compose.foundation.text.selection's selection gestures
// (ClicksCounter, internal in the library): Java callers build it; z0.PointerInputBlocks.H_2 unwraps it.

import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.ui.platform.ViewConfiguration

/** g_2(viewConfiguration) = ClicksCounter(viewConfiguration), held as [counter]. */
class g_2(viewConfiguration: ViewConfiguration) {
    internal val counter: Any = ClicksCounter(viewConfiguration)

    companion object {
        /** [value]'s counter when it is a [g_2], else [value] itself. */
        @JvmStatic
        fun unwrap(value: Any): Any = (value as? g_2)?.counter ?: value
    }
}
