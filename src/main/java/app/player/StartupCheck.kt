/*
 * Calls proceed with DeleteLambda only when both ApiClient checks pass and a session exists;
 * otherwise it calls plain proceed.
 */
package app.player

import app.model.ApiClient
import app.ui.Session
import com.ixvinia.common.platform.proceed

suspend fun StartupCheck() {
  val ready = ApiClient.getInstance().firstCheck.value() &&
    ApiClient.getInstance().secondCheck.value() &&
    Session.current() != null
  if (ready) {
    proceed(action = DeleteLambda)
  } else {
    proceed()
  }
}
