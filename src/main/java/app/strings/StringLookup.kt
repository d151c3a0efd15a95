package app.strings

import resource.StringResource

/** The string resources under the names that app.strings' callers import (app.player.ResourceResolver). */
typealias StringLookup = app.player.ResourceResolver

typealias ResourceString = app.player.ResourceResolver

/** The text of a string resource (plain, so that compiled lambdas' invoke can call it too). */
fun stringResource(res: StringResource): String = app.player.ResourceResolver.resolve(res)
