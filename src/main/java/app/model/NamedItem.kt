/*
 * A BaseViewItem that carries only a display name string.
 */
package app.model

import ui.BaseViewItem

class NamedItem(val displayName: String) : BaseViewItem()
