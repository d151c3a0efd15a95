package app.history

/** One row of an asset's history (app.chat.ui.AppRestarter kind 5): the history list's item, as refreshTransactions builds it. */
typealias TransactionRecord = model.TransactionItem
