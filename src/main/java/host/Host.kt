package host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf

/** The kind of device the app runs on. */
enum class DeviceKind {
    Mobile,
    Desktop;

    fun isMobile(): Boolean = this == Mobile

    fun isDesktop(): Boolean = this == Desktop
}

/** This app runs on Android. */
@JvmField
val device: DeviceKind = DeviceKind.Mobile

/** What the platform draws over the app's screens (added by the platform's code). */
object PlatformOverlays {
    private val overlays = mutableStateListOf<@Composable () -> Unit>()

    fun add(overlay: @Composable () -> Unit) {
        overlays.add(overlay)
    }

    fun remove(overlay: @Composable () -> Unit) {
        overlays.remove(overlay)
    }

    @Composable
    fun Content() {
        for (overlay in overlays.toList()) overlay()
    }
}
