package app.chat.ui3

/** The text that a settings search looks for (ComposableCallAdapter kind 5 hands it to ComposeWidgets.settingsSearchRow). */
class ChatSearchState(@JvmField val query: String = "")
