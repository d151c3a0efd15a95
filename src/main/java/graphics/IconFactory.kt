package graphics

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Painters of icons as compiled bodies ask for them, with their composer. */
object IconFactory {
    /** The painter of [icon] (a resource.ResourceIdParcel; BadgeContent's tab icon). */
    @JvmStatic
    fun create(icon: icons.IconSpec, composer: Composer): Painter =
        app.icons.IconFactory.painter(icon as resource.ResourceIdParcel, composer)
}
