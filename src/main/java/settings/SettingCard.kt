package settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.ScreenTab

/** The preview card of a wallpaper in the appearance screen (app/sync/DeferredActionRunner.java restarts its render). */
class SettingCard {
    /**
     * The wallpaper [setting]'s [image] for the theme [tab], drawn at the setting's scale over
     * [background] and tinted with [tint]; framed in the primary colour while [selected].
     */
    @JvmName("render")
    @Composable
    fun render(tab: ScreenTab, image: ImageBitmap, setting: app.ui.Setting, background: Color?, tint: Color?, selected: Boolean = false) {
        val shape = RoundedCornerShape(12.dp)
        var frame = Modifier.size(96.dp).clip(shape).background(background ?: Color.Transparent)
        if (selected) frame = frame.border(2.dp, MaterialTheme.colorScheme.primary, shape)
        Box(frame) {
            Image(
                image, tab.name, Modifier.fillMaxSize().scale(setting.scale ?: 1f),
                contentScale = ContentScale.Crop, colorFilter = tint?.let { ColorFilter.tint(it) },
            )
        }
    }
}
