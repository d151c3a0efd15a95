package app.pager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith
import app.history.TransactionRecord

/** The pager of the overview (app.chat.ui.AppRestarter kind 2) and the rows of an asset's history (kind 5). */
object PagerViews {
    /**
     * One transaction of the history: sent (minus) when it left [owner] (the asset's address), else
     * received (plus), its amount in [symbol], the other side's address and its status; a click runs [onSelect].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun transactionRow(record: TransactionRecord, owner: String, symbol: String, a: Any?, b: Any?, onSelect: Function0<*>, composer: Composer, changed: Int) =
        composeWith(composer) {
            val sent = record.from.equals(owner, ignoreCase = true)
            Row(Modifier.fillMaxWidth().clickable { onSelect() }.padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(if (sent) record.to else record.from, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(record.status, style = MaterialTheme.typography.bodySmall)
                }
                Text("${if (sent) "-" else "+"}${record.value} $symbol")
            }
        }

    /** HorizontalPager over [state], each page drawn by [pageContent] (page scope, page, composer, changed); the other values are the pager's defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun horizontalPager(
        state: PagerState, modifier: Modifier, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int, pageSpacing: Float,
        verticalAlignment: Alignment.Vertical, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean, key: Any?,
        pageNestedScrollConnection: NestedScrollConnection, snapPosition: Any?, overscrollEffect: Any?, pageContent: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeWith(composer) {
        HorizontalPager(
            state, modifier, verticalAlignment = verticalAlignment, userScrollEnabled = userScrollEnabled,
            pageNestedScrollConnection = pageNestedScrollConnection,
        ) { page -> (pageContent as (PagerScope, Int, Composer, Int) -> Any?)(this, page, currentComposer, 0) }
    }
}
