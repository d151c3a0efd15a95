package app.ui.state

/** Opens a row's menu (app.sync's MenuStateAction). */
typealias MenuStateAction = app.sync.MenuStateAction
