package app.keys

import app.chat.ui.MessageGroup

/**
 * The key of an item of a lazy list, by [kind]: 12, a row of the conversation's list
 * (app.chat.ui.MessageGroup): ("item", the itemId of the row's first message), the pair whose
 * second the list's index map (MergedItems.indexInParentItems) and DateResolver look up.
 */
class ItemKeyLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        12 -> Pair("item", (item as MessageGroup).head().item.itemId)
        else -> throw IllegalArgumentException("no item key of kind $kind")
    }
}
