package app.release

import app.keyentry.appVersion

/** The release the app runs as. */
object ReleaseInfo {
    /** The version name: the app's version text without its leading "v". */
    @JvmField
    val versionName: String = appVersion.removePrefix("v")
}
