package app.desktop

import app.model.ApiClient
import app.model.remoteCtrlSession
import app.model.stopRemoteCtrl

/** Reads the session with the linked desktop from the core and hands it (null: none is open) to [callback]. */
class DesktopJob(val callback: (Any?) -> Any?) {
    suspend fun run() {
        callback(ApiClient.remoteCtrlSession())
    }
}

/** Ends the session with the linked desktop through the core and hands [callback] whether one was open. */
class InvokeActionJob(val callback: (Any?) -> Any?) {
    suspend fun run() {
        callback(ApiClient.stopRemoteCtrl())
    }
}
