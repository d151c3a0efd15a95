package app.settings.ui2

/** An item card's options (RecordTask kind 2): its [label]. */
class SettingsOptions(@JvmField val label: String = "")
