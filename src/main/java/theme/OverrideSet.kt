package theme

/** The colours and wallpaper that the user saved for a theme. */
typealias OverrideSet = app.theme.ThemeOverrides
