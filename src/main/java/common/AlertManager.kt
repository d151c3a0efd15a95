package common

/** The dialog stack under the name that package common's callers use (AlertManager.instance is the primary one). */
typealias AlertManager = app.ui.DialogController
