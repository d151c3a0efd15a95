package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.resources.ResourcePainter
import resource.ResourceIdParcel

/** The drawable resources' painters under the name that Java callers of package images import (app.sync.ContentComposable). */
object IconFactory {
    /** The painter of [res], as compiled composable bodies ask for it with their composer. */
    @JvmStatic
    fun painter(res: ResourceIdParcel, composer: Composer): Painter = ResourcePainter.painter(res, composer)
}
