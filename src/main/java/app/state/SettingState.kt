package app.state

/** The app lock's setting as its row edits it (app.flow.ComposeContentLambda kind 0): prefs.LockSettingsState. */
typealias SettingState = prefs.LockSettingsState
