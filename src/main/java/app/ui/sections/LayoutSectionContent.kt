package app.ui.sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.surface.drawComposable

/**
 * The layout and zoom icons of LayoutKeys and ZoomKeys, one body per [kind] (a composable taking a
 * Composer and changed flags): grid, card, zoom out, zoom in, zoom reset.
 */
class LayoutSectionContent(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val glyph = when (kind) { 0 -> "▦"; 1 -> "▭"; 2 -> "−"; 3 -> "+"; else -> "⟲" }
        drawComposable(composer as Composer) { Text(glyph) }
        return Unit
    }

    companion object {
        @JvmField val VARIANT_0 = LayoutSectionContent(0)
        @JvmField val VARIANT_1 = LayoutSectionContent(1)
        @JvmField val VARIANT_2 = LayoutSectionContent(2)
        @JvmField val VARIANT_3 = LayoutSectionContent(3)
        @JvmField val VARIANT_4 = LayoutSectionContent(4)
    }
}
