/*
 * A BaseViewItem that bundles one reaction with its member, timestamp, count and reacted flag.
 */
package app.model

import ui.BaseViewItem

class ReactionEntry(
        val type: ContactConnectionKind,
        val timestamp: Long,
        val member: ChatMember?,
        val count: Long,
        val isReacted: Boolean,
        val reaction: Reaction
) : BaseViewItem()
