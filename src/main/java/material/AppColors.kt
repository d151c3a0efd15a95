package material

/** The theme's colours (Material 2 Colors) under the name that package material's callers import; see app.compose.AppColors. */
typealias AppColors = app.compose.AppColors
