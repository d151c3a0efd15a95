package tron

/** The Tron endpoints of one network, under the name the history fetch imports. */
typealias ChainContext = app.chain.ChainContext
