/*
 * Looks up one TRC20 token's balance for an address. It fetches the account JSON from the
 * context's base URL and finds the trc20token_balances entry whose tokenId matches. That entry's
 * raw balance is converted with formatUnits and its fraction is cut to two digits. A blank body, a
 * missing entry, a zero balance or any thrown exception yields "0.00".
 */
package app.balance

import app.chain.ChainContext
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * TRC20代币余额查询函数
 * 通过 /api/account 接口获取TRC20代币的余额
 * 返回截取后的前两位小数后的值, 如0.12; 出错时返回0.00
 */
class Trc20BalanceQuery(val config: ChainContext, val address: String, val tokenId: String) {
    suspend fun query(): String {
        return try {
            val url = "${config.baseUrl}/api/account?address=${address}"
            val json = config.appConfig.get(url).bodyAsText(Charsets.UTF_8)
            if (json.isBlank()) return "0.00"
            val root = Json.parseToJsonElement(json).jsonObject
            val tokenBalances = root["trc20token_balances"]?.jsonArray
            if (tokenBalances != null) {
                for (item in tokenBalances) {
                    val itemObj = item.jsonObject
                    val id = itemObj["tokenId"]?.jsonPrimitive?.content
                    if (id == tokenId) {
                        val balance = itemObj["balance"]?.jsonPrimitive?.content ?: "0"
                        // If tokenDecimal is absent, 6 is assumed; a tokenDecimal that is present
                        // but not an integer throws, and the result is "0.00".
                        val decimals = itemObj["tokenDecimal"]?.jsonPrimitive?.int ?: 6
                        if (balance.isEmpty() || balance == "0") return "0.00"
                        val tokenValue = config.formatUnits(balance, decimals)
                        val tokenSplit = tokenValue.split(".")
                        // Digits are cut, not rounded: "1.23789" becomes "1.23". A value with no
                        // dot, or with at most two fraction digits, is returned as formatUnits
                        // gave it.
                        return if (tokenSplit.size == 2 && (tokenSplit[1].length > 2)) {
                            "${tokenSplit[0]}.${tokenSplit[1].take(2)}"
                        } else tokenValue
                    }
                }
            }
            "0.00"
        } catch (e: Exception) {
            "0.00"
        }
    }
}
