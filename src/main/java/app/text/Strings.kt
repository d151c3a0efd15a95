package app.text

import androidx.compose.runtime.Composer
import app.player.ResourceResolver
import resource.StringResource

/** The app's texts as the screens read them. */
object Strings {
    /** The text of [res]. */
    @JvmStatic
    fun get(res: StringResource): String = ResourceResolver.resolve(res)

    /** The width of a content column (a banner's), in dp. */
    @JvmStatic
    fun contentWidth(composer: Composer): Float = 600f
}
