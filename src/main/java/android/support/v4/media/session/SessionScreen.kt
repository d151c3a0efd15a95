package android.support.v4.media.session

import androidx.compose.runtime.Composable
import app.keyentry.SettingValues
import app.model.AppSettings

/** The remote sessions' settings of the key entry (RoutedContent kind 1). */
object SessionScreen {
    /** How [settings] connects remote desktop sessions. */
    @JvmStatic
    @Composable
    fun render(settings: AppSettings) = SettingValues.Section(
        "Remote sessions",
        listOf(
            "Confirm sessions" to settings.confirmRemoteSessions,
            "Connect via multicast" to settings.connectRemoteViaMulticast,
            "Connect automatically" to settings.connectRemoteViaMulticastAuto,
        ),
    )
}
