/*
 * Supplies two section headers for the settings list. ListItemContent draws the list title,
 * preceded by extra top spacing when the layout setting asks for it. ListItemDetails draws the
 * details title above a column that shows the checked item's details.
 */
package app.settings.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.details.SelectedItemDetails
import app.model.SettingsRepository
import app.resources.Res
import app.resources.details_header
import app.resources.list_header
import app.theme.Dimens
import app.ui.SectionTitle
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ListItemContent(checkedItem: Long?) {
    // remember keeps the same State object across recompositions, and reading its value below
    // still recomposes when the flag changes.
    val extraTopSpacing: State<Boolean> = remember { SettingsRepository.getInstance().layout.extraTopSpacing }
    if (extraTopSpacing.value) {
        // Padding on an empty Spacer gives it a height of ItemSpacing plus 5 dp.
        Spacer(modifier = Modifier.padding(top = Dimens.ItemSpacing + 5.dp))
    }
    SectionTitle(
        stringResource(Res.string.list_header),
        subtitle = android.support.v4.media.session.b_2.m1(checkedItem),
        horizontalPadding = Dimens.ItemSpacing
    )
}

@Composable
internal fun ColumnScope.ListItemDetails(checkedItem: Long?) {
    SectionTitle(stringResource(Res.string.details_header), showDivider = false)
    val paddingBottom = Dimens.ItemSpacing
    // weight(1f) gives the column the parent's leftover height, padded by ItemSpacing on the
    // start, end and bottom.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(start = paddingBottom, top = Dimens.HalfSpacing, end = paddingBottom, bottom = paddingBottom)
    ) {
        SelectedItemDetails(checkedItem)
    }
}
