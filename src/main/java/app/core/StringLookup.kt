package app.core

/** The string resources under the name that app.core's callers import (app.player.ResourceResolver). */
typealias StringLookup = app.player.ResourceResolver
