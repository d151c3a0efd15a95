package app.text

import app.player.ResourceResolver
import resource.StringResource

/** The text of the string resource [res] in the app's language. */
fun localized(res: StringResource): String = ResourceResolver.resolve(res)
