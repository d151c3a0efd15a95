package app.model

/** A settings item's name and its value's text, as a status line shows them (FlaggedTask). */
class SettingsItemInfo(@JvmField val title: String, @JvmField val value: String = "")
