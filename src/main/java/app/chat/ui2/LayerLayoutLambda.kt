/*
 * Returns one lambda whose behaviour kind selects: 0 configures a graphics layer from a u0_2
 * state, 1 centres a Placeable horizontally, and any other kind stores a trimmed, lowercased
 * string through target's set at value.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.chat.ui2

import A0.u0_2
import P0.s_2
import Y0.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import java.util.Locale
import Y0.b
import o1.S
import o1.d
import A0.e
import Y0.w

internal fun LayerLayoutLambda(
                       target: Any,
                       value: Int,
                       kind: Int,
): (Any) -> Unit = { it: Any ->
  when (kind) {
    0 -> {
      // Every branch casts both its argument and target, so a kind that does not match the
      // caller's types throws ClassCastException.
      val graphicsLayer = it as GraphicsLayerScope
      if (value == 0) {
        graphicsLayer.b(0f)
      }
      graphicsLayer.w((target as u0_2).e.value)
    }

    1 -> {
      val layout = it as Placeable.PlacementScope
      val placeable = target as Placeable
      // Centre the placeable horizontally within the given width.
      layout.run { placeable.d((value - placeable.S) / 2, 0, 0f) }
    }

    else -> {
      val text = it as String
      @Suppress("UNCHECKED_CAST")
      (target as s_2<String>).set(value, text.trim().lowercase(Locale.ROOT))
    }
  }
}
