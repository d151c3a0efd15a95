package texts

/** The app's string resources' texts (string(res, composer)) under the name that package texts' callers import. */
typealias TextLoader = app.player.ResourceResolver
