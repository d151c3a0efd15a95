package app.ui.text

/** [app.sync.TextGestureHandler], as ThemeSyncLambda names it. */
typealias TextOffsetHandler = app.sync.TextGestureHandler
