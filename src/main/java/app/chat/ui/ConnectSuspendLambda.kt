/*
 * Suspend block that rebuilds the given profile as a RemoteProfile around a fresh SessionListener,
 * calls core(), then hands AppSettings.sessionState, the connecting state, that profile and the
 * same listener to connect.
 */
package app.chat.ui

import app.connection.connect
import app.model.AppSettings
import app.model.Profile
import app.model.RemoteProfile
import app.model.SessionListener
import com.ixvinia.common.platform.core
import kotlinx.coroutines.CoroutineScope

class ConnectSuspendLambda(
    val profile: Profile,
    val connectingState: F0.Z_2<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val listener = SessionListener(null)
        // The cast throws ClassCastException when profile is not a RemoteProfile; only its address
        // carries over, with the new listener attached.
        val remoteProfile = RemoteProfile((profile as RemoteProfile).address, listener)
        core()
        connect(AppSettings.sessionState, connectingState, remoteProfile, listener)
    }
}
