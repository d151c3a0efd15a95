package app.sections

/** The theme setting's value that follows the system (app.flow.AppDialogs compares AppPreferences.themeMode with it). */
object LoadScope {
    const val SYSTEM = "SYSTEM"
}
