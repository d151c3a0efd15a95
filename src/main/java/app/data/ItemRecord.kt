package app.data

/** One entry of the wallet's history (a transaction), as the history's rows name it. */
typealias ItemRecord = app.balance.Transaction
