package content

/** The settings screen's content: its [title] (ComposableLambdaAdapter kind 17: SettingsScreen.settingsScreen). */
class ContentHolder(@JvmField val title: String = "")
