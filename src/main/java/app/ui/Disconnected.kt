package app.ui

/** The connection's state ([app.model.AppSettings.connectionState]) while it is down. */
object Disconnected
