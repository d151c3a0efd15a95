package resources

/**
 * Names under which the code imports the resource handles of package resource: one class each,
 * joined here (Java callers import resource.* directly).
 */
typealias StringResource = resource.StringResource

/** An image resource handle: the drawable id that the constructor takes (ConstantRegistry's icons). */
typealias ResolvedColors = resource.ResourceIdParcel

/** The app's string resources under the holder name that package resources' callers import. */
typealias Strings = app.constants2.ConstantRegistry

/** The app's resource handles (app.resources.AppResources) under the name that package resources' callers import. */
typealias AppResources = app.resources.AppResources

/** stringResource(res) as compiled composable bodies call it with their composer (app.player.ResourceResolver). */
object StringLoaders {
    @JvmStatic
    fun string(res: resource.StringResource, composer: androidx.compose.runtime.Composer): String =
        app.player.ResourceResolver.resolve(res, composer)
}

/** painterResource(res) as compiled composable bodies call it with their composer (app.resources.ResourcePainter). */
object ResourceLoaders {
    @JvmStatic
    fun painter(
        res: resource.ResourceIdParcel, composer: androidx.compose.runtime.Composer,
    ): androidx.compose.ui.graphics.painter.Painter = app.resources.ResourcePainter.painter(res, composer)

    /** The name that a chat's header shows for [peer] (session.ChatHeader's). */
    @JvmStatic
    fun displayName(peer: app.model.LocalProfile?): String = peer?.profileViewName.orEmpty()
}
