package chain

/** The Bitcoin explorer REST API of one network, under the name the history fetch imports. */
typealias MempoolApi = app.balance.AppEnvironment
