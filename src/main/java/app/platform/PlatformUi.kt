package app.platform

import resource.StringResource

/** The window's orientation and the texts, as the settings panel reads them. */
object PlatformUi {
    @JvmStatic
    fun orientation(): Orientation = windowOrientation()

    @JvmStatic
    fun text(res: StringResource): String = app.player.ResourceResolver.resolve(res)
}
