package com.ixvinia.common.platform

import androidx.compose.runtime.MutableState
import app.call.ActiveCall
import app.model.AppSettings

/**
 * Where the screens read the call in progress: [callState] is the core facade's active call
 * (AppSettings.activeCall), null while there is no call.
 */
object CallStore {
    val callState: MutableState<ActiveCall?> get() = AppSettings.activeCall
}

/** The call store, for the callers that call it: callStore().callState. */
fun callStore(): CallStore = CallStore
