/*
 * Wraps one QuotedItem as a QuotedItemBase.
 */
package app.chat.ui

import app.model.QuotedItem

class QuotedItemHolder(val quotedItem: QuotedItem) : QuotedItemBase()
