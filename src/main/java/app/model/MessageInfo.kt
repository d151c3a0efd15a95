package app.model

/** An item's action (a button that the item offers), by its [label]. */
class MessageAction(val label: String?)

/** An item's [id] and its [action], as ActionRunner reads them from [MessageItem.itemInfo]. */
class MessageInfo(@JvmField val id: Long, @JvmField val action: MessageAction?)
