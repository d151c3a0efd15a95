package app.chat.ui2

import androidx.compose.runtime.Composable
import app.compose.Timestamp
import app.details.DetailsItem
import app.details.ListEntryItem
import app.model.Account
import app.model.Details
import app.model.ListEntry

/**
 * Section with one row per details item.
 */
@Composable
fun DetailsListContent(
    items: List<Details>,
    onAction: Timestamp,
    account: Account?,
) {
    // map is used only to emit one row per item; the resulting list is discarded, and an empty
    // list emits nothing.
    items.map { details ->
        DetailsItem(details, onAction, account)
    }
}

/**
 * Section with one row per list entry.
 */
@Composable
fun EntryListContent(
    items: List<ListEntry>,
    onAction: Timestamp,
    account: Account?,
) {
    // Same as above: one row per entry, nothing for an empty list.
    items.map { entry ->
        ListEntryItem(entry, onAction, account)
    }
}
