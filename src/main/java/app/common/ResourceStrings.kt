package app.common

import app.player.ResourceResolver
import resource.StringResource

/** The text of a string resource, under the name that Java callers of this package use (ResourceResolver). */
object ResourceStrings {
  @JvmStatic
  fun get(res: StringResource): String = ResourceResolver.resolve(res)
}
