/*
 * Wraps a single Config value in a BaseViewItem subclass.
 */
package app.model

import base.BaseViewItem

class ConfigEvent(
    val config: Config
) : BaseViewItem()
