/*
 * A QuotedItemBase subtype that only holds a ChatItem2.
 */
package app.chat.ui

import app.model.ChatItem2

internal class ForwardedFromItem(
  val forwardedFromChatItem: ChatItem2
) : QuotedItemBase()
