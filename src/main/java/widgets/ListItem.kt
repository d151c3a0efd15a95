package widgets

/** An item of a list widget: its [text] and the item it belongs under ([parent], null at the top). */
class ListItem(@JvmField val text: String?, @JvmField val parent: ListItem?)
