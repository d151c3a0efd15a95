package app.model

/** The settings' default values: [enabled], the chat screens' flag (FlagHolder.flag). */
class SettingDefaults(@JvmField val enabled: Boolean = true)
