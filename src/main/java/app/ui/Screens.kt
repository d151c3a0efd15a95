package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The screens that actions send the user to by name (LockVaultAction: login). */
object Screens {
  /** The login screen, shown when no confirmed account exists. */
  val login = ScreenRef("login")

  /** The sync screen, which ClearSessionAction refreshes after a session is cleared. */
  val sync = ScreenRef("sync")
}

/** A screen by name; [shown] is true once an action asks for it. */
class ScreenRef(val name: String) {
  val shown: MutableState<Boolean> = mutableStateOf(false)

  fun show() {
    shown.value = true
  }

  /** Asks for the screen again (it shows with what is current). */
  fun refresh() = show()
}
