package app.info

/** A transfer's details, as the info column of CallScreenContent names them. */
typealias DeviceInfo = app.transactions.Transaction
