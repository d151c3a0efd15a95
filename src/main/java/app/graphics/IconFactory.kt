package app.graphics

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import resource.ResourceIdParcel

/** The painters of the app's drawables, as compiled bodies ask for them with their composer. */
object IconFactory {
    /** The painter of [icon] (O8's painterResource). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun icon(icon: ResourceIdParcel, composer: Composer): Painter =
        (@androidx.compose.runtime.Composable { O8.painterResource(icon) } as (Composer, Int) -> Painter)(composer, 0)
}
