package app.prices

/** The fiat prices, under the name that the send screen uses. */
typealias PriceConverter = app.price.PriceService
