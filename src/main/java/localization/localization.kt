package localization

import app.player.ResourceResolver
import resource.StringResource

/** The text of a string resource (app.player.ResourceResolver), as package localization's callers import it. */
fun resolveString(res: StringResource): String = ResourceResolver.resolve(res)
