package app.transfer

/** A transfer's details, under the name that its details screen uses. */
typealias TransferDetails = app.transactions.Transaction
