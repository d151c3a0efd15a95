/*
 * Holds a chat id, a chat type, an item id and an optional deleteAt value.
 */
package app.model

class ChatRef(
  val chatId: Long,
  val chatType: ContactConnectionKind,
  val itemId: Long,
  val deleteAt: Long?
) : BaseViewItem()
