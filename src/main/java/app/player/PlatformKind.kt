package app.player

/** The platform that the app runs on, as the code compares it (the Android-only sections). */
enum class PlatformKind {
    ANDROID,
    DESKTOP,
}

/** The platform of this run: Android, where host.device is the mobile kind. */
object PlatformInfo {
    @JvmField
    val current: PlatformKind = if (host.device.isMobile()) PlatformKind.ANDROID else PlatformKind.DESKTOP
}

/** The same platform under the name that AppConstants reads. */
object DeviceKind {
    @JvmField
    val kind: PlatformKind = PlatformInfo.current
}
