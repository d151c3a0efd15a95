package lookup

/** The app's string resources' texts (resolve(res)) under the name that package lookup's callers import. */
typealias TextLookup = app.player.ResourceResolver
