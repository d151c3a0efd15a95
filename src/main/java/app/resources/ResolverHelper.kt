package app.resources

import app.player.ResourceResolver
import resource.StringResource

/** Reads the app's string resources for code that holds no composer (the composer area's headers). */
object ResolverHelper {
    /** The text of [res]. */
    @JvmStatic
    fun resolve(res: StringResource): String = ResourceResolver.resolve(res)
}
