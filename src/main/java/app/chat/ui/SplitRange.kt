/*
 * Pairs an index range in a reversed list with the matching index range in the parent items.
 */
package app.chat.ui

data class SplitRange(
    val indexRangeInReversed: IntRange,
    val indexRangeInParentItems: IntRange,
)
