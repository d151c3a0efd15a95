package app.chat.ui2

import android.support.v4.media.session.subtitleText
import androidx.compose.runtime.Composable
import app.common.ColumnWithScrollBar
import app.compose.Timestamp
import app.details.DetailsContent
import app.details.ExtraInfoView
import app.details.MainInfoView
import app.details.NoteInfoView
import app.header.PageHeader
import app.layout.HeaderRow
import app.model.Account
import app.model.Details
import app.resources.localizedString
import app.rows.DetailsHeaderContent
import app.strings.Strings
import app.theme.DefaultPadding
import app.views.SectionDivider

/**
 * Section showing the details header followed by whichever of the main, extra and note parts
 * are present, separated by dividers.
 */
@Composable
fun DetailsSectionContent(
    details: Details,
    onAction: Timestamp,
    account: Account?,
) {
    HeaderRow {
        DetailsHeaderContent(details)
    }
    val main = details.main
    val extra = details.extra
    val note = details.note
    // The first divider appears only when at least one part follows the header; with none present
    // the header stands alone.
    if (main != null || extra != null || note != null) {
        SectionDivider()
    }
    // Reads details.main again rather than the local copy; both refer to the same property within
    // this composition.
    details.main?.let {
        MainInfoView(it, onAction, account)
        // A divider after the main part is drawn only when another part follows, so no divider
        // ever trails the last part.
        if (extra != null || note != null) {
            SectionDivider(true)
        }
    }
    if (extra != null) {
        ExtraInfoView(extra, details, account)
        // Same rule as above: a divider between the extra and note parts is drawn only when the
        // note exists.
        if (note != null) {
            SectionDivider()
        }
    }
    if (note != null) {
        NoteInfoView(note)
    }
}

/**
 * Scrollable page body: header titled with the account subtitle, followed by the details.
 */
@Composable
fun DetailsPageContent(
    details: Details,
    onAction: Timestamp,
    account: Account?,
) {
    PageHeader(
        localizedString(Strings.detailsTitle),
        subtitleText(account?.id),
        padding = DefaultPadding,
    )
    // The header is not wrapped here, so it and the content share the parent's scrolling column.
    DetailsContent(details, onAction, account)
}

/**
 * Modal content wrapping [DetailsPageContent] in a scrollable column.
 */
@Composable
fun DetailsModal(
    account: Account?,
    details: Details,
    onAction: Timestamp,
) {
    ColumnWithScrollBar {
        DetailsPageContent(details, onAction, account)
    }
}
