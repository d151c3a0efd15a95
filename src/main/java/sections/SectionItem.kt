package sections

/** A section's row: its [title] and the [value] beside it (none: null), as b_2.n draws it (DispatchInvoker kind 3). */
class SectionItem(@JvmField val title: String, @JvmField val value: String? = null)
