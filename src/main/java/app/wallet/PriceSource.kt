package app.wallet

/** The fiat prices, under the name the send form's amount updaters use. */
typealias PriceSource = app.price.PriceService
