package app.model

/**
 * The app's preferences (AppPreferences) under the name that Java callers declare them with
 * (ColorDefaults.parser, ThemeModeOverrides.parser): ApiClient's preferences are one of these.
 */
class ColorParser internal constructor() : AppPreferences()

/** The app's preferences, under the name that the settings' handlers (app.flow.StateHandler, DialogContent) give them. */
typealias AppContext = AppPreferences
