package app.platform

/** The text lookup of in-code texts (app.player.ResourceStrings.get), as the overview and sheet screens import it. */
typealias ResourceStrings = app.player.ResourceStrings

/** What the platform allows the screens: here, swiping between a pager's pages. */
object PlatformFlags {
    /** Whether a pager's pages may be swiped (touch screens: always). */
    @JvmStatic
    fun isSwipeEnabled(): Boolean = true
}
