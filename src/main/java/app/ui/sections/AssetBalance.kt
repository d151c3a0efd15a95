package app.ui.sections

import app.price.PriceService

/** An image of the settings' pickers (Compose's ImageBitmap). */
typealias Bitmap2 = androidx.compose.ui.graphics.ImageBitmap

/** An amount of an asset, as typed: [amount] in [symbol]. */
class AssetBalance(val amount: String, val symbol: String)

/** Converts an amount of a coin to fiat. */
object Formatter {
    /** [amount] of [symbol] in [currency] at the current rate (PriceService). */
    @JvmStatic
    fun convert(symbol: String, amount: Double, currency: String): Double = PriceService.fiatValue(symbol, amount, currency)
}
