/*
 * Builds the summary screens in Compose: a modal that wraps the page body in a scrollable column,
 * a page body with a header whose subtitle comes from the account id, and a section showing two
 * formatted values plus an action button. The same view model, action callback and account are
 * passed down unchanged.
 */
package app.chat.ui2

import android.support.v4.media.session.subtitleText
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.common.ColumnWithScrollBar
import app.common.getString
import app.compose.Timestamp
import app.details.SummarySections
import app.details.formatValue
import app.header.PageHeader
import app.model.Account
import app.model.Summary
import app.resources.localizedString
import app.strings.Strings
import app.theme.DefaultPadding
import app.views.InfoRow
import app.views.SectionButton

/**
 * Scrollable page body: header titled with the account subtitle, followed by the summary sections.
 */
@Composable
fun SummaryPageContent(
    viewModel: Summary,
    onAction: Timestamp,
    account: Account?,
) {
    Box {
        PageHeader(
            localizedString(Strings.summaryTitle),
            subtitleText(account?.id),
            padding = DefaultPadding,
        )
    }
    // The sections follow the header directly, so they scroll with it only when the caller wraps
    // both, as SummaryModal does.
    SummarySections(viewModel, onAction)
}

/**
 * Modal content wrapping [SummaryPageContent] in a scrollable column.
 */
@Composable
fun SummaryModal(
    viewModel: Summary,
    onAction: Timestamp,
    account: Account?,
) {
    ColumnWithScrollBar {
        SummaryPageContent(viewModel, onAction, account)
    }
}

/**
 * Section listing both summary values and an action button.
 */
@Composable
fun SummarySectionContent(
    viewModel: Summary,
    onAction: Timestamp,
    account: Account?,
) {
    InfoRow(getString(Strings.firstValueLabel), formatValue(viewModel.firstValue))
    InfoRow(getString(Strings.secondValueLabel), formatValue(viewModel.secondValue))
    // Keyed on account, viewModel and onAction, so the action is rebuilt only when one of them
    // changes, not on every recomposition.
    val action = remember(account, viewModel, onAction) {
        DetailsAction(account, viewModel, onAction, 4)
    }
    SectionButton(action, content = ActionContents.actionLabel)
}
