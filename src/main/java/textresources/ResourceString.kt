package textresources

import androidx.compose.runtime.Composer
import app.player.ResourceResolver
import resource.StringResource

/** The app's string resources under the name that package textresources' callers import (app.sync.ContentComposable). */
object ResourceString {
    /** The text of [res], as compiled composable bodies ask for it with their composer. */
    @JvmStatic
    fun text(res: StringResource, composer: Composer): String = ResourceResolver.getString(res)
}
