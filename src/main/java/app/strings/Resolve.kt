package app.strings

import resource.StringResource

/** The text of [res] outside a composition (app.player.ResourceResolver). */
fun resolve(res: StringResource): String = app.player.ResourceResolver.resolve(res)
