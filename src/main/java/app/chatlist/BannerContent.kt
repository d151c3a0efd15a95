/*
 * Draws a banner as a full-width card with rounded corners and slight elevation: the banner's
 * text, then a Close button. invoke hands its composer argument to drawComposable; the other two
 * arguments go unused.
 */
package app.chatlist

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.surface.drawComposable
import app.ui.BannerState

/** The body of a banner ([kind] 17): [banner]'s text and Close ([onClose], which also clears [state]). */
class BannerContent(
    private val banner: BannerState?, private val onClose: () -> Any?, private val state: MutableState<Any?>, private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The composer argument must be a Compose Composer, or the cast throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = drawComposable(composer as Composer) {
        Surface(Modifier.fillMaxWidth(), shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp), tonalElevation = 2.dp) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null banner or null text shows as an empty string. The weight of 1 gives the
                // text all the width the button leaves, which keeps Close at the row's end.
                Text(banner?.text.orEmpty(), Modifier.weight(1f))
                // The state is cleared before onClose runs, so onClose already sees the null
                // value.
                TextButton({ state.value = null; onClose() }) { Text("Close") }
            }
        }
    }
}
