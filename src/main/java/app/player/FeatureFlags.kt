package app.player

/** The app's optional behaviours: [enabled] turns on the panels that the settings' lists pin their headers for. */
object FeatureFlags {
    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    /** [isEnabled], as the link actions ask it. */
    @JvmStatic
    fun isAvailable(): Boolean = enabled
}
