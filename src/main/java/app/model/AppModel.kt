package app.model

/** The chat model under the name some files use: the companion of AppSettings (as model.ChatModel). */
typealias AppModel = AppSettings.Companion

/** The core's JSON (JsonConfig), as some files name it. */
typealias JsonFormats = JsonConfig

/** The app's preferences, as some files reach them. */
object PrefsAccess {
    @JvmStatic
    fun appPreferences(): AppPreferences = ApiClient.getPrefs()
}
