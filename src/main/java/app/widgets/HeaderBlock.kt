package app.widgets

import androidx.compose.runtime.Composer

/** The settings screens' title block, as their compiled bodies call it with the composer. */
object HeaderBlock {
    /** title(title, hostDevice, withPadding, bottomPadding, centered, composer, changed, defaults): a screen's title (CircularLoader.header). */
    @JvmStatic
    fun title(title: String, hostDevice: Any?, withPadding: Boolean, bottomPadding: Float, centered: Boolean,
              composer: Composer, changed: Int, defaults: Int) =
        CircularLoader.header(title, null, withPadding, bottomPadding, centered, composer, changed, defaults)
}
