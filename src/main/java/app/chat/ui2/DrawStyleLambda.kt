@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.chat.ui2

import A0.u0_2
import N1.Density
import N1.IntOffset
import Y0.Color
import Y0.GraphicsLayerScope
import graphics.draw.DrawScope
import graphics.draw.*
import app.theme.ActiveTheme
import app.theme.ThemeUtils
import kotlin.math.roundToInt
import A0.*
import Y0.b
import Y0.k

/**
 * Swipe-driven lambdas: a translucent background fill whose opacity follows the swipe progress,
 * a layer that is shown once the progress passes 0.1, and the horizontal offset of the item.
 */
internal fun DrawStyleLambda(kind: Int, state: u0_2) = { it: Any ->
  when (kind) {
    0 -> {
      val drawBehind = it as DrawScope
      val progress = state.swipeProgress

      val colors = (ThemeUtils.LocalTheme.value as ActiveTheme).colors
      val baseColor: Color
      val baseAlpha: Float
      // The two branches pick different base colours, at 0.32 and 0.64 alpha.
      if (colors.l()) {
        baseColor = Y0.r_2(colors.f())
        baseAlpha = 0.32f
      } else {
        baseColor = Y0.r_2(Color.b)
        baseAlpha = 0.64f
      }
      val baseColorValue = baseColor.copy(alpha = baseAlpha)

      // At zero progress Color.k is drawn instead of the tinted base colour.
      val bgColor = if (progress == 0f) Y0.r_2(Color.k)
      else baseColorValue

      // Alpha tracks progress clamped to 0..1, so 0.5 draws the fill at half opacity.
      drawBehind.G(color = bgColor, alpha = (progress / 1f).coerceIn(0f, 1f))
    }

    1 -> {
      val graphicsLayer = it as GraphicsLayerScope
      // The layer switches fully on above 0.1 progress; there is no fade.
      graphicsLayer.b(if (state.swipeProgress > 0.1f) 1f else 0f)
    }

    else -> {
      it as Density
      // Horizontal offset follows the swipe value, rounded to whole pixels.
      IntOffset(state.e.value.roundToInt(), 0)
    }
  }
}
