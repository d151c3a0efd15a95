package app.chat.ui

import app.model.MessageContent
import app.model.MessageItem

/**
 * Deferred invocation of the callback with a value chosen once, at construction, by kind.
 */
internal class DeferredCallback(
  private val callback: Function1<Any?, Unit>,
  private val item: MessageItem,
  private val kind: Int
) : () -> Unit {
  // kind selects what is handed to the callback: the item, its id or the id of its content
  override fun invoke() {
    when (kind) {
      0 -> {
        callback(item)
        return
      }

      1 -> {
        val l = item.meta.id
        callback(l)
        return
      }

      else -> {
        // Fails with ClassCastException if the content is not MessageContent, and with
        // IllegalStateException if it has no item id.
        val l = (item.content as MessageContent).details.itemId
        checkNotNull(l)
        callback(l)
      }
    }
  }
}
