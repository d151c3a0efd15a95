// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder of foundation-layout's Android
// source set (WindowInsets.android.kt), which Compose desktop's foundation-layout jar lacks. On
// Android it holds the window insets that its View reports; here each inset is handed on to the
// desktop WindowInsets companions (WindowInsets.displayCutout, .ime, ...), so the values are the
// platform's (zero in an offscreen host). Only the members that the callers use.
package androidx.compose.foundation.layout

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The window insets of the current window, one WindowInsets per kind. */
class WindowInsetsHolder private constructor(
    val displayCutout: WindowInsets,
    val ime: WindowInsets,
    val navigationBars: WindowInsets,
    val statusBars: WindowInsets,
    val safeDrawing: WindowInsets,
) {
    /** How many compositions use this holder; the View is listened to while it is above 0. */
    var accessCount: Int = 0

    /** The listener that the holder adds to its View: on attach it asks for the insets again. */
    val insetsListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            view.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(view: View) {
        }
    }

    companion object {
        /** The holder of the window that the composition runs in. */
        @Composable
        fun current(): WindowInsetsHolder {
            val displayCutout = WindowInsets.displayCutout
            val ime = WindowInsets.ime
            val navigationBars = WindowInsets.navigationBars
            val statusBars = WindowInsets.statusBars
            val safeDrawing = WindowInsets.safeDrawing
            return remember(displayCutout, ime, navigationBars, statusBars, safeDrawing) {
                WindowInsetsHolder(displayCutout, ime, navigationBars, statusBars, safeDrawing)
            }
        }
    }
}
