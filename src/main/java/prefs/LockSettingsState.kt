package prefs

import androidx.compose.runtime.MutableState

/** The lock setting as its row edits it: whether the app asks for authentication when it opens. */
class LockSettingsState(val enabled: MutableState<Boolean>)
