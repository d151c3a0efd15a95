/*
 * Draws one row of a lazy member list in one of two variants, chosen by which constructor built
 * the object. One variant selects members through a callback and takes moderation rights into
 * account; the other works from a coroutine scope. Each row draws a divider, remembers its own
 * menu-expanded flag and passes a click and a long-click handler, plus variant-specific content,
 * to a clickable row.
 */
package app.sync

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.ui.MemberListLambda
import app.chat.ui.SectionContentLambda3
import app.compose.ClickableRow
import app.model.Album
import app.model.GroupInfo
import app.model.GroupMember
import app.model.MemberRole2
import kotlinx.coroutines.CoroutineScope

/**
 * Private, so only the two constructors below can pair kind with callback: kind 0 carries a
 * (GroupMember) -> Unit and kind 1 a CoroutineScope.
 */
internal class ModeratorRowContent private constructor(
  private val kind: Int,
  private val items: List<GroupMember>,
  private val session: GroupInfo,
  private val selected: MutableState<GroupMember?>,
  private val callback: Any,
  private val navigation: Album
) {
  constructor(
    items: List<GroupMember>,
    session: GroupInfo,
    selected: MutableState<GroupMember?>,
    onSelect: (GroupMember) -> Unit,
    navigation: Album
  ) : this(0, items, session, selected, onSelect, navigation)

  /**
   * The parameter order differs from the other constructor: scope comes before selected.
   */
  constructor(
    items: List<GroupMember>,
    session: GroupInfo,
    scope: CoroutineScope,
    selected: MutableState<GroupMember?>,
    navigation: Album
  ) : this(1, items, session, selected, scope, navigation)

  @Composable
  operator fun invoke(itemScope: LazyItemScope, index: Int) {
    when (kind) {
      0 -> {
        // index must lie within items; an out-of-range index throws IndexOutOfBoundsException.
        val member = items[index]
        Divider()
        val menuExpanded = remember { mutableStateOf(false) }
        // Only members below moderator whose role does not exceed the current user's role can be moderated
        val canModerate = session.membership.role >= member.role && member.role < MemberRole2.Moderator
        // This unchecked cast holds only because kind 0 is set solely by the constructor that
        // takes onSelect.
        @Suppress("UNCHECKED_CAST")
        val onSelect = callback as (GroupMember) -> Unit
        // The handler is rebuilt when any of its four keys changes and is reused across other
        // recompositions.
        val onClick = remember(selected, canModerate, member, onSelect) {
          ResetAction(selected, canModerate, member, onSelect)
        }
        // Both the flag and this handler are remembered without keys, so they stay paired for the
        // life of the row.
        val onLongClick = remember { MenuStateAction(menuExpanded, 0) }
        ClickableRow(
          onClick, onLongClick, 54,
          modifier = Modifier.fillMaxWidth(),
          content = SectionContentLambda3(selected, navigation, member, session, menuExpanded, canModerate)
        )
      }

      else -> {
        val member = items[index]
        Divider()
        val menuExpanded = remember { mutableStateOf(false) }
        // This cast holds because kind 1 comes only from the constructor that takes a scope.
        val scope = callback as CoroutineScope
        val onClick = remember(member, session, scope, selected) {
          CollectAction(member, session, scope, selected)
        }
        val onLongClick = remember { MenuStateAction(menuExpanded, 1) }
        ClickableRow(
          onClick, onLongClick, 54,
          modifier = Modifier.fillMaxWidth(),
          content = MemberListLambda(navigation, member, session, menuExpanded, 8)
        )
      }
    }
  }
}
