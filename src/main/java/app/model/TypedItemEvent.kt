/*
 * A view item holding a ContactConnectionKind, two ids and optional ChatMember info.
 */
package app.model

import ui.BaseViewItem

class TypedItemEvent(
  val type: ContactConnectionKind,
  val itemId: Long,
  val info: ChatMember?,
  val secondaryId: Long,
) : BaseViewItem()
