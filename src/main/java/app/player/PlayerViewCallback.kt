/*
 * Variant 0 reports STOPPED to the holder's state listener, if one is set. The other variants
 * build an x6.E_2 view from the given Context and bind it to the holder's player.
 */
package app.player

import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.toArgb
import Y0.b

class PlayerViewCallback(
  private val holder: PlayerHolder,
  private val variant: Int
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? =
    when (variant) {
      0 -> {
        holder.stateListener.value
          ?.invoke(null, ChatSectionsKt.STOPPED)
        Unit
      }

      // Creates a view with no controller and resizeMode 1.
      1 -> x6.E_2(value as Context).apply {
        useController = false
        this.resizeMode = 1
        player = holder.player
      }

      else -> {
        val ctx = value as Context
        x6.E_2(ctx).apply {
          // Landscape screens, where width in dp exceeds height, get resizeMode 2; portrait and
          // square screens get 1.
          this.resizeMode = if (ctx.resources.configuration.screenWidthDp > ctx.resources.configuration.screenHeightDp) {
            2
          } else {
            1
          }
          setShowPreviousButton(false)
          setShowNextButton(false)
          setShowSubtitleButton(false)
          setShowVrButton(false)
          controllerAutoShow = false
          // Tints the progress view at 30% alpha; views that are not found are skipped through the
          // safe call.
          findViewById<View>(R.id.exo_progress)?.setBackgroundColor(Y0.r_2(Y0.r_2.b).copy(alpha = 0.3f).toArgb())
          findViewById<View>(R.id.exo_vr)?.visibility = View.GONE
          player = holder.player
        }
      }
    }
}
