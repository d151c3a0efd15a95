package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.BarColors
import app.theme.ScreenTab
import app.ui.ThemedColorSource

/** The wallpaper and colour pickers' cells that PlayerRender and SeekRender restart. */
object ButtonHelper {
    /**
     * A wallpaper preset of [source] for [theme] over [background], tinted [tint]; a tap gives the
     * source to [onSelect] ([onSelectColors] gets [colors] when it is the current one, [selected]
     * and [border] colour it).
     */
    @JvmStatic
    @Composable
    fun PlayerPanel(
        source: ThemedColorSource, theme: ScreenTab, colors: BarColors, background: Long, tint: Long,
        selected: Long, border: Long, onSelect: (Any?) -> Any?, onSelectColors: (Any?) -> Any?,
    ) {
        val current = colors.colorSource?.isSameSource(source) == true
        Box(
            Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).background(Color(background.toULong()))
                .border(2.dp, Color((if (current) selected else border).toULong()), RoundedCornerShape(8.dp))
                .clickable { if (current) onSelectColors(colors) else onSelect(source) }
        ) {
            Image(source.getColors(), null, Modifier.size(56.dp), contentScale = ContentScale.Crop, colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(Color(source.primaryColor(theme, tint).toULong())))
        }
    }

    /** A round swatch of [color], ringed while [selected]; a tap gives the colour to [onPick]. */
    @JvmStatic
    @Composable
    fun SeekBar(color: Long, selected: Boolean, onPick: (Any?) -> Any?) {
        Box(
            Modifier.size(36.dp).clip(CircleShape).background(Color(color.toULong()))
                .border(if (selected) 3.dp else 0.dp, MaterialTheme.colorScheme.onBackground, CircleShape)
                .clickable { onPick(color) }
        )
    }
}
