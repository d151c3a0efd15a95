package app.player

/** The app's optional behaviours (app.state.Features), as the link actions read them. */
typealias Features = app.state.Features

/** The platform's handler of links (Compose's UriHandler), as the link actions take it. */
typealias LinkHandler = androidx.compose.ui.platform.UriHandler
