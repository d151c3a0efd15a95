package app.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * True from the start until launch authentication has been asked for: while it is, the app's
 * content is covered so that nothing shows before the user is authenticated.
 */
@JvmField
val startupOverlayVisible: MutableState<Boolean> = mutableStateOf(true)
