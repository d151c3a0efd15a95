package app.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.Timestamp
import app.model.Account
import app.model.Details
import app.model.ListEntry
import app.model.Summary

/** A details page's parts (app.chat.ui2.DetailsSectionContent draws them in a section). */
@Composable
fun DetailsContent(details: Details, onAction: Timestamp, account: Account?) = app.chat.ui2.DetailsSectionContent(details, onAction, account)

/** The main part's text; a tap runs [onAction]'s action. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MainInfoView(main: String, onAction: Timestamp, account: Account?) =
    androidx.compose.material3.TextButton(onAction.action) { Text(main) }

/** The extra part's text. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ExtraInfoView(extra: String, details: Details, account: Account?) = Text(extra, Modifier.padding(horizontal = 16.dp))

/** The note, in small type. */
@Composable
fun NoteInfoView(note: String) = Text(note, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)

/** One row of a details list: its title and main part. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun DetailsItem(details: Details, onAction: Timestamp, account: Account?) = Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
    Text(details.title)
    details.main?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
}

/** One row of an entry list: the entry's item text. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ListEntryItem(entry: ListEntry, onAction: Timestamp, account: Account?) = Text(entry.item.toString(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp))

/** A summary's sections (app.chat.ui2.SummarySectionContent). */
@Composable
fun SummarySections(summary: Summary, onAction: Timestamp) = Column { app.chat.ui2.SummarySectionContent(summary, onAction, null) }

/** [value] as a summary shows it: the count with its thousands grouped. */
fun formatValue(value: Long): String = "%,d".format(value)
