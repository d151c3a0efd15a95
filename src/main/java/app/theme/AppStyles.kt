package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The text styles and shapes that the root theme (ThemeDefaults' ThemeSurface / ProvideTheme)
// hands to MaterialTheme.

/**
 * The app's text styles, the sizes and weights that AppTypography.java gives its eight styles
 * (h1 32sp bold, h2 24, h3 18.5, h4 17.5, body1 16, body2 14, button 16, caption 18; the others
 * Material's). ThemeDefaults reads it as AppTypography (an import alias), the name of that Java
 * class, which also sets the bundled font family.
 */
val appTypography: Typography = Typography(
    h1 = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold),
    h2 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Normal),
    h3 = TextStyle(fontSize = 18.5.sp, fontWeight = FontWeight.Normal),
    h4 = TextStyle(fontSize = 17.5.sp, fontWeight = FontWeight.Normal),
    body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
    body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
    button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
    caption = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal),
)

/** The app's shapes: rounded corners, small for chips and fields, larger for cards and sheets. */
val AppShapes: Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp),
)
