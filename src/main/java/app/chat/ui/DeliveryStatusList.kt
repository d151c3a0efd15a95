/*
 * Holds a list of per-member delivery statuses as a kind of QuotedItemBase.
 */
package app.chat.ui

class DeliveryStatusList(
    val memberDeliveryStatuses: List<Any?>
) : QuotedItemBase()
