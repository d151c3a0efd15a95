package lazy

/** Gives a lazy layout's items their content type (Compose's LazyLayoutItemContentFactory). */
fun interface ItemContentFactory {
    /** The content type of the item with [key]; items of one type may reuse each other's slots. */
    fun getContentType(key: Any?): Any?
}
