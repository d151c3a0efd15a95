package app.callui

import android.content.ClipboardManager
import androidx.compose.runtime.DisposableEffectResult

/** What a DisposableEffect hands back, by kind: 8 takes the clipboard listener [listener] off [target]. */
class CallbackDisposer(val kind: Int, val target: Any?, val listener: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 8) (target as ClipboardManager).removePrimaryClipChangedListener(listener as ClipboardManager.OnPrimaryClipChangedListener)
    }
}
