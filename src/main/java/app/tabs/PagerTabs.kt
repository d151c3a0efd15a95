package app.tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ui.composeWith
import app.data.DataTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import text.localized

/** The tabs of the overview pager (kind 1): one per entry of [tabs]; a click scrolls the pager ([state]) to its page. */
class TabsContent(private val tabs: List<*>, private val state: PagerState, private val scope: CoroutineScope, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        tabs.forEachIndexed { index, tab ->
            Tab(state.currentPage == index, { scope.launch { state.animateScrollToPage(index) } }, text = {
                Text(if (tab is DataTab) localized(tab.label) else tab.toString())
            })
        }
    }
}

/** The overview's effect on each page change (kind 1): the selected tab ([tab]) follows the pager's page ([state]). */
class PagerSync(private val tab: MutableState<*>, private val state: PagerState, private val completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (tab as MutableState<Any?>).value = DataTab.entries[state.currentPage]
        return Unit
    }
}
