package app.icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.resources.ResourcePainter
import resource.ResourceIdParcel

/** The painters of the app's drawable resources under the name that app.icons' callers import (app.resources.ResourcePainter). */
object IconFactory {
    /** The painter of [res]. */
    @JvmStatic
    fun painter(res: ResourceIdParcel): Painter = ResourcePainter.painter(res)

    /** The painter of [res], as compiled composable bodies ask for it with their composer. */
    @JvmStatic
    fun painter(res: ResourceIdParcel, composer: Composer): Painter = ResourcePainter.painter(res, composer)
}
