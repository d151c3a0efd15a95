package app.ui

import app.model.PageModel

/** One kind of step that a picker offers: its [model] and the most steps of it that may be picked ([limit]). */
class PageEntry(@JvmField val model: PageModel, @JvmField val limit: Int)
