package app.model

/** The defaults that a chat's theme sync builds over (app.theme.ScreenStateMapper.DEFAULT): the theme in effect. */
class ThemeDefaults {
    val theme: app.theme.ActiveTheme get() = app.theme.ScreenStateMapper.defaultState
}

/** Where a theme sync reads the stored themes from ([source]). */
class ThemeSync(@JvmField val source: () -> List<app.theme.ThemeOverrides>)
