package text

/** One item of a [TextBuilder]'s text. */
class TextItem(@JvmField val text: CharSequence)

/** Collects a text's items and its plain text. */
class TextBuilder {
    @JvmField
    val items = ArrayList<TextItem?>()

    @JvmField
    var text: CharSequence? = null

    fun addItem(item: TextItem?) {
        items.add(item)
    }

    fun setText(text: CharSequence?) {
        this.text = text
    }
}

/** What holds a [TextState], whose builder deferred text updates go to. */
class TextHost(@JvmField val textState: TextState = TextState())
