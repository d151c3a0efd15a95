package app.player

import resource.StringResource

/** The text of the string resource [res] (ResourceResolver.resolve, as a top-level call). */
fun resolve(res: StringResource): String = ResourceResolver.resolve(res)
