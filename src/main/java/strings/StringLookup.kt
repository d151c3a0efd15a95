package strings

/** The string resources under the name that package strings' callers import (app.player.ResourceResolver). */
typealias StringLookup = app.player.ResourceResolver
