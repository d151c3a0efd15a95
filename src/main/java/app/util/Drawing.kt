package app.util

import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/** Whether the platform blurs what is drawn (a render effect on a layer: Android 12 and later). */
object BlurSupport {
    @JvmStatic
    fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

/** [over] laid on [base] at [alpha]: 0 gives [base], 1 gives [over]. */
fun blendColors(base: Color, over: Color, alpha: Float): Color = lerp(base, over, alpha)

/** The scale that the layout sizes are multiplied by (shell's uiScale). */
fun uiScale(): Float = shell.uiScale()
