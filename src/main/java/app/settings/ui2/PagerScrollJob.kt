/*
 * Animates the pager to the given page, suspending until the scroll animation ends.
 */
package app.settings.ui2

import androidx.compose.foundation.pager.PagerState

private suspend fun pagerScrollJob(pagerState: PagerState, nextPage: Int) {
    pagerState.animateScrollToPage(nextPage)
  }
