package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** Loads icons and names for compiled bodies. */
object ResourceLoader {
    /** The icon of [key], as app.material.IconViews draws it. */
    @JvmStatic
    fun painterResource(key: ImageVector, composer: Composer): ImageVector = key

    /** The name that a row shows for [value]. */
    @JvmStatic
    fun displayName(value: Any?): String = value?.toString().orEmpty()
}
