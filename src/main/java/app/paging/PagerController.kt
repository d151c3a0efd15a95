package app.paging

import androidx.compose.foundation.pager.PagerState

/** A pager as the screens drive it: the page it shows now, and a jump to a page. */
class PagerController(@JvmField val state: PagerState) {
    /** The pager's scroll position. */
    val position: Position get() = Position(state)

    class Position(private val state: PagerState) {
        /** The page the pager shows now. */
        fun current(): Int = state.currentPage
    }

    companion object {
        /** Scrolls [controller]'s pager to [page] at once (no animation). */
        @JvmStatic
        suspend fun scrollTo(controller: PagerController, page: Int) = controller.state.scrollToPage(page)
    }
}
