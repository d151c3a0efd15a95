package app.platform

/** The Android SDK level the program runs on, or null where android.os.Build is not there. */
object PlatformVersion {
    @JvmField
    val sdkVersion: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as Int?
    } catch (e: Throwable) {
        null
    }
}
