package app.balance

import android.content.Context
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put

/** The last fetched balances, kept in the wallet's preferences under "cached_balances". */
object BalanceStorage {
    /** Stores [assets]' balances (symbol, coin type, contract, balance text) in place of the last ones. */
    fun save(assets: List<CryptoAsset>) {
        val json = buildJsonArray {
            for (asset in assets) addJsonObject {
                put("symbol", asset.symbol)
                put("coinType", asset.coinType)
                put("contractAddress", asset.contractAddress)
                put("balance", asset.balance)
            }
        }
        SimplexApp.instance.getSharedPreferences(ItemCatalog.PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString("cached_balances", json.toString()).apply()
    }
}
