package text

/** The string resources under the name that package text's Kotlin callers import (app.player.ResourceResolver). */
typealias ResourceString = app.player.ResourceResolver
