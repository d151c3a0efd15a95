package B9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Mapping file for package B9 (the app's settings choice list). */
object a_2 {
    /** [text] as the list's sort compares it: without case; null stays null (SortComparator kind 1). */
    @JvmStatic
    fun e0(text: String?): String? = text?.lowercase()

    /** The choice list of (option, label) pairs under [title] (app.settings.SettingsPickers.choice). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun k(
        title: String, options: List<Pair<*, String>>, state: MutableState<*>, color: Long, modifier: Any?, style: Any?, labelColor: Long,
        icon: Any?, padding: Float, spacing: Float, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.settings.SettingsPickers.choice(title, options, state, onSelect, composer)
}
