/*
 * Wraps one ChatRegistry, named networkConfig, in a BaseViewItem subclass.
 */
package app.model

import base.BaseViewItem

class NetworkConfigEvent(
    val networkConfig: ChatRegistry
) : BaseViewItem()
