package app.player

import app.call.messages.CallSession
import app.model.AppSettings

/** The call's picture-in-picture state: whether a call goes on, and the call and view that PiP shows. */
object CallPipState {
    /** The call that PiP shows, and its view. */
    var call: CallSession? = null
        private set
    var view: Any? = null
        private set

    /** Whether a call goes on (PiP has a call to show). */
    fun isActive(): Boolean = AppSettings.activeCall.value != null

    /** Sets what PiP shows: [call] in [view] (null for none). */
    fun update(call: CallSession?, view: Any?) {
        this.call = call
        this.view = view
    }
}

/** A flag that the app keeps in its preferences. */
object FlagStore {
    private fun prefs() = ActivityTracker.context().getSharedPreferences("flags", android.content.Context.MODE_PRIVATE)

    /** The stored flag (false until set). */
    fun readFlag(): Any = prefs().getBoolean("flag", false)
}
