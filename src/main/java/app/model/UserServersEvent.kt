/*
 * Holds a Long userId and an untyped List named userServers in a BaseViewItem subclass.
 */
package app.model

import base.BaseViewItem

class UserServersEvent(
    val userId: Long,
    val userServers: List<*>
) : BaseViewItem()
