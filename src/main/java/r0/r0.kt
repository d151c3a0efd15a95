package r0

import androidx.compose.foundation.pager.PagerState

// r0 = androidx.compose.foundation.pager (L_2 = PagerStateKt, in L_2.java)

/** PagerState (the compiled code's DefaultPagerState, an internal subclass) */
typealias d_2 = PagerState

/** PagerState's statics as the compiled code calls them. */
object H_2 {
    /** PagerState.scrollToPage(page) (pageOffsetFraction 0) */
    @JvmStatic suspend fun s(state: PagerState, page: Int) = state.scrollToPage(page)
}

/** PagerState.currentPage. */
fun PagerState.j(): Int = currentPage
