package app.model

/** A details page's content: its [title] and the parts that it has (main, extra, a note), each null when absent. */
class Details(@JvmField val title: String, @JvmField val main: String? = null, @JvmField val extra: String? = null, @JvmField val note: String? = null)

/** A summary page's two counts. */
class Summary(@JvmField val firstValue: Long, @JvmField val secondValue: Long)
