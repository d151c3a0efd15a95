package app.balance

import app.chain.ChainContext
import app.ui.common.ethRpcClientFor

/**
 * The balance of each of [assets] at the wallet's address for its coin type, read from the
 * chain's API as the send and history code reach it; an asset whose fetch fails keeps the
 * fetchers' zero text.
 */
internal suspend fun fetchBalances(wallet: ItemCatalog, assets: List<CryptoAsset>): List<CryptoAsset> = assets.map { asset ->
    val address = wallet.getXpub(asset.coinType)
    val contract = asset.contractAddress
    val key = "YOUR_ALCHEMY_API_KEY".replace("\"", "").trim()
    val balance = when (asset.coinType) {
        0, 1 -> AddressBalanceFetcher(AppEnvironment(if (asset.coinType == 0) "https://mempool.space/api" else "https://mempool.space/testnet/api"), address).fetch()
        501, 9000 -> getBalance(SolanaRpc("https://solana-" + (if (asset.coinType == 501) "mainnet" else "devnet") + ".g.alchemy.com/v2/" + key), address)
        195, 10000 -> {
            val context = ChainContext(
                "https://tron-" + (if (asset.coinType == 195) "mainnet" else "testnet") + ".g.alchemy.com/v2/" + key,
                if (asset.coinType == 195) "https://apilist.tronscanapi.com" else "https://nileapi.tronscan.org"
            )
            if (contract == null) TrxBalanceQuery(context, address).query() else Trc20BalanceQuery(context, address, contract).query()
        }
        else -> {
            val rpc = ethRpcClientFor(asset.coinType)
            if (contract == null) fetchEthBalanceCoroutine(address, rpc) else fetchTokenBalanceCoroutine(address, rpc, asset.decimals, contract)
        }
    }
    asset.copy(balance = balance)
}
