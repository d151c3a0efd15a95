package session

/**
 * The state that the settings hub opens with (settings.SettingsScreens.content): the settings of
 * the app's current session (AppCore.sessions.current()).
 */
typealias SessionState = state.SessionSettings
