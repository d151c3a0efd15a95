package content

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The settings screen's content: its [title] (ComposableLambdaAdapter kind 17: SettingsScreen.settingsScreen);
 * as a list's content (ActionHandler kinds 3 to 8), its items as they show now ([current]) and the
 * window of them that is visible ([range]), both snapshot state.
 */
class ContentHolder(@JvmField val title: String = "") {
    @JvmField val range: ContentRange = ContentRange()

    private val page = mutableStateOf(ContentPage(emptyList(), null))

    fun current(): ContentPage = page.value

    /** Shows [items], with [selected] picked among them. */
    fun show(items: List<Any?>, selected: Any? = null) {
        page.value = ContentPage(items, selected)
    }
}

/** A list's [items] as they show, and the one [selected] (null: none). */
class ContentPage(@JvmField val items: List<Any?>, @JvmField val selected: Any?)

/** The indexes of a list's first ([start]) and last ([end]) visible items. */
class ContentRange {
    @JvmField val start: ContentIndex = ContentIndex()
    @JvmField val end: ContentIndex = ContentIndex()
}

/** An index of a list, as snapshot state. */
class ContentIndex {
    private val index = mutableIntStateOf(0)

    fun value(): Int = index.intValue

    fun set(value: Int) {
        index.intValue = value
    }
}
