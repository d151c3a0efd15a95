/*
 * String resource handles for the theme editor's titles and for its system, light and dark mode
 * choices.
 */
package app.resources

import com.ixvinia.app.R
import resource.StringResource

/** The theme editor's texts. */
object StringRes {
    @JvmField val theme_title = StringResource(R.string.theme_section_title)
    @JvmField val custom_theme_title = StringResource(R.string.theme_screen_title)
    /**
     * The system mode reuses default_label rather than a theme-specific string.
     */
    @JvmField val theme_mode_system = StringResource(R.string.default_label)
    @JvmField val theme_mode_light = StringResource(R.string.light_label)
    @JvmField val theme_mode_dark = StringResource(R.string.dark_label)
    /**
     * theme_mode_label wraps the same id as theme_title, so both always show one text.
     */
    @JvmField val theme_mode_label = StringResource(R.string.theme_section_title)
}
