package app.chat.ui

/**
 * What the info of a chat item shows on one of its tabs: the members' delivery statuses
 * (DeliveryStatusList), the quoted item (QuotedItemHolder) or the item it was forwarded from
 * (ForwardedFromItem). BadgeContent picks the tab's icon by the subtype.
 */
abstract class QuotedItemBase
