package app.overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.CallNotice
import app.surface.drawComposable

/** A notice drawn over the call's screen. */
object NoticeOverlay {
    /** Draws [notice] as a bar over the call ([core] is the core facade the screen reads). */
    @JvmStatic
    fun show(notice: CallNotice, core: Any?, composer: Composer, changed: Int) = drawComposable(composer) {
        Box(Modifier.fillMaxWidth().padding(16.dp)) { Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)) { Text(notice.text, Modifier.padding(12.dp)) } }
    }
}
