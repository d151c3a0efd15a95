package app.spacing

/** The theme's paddings (app.theme.ThemeUtils), under the name that app.spacing's callers import. */
typealias ThemeUtilsSpacing = app.theme.ThemeUtils
