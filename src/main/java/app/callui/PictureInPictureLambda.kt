/*
 * On launch, sets the call activity's PiP parameters from the view's current size and allows
 * auto-enter on API 31 and above when pipAllowed is true. It then keeps collecting a flow and
 * passes each value to CallUiCallback case 3, which updates the source rect hint.
 */
package app.callui

import android.app.PictureInPictureParams
import android.os.Build
import android.util.Rational
import android.view.View
import app.desktop.SettingsScreen
import com.ixvinia.app.views.call.CallActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow

class PictureInPictureLambda(private val activity: CallActivity, private val view: View) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val supports = SettingsScreen.pipAllowed()
        // Clamp the aspect ratio to the range 100:239 .. 239:100
        val scaledRect = Rational(view.width, view.height)
        val narrowest = Rational(100, 239)
        val widest = Rational(239, 100)
        // A 1080x2400 view gives 9:20, which is inside the range and kept. A 100x400 view gives
        // 1:4, which is below 100:239 and raised to it.
        val bounds: Rational = scaledRect.coerceIn(narrowest..widest)
        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(bounds)
            .setSourceRectHint(null)
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setAutoEnterEnabled(supports)
        }
        activity.setPictureInPictureParams(builder.build())
        a9.c_2(tasks.F_2(view, null), EmptyCoroutineContext, -2, BufferOverflow.SUSPEND).collect(CallUiCallback(activity, 3))
    }
}
