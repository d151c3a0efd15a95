package notifications

/** The wallet screens' message line, under the name that package notifications' callers import. */
typealias MessageBanner = app.ui.MessageHost
