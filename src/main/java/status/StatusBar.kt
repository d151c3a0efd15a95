package status

/** A status line's text, as app.desktop.SettingsScreen.show draws it (DispatchInvoker kind 6). */
class StatusBar(@JvmField val text: String)
