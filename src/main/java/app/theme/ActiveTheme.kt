package app.theme

import androidx.compose.material.Colors

/**
 * Resolved, ready-to-use theme bundle.
 */
data class ActiveTheme(
    val name: String,
    val base: ScreenTab,
    val colors: Colors,
    val appColors: AppColors,
    val wallpaper: BarColors,
)
