/*
 * View item pairing a group id with a member role.
 */
package app.model

import app.view.BaseViewItem

class GroupMemberRole(
  val groupId: Long,
  val memberRole: MemberRole
) : BaseViewItem()
