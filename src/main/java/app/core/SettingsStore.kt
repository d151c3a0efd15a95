package app.core

/** The store of the app's preferences (SettingsStore.settings() hands them out typed). */
typealias SettingsStore = app.model.SettingsRepository
