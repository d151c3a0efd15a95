package app.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.model.ApiClient
import app.theme.ActiveTheme
import app.theme.BarColors
import app.theme.ThemeColors
import app.theme.ThemeOverrides
import app.theme.currentTheme
import app.theme.refreshCurrentTheme

// The theme's colour rows of the appearance screen (SpaceBetweenSectionContent draws each row's label and swatch).

/** The secondary colour, packed, as the colour rows tint their swatch with it. */
fun Colors.secondary(): Long = secondary.value.toLong()

/** The background colour, packed. */
fun Colors.background(): Long = background.value.toLong()

/** The received message colour of the theme in effect (its AppColors), packed. */
fun Colors.receivedMessage(): Long = currentTheme.value.appColors.getReceivedMessage()

/** The sent message colour of the theme in effect (its AppColors), packed. */
fun Colors.sentMessage(): Long = currentTheme.value.appColors.getSentMessage()

/** The title colour of the theme in effect (its AppColors), packed. */
fun Colors.title(): Long = currentTheme.value.appColors.getTitle()

/** The wallpaper's first colour, packed (the menus row's swatch). */
fun BarColors.menus(): Long = primaryColor.value.toLong()

/** The wallpaper's second colour, packed (the wallpaper title row's swatch). */
fun BarColors.title(): Long = secondaryColor.value.toLong()

/** The colours that a row offers when it is opened. */
private val colorChoices = listOf(0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA).map { Color(it) }

/** The theme colour that row [index] sets, as a change of ThemeColors (null: the row shows a wallpaper colour and sets none). */
private fun colorSetter(index: Int): ((ThemeColors, String) -> ThemeColors)? = when (index) {
    0 -> { c, v -> c.copy(accent = v) }
    1 -> { c, v -> c.copy(secondary = v) }
    2 -> { c, v -> c.copy(receivedMessage = v) }
    3, 6 -> null
    4 -> { c, v -> c.copy(background = v) }
    5 -> { c, v -> c.copy(sentMessage = v) }
    else -> { c, v -> c.copy(title = v) }
}

/** A colour as a theme file writes it ("#AARRGGBB"). */
fun Color.themeHex(): String = "#%08X".format(toArgb())

/**
 * Saves [color] as row [index]'s colour of the theme in effect: in its overrides among the stored
 * themes (the preference listHolder, a new one when it has none), then applies the theme again.
 */
fun saveThemeColor(index: Int, color: Color) {
    val set = colorSetter(index) ?: return
    val prefs = ApiClient.getPrefs().listHolder
    val saved = prefs.get()
    val own = ThemeOverrides.resolve(saved) ?: ThemeOverrides(base = currentTheme.value.base)
    prefs.set(saved.filter { it.themeId != own.themeId } + own.copy(colors = set(own.colors, color.themeHex())))
    refreshCurrentTheme()
}

/** Row [index] of [theme]'s colours: label and swatch spaced apart; a tap offers [colorChoices], and the one tapped is saved. */
@Composable
fun ThemeColorRow(theme: ActiveTheme, index: Int) {
    val content = remember(theme, index) { SpaceBetweenSectionContent(theme, index) }
    var open by remember { mutableStateOf(false) }
    val editable = colorSetter(index) != null
    Row(
        Modifier.fillMaxWidth().clickable(enabled = editable) { open = !open }.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content.invoke(this, currentComposer, 0)
    }
    if (open) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
            for (color in colorChoices) {
                Box(
                    Modifier.padding(end = 8.dp).size(32.dp).clip(CircleShape).background(color)
                        .semantics { contentDescription = color.themeHex() }
                        .clickable { saveThemeColor(index, color); open = false }
                )
            }
        }
    }
}
