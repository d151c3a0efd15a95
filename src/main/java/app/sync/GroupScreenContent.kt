/*
 * Lays out the group screen inside a column: the title bar, a centred icon and title row, and the
 * group image. It then shows either an empty-list message or the sections. Most parameters pass
 * straight through to SectionLambda, SelectionFooterLambda and MemberListLambda. These are built
 * and invoked in place during composition, so they recompose with this function. The selection
 * list and enabled flag go to all three, so the group section, its footer and the member list read
 * the same selection.
 */
package app.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.ChatInfoImage
import app.common.SelectionFooterLambda
import app.compose.stringResource
import app.constants2.ConstantRegistry
import app.images.painterResource
import app.members.MemberListLambda
import app.model.ChatInfoGroup
import app.model.GroupInfo
import app.section.SectionBottomSpacer
import app.section.SectionDivider
import app.section.SectionFooterView
import app.section.SectionTopSpacer
import app.section.SectionView
import app.strings.resolve
import app.theme.AppPalette
import app.theme.defaultPadding
import app.theme.isInDarkTheme
import app.ui.AppBarTitle
import A0.*

@Composable
fun ColumnScope.GroupScreenContent(
    items: List<Any?>,
    searchText: MutableState<TextFieldValue>,
    groupInfo: GroupInfo,
    showHeader: Boolean,
    headerAction: () -> Unit,
    content: () -> Unit,
    state: MutableState<Boolean>,
    enabled: Boolean,
    selection: SnapshotStateList<*>,
    footer: () -> Unit,
    labelAction: () -> Unit,
    onFooterClick: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onItemSelected: (Any?) -> Unit
) {
    AppBarTitle(stringResource(ConstantRegistry.groupScreenTitle))
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative (no content description), 20dp with 10dp space before the title.
        Icon(
            painterResource(ConstantRegistry.groupIcon),
            null,
            Modifier.padding(end = 10.dp).size(20.dp),
            tint = Y0.r_2(MaterialTheme.colors.c())
        )
        // A non-null deleted marker switches both the title text and, further down, the section
        // label.
        val title = if (groupInfo.deleted == null) ConstantRegistry.groupTitle else ConstantRegistry.deletedGroupTitle
        Text(resolve(title), textAlign = TextAlign.Center, style = MaterialTheme.typography.j)
    }
    Spacer(Modifier.size(defaultPadding))
    Row(Modifier.fillMaxWidth().padding(horizontal = defaultPadding)) {
        // The 60dp group image uses a tint chosen by the current theme.
        ChatInfoImage(
            ChatInfoGroup(groupInfo, null),
            60.dp,
            if (isInDarkTheme()) AppPalette.darkIconColor else AppPalette.lightIconColor
        )
    }
    SectionTopSpacer()
    // The empty message shows only when there are no items and no search text. An empty result
    // while a search is typed still goes to the sections branch.
    if (items.isEmpty() && searchText.value.text.isEmpty()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            Text(
                stringResource(ConstantRegistry.emptyListText),
                Modifier.padding(),
                color = Y0.r_2(MaterialTheme.colors.i())
            )
        }
    } else {
        SectionView {
            // Builds SectionLambda with its kind 0 constructor (the group section) and calls it at
            // once.
            SectionLambda(showHeader, headerAction, content, groupInfo, state, enabled, selection, footer, labelAction)()
        }
        SectionFooterView(null) {
            // The footer under the group section gets the same selection and enabled flag as the
            // section above.
            SelectionFooterLambda(selection, enabled, onFooterClick, 1)()
        }
        SectionDivider(true)
        // The section title is upper-cased here, not in the string resource.
        SectionView(stringResource(ConstantRegistry.listSectionTitle).uppercase()) {
            MemberListLambda(items, selection, groupInfo, enabled, onItemClick, onItemSelected, searchText)()
        }
    }
    // The bottom spacer is drawn in both branches.
    SectionBottomSpacer()
}
