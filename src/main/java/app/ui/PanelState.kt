package app.ui

/** Whether a list's bottom panel (sheet) is open (the settings' lists pin their headers while it is). */
enum class PanelState { Closed, Opened }
