package app.tron

/** The Tron endpoints of one network, under the name the send path imports. */
typealias ChainContext = app.chain.ChainContext
