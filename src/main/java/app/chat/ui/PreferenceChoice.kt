package app.chat.ui

/** A preference as a switch in the settings picks it: left unset, or set to its default. */
sealed class PreferenceChoice

/** The preference is not set. */
object UnsetPreference : PreferenceChoice()

/** The preference takes its default. */
object DefaultPreference : PreferenceChoice()
