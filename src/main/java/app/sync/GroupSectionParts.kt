package app.sync

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.GroupInfo
import text.LocalizedText
import text.localized

/** When [this] group was deleted: the core keeps no deleted groups, so never. */
val GroupInfo.deleted: kotlinx.datetime.Instant? get() = deletedAt

/** The two rows over a new group's section (SectionLambda kind 0): its preferences and its link. */
object SectionItemContents {
    @JvmField val preferences = LocalizedText("set_group_preferences", "Set group preferences")
    @JvmField val link = LocalizedText("create_group_link", "Group link")
    val firstItem: @Composable RowScope.() -> Unit = { Text(localized(preferences)) }
    val secondItem: @Composable RowScope.() -> Unit = { Text(localized(link)) }
}
