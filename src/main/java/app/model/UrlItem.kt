/*
 * A view item that carries only a URL string.
 */
package app.model

import ui.BaseViewItem

class UrlItem(val url: String) : BaseViewItem()
