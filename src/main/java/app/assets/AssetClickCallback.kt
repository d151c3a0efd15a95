package app.assets

import app.balance.CryptoAsset

/**
 * The click of an asset's row: hands [asset] to [onClick]. [variant] tells which of the two asset
 * lists built it (0 or 1); both do the same.
 */
class AssetClickCallback(
    private val onClick: (CryptoAsset) -> Any?,
    private val asset: CryptoAsset,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        onClick(asset)
    }
}
