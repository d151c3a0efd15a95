package app.rates

/** The fiat prices, under the name the payment bubble's rate loader imports. */
typealias ExchangeRates = app.price.PriceService
