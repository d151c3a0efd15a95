package app.chat.layout

/** A row of an asset's transaction history, under the name that the send screen uses. */
typealias BaseViewItem = model.TransactionItem
