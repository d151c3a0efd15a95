/*
 * Holds the title, reason, password, self-destruct flag and LAResult callback of a local
 * authentication request. The companion initializer constructs one from resolved localized
 * strings.
 */
package app.ui

import app.url.ComposeCallbacks

data class LocalAuthRequest(
  val title: String?,
  val reason: String,
  val password: String,
  val selfDestruct: Boolean,
  val completed: (LAResult) -> Any?,
) {
  companion object {
    init {
      LocalAuthRequest(
        StringResolver.resolve(ConstantRegistry.localAuthTitle),
        StringResolver.resolve(ConstantRegistry.localAuthReason),
        "",
        false,
        ComposeCallbacks(6),
      )
    }
  }
}
