package app.screen

import app.model.PageModel
import app.ui.PageEntry

/** Helpers of the pickers' screens (PageLimitUpdate). */
object ScreenHelpers {
    /**
     * The entries of [pages] that a picker shows at [count] steps: those whose limit allows that
     * many, and always the [selected] one.
     */
    @JvmStatic
    fun collectVisiblePages(pages: List<PageEntry>, selected: PageModel, count: Int): List<PageEntry> =
        pages.filter { it.model == selected || count <= it.limit }
}
