/*
 * Reads an address's native TRX balance from the same account endpoint. It prefers the top-level
 * balance field and otherwise uses the balances entry whose tokenName is "trx". The raw amount is
 * converted with formatUnits at the context's decimals and its fraction cut to four digits. Blank
 * responses, missing or zero balances and exceptions all yield "0.0000".
 */
package app.balance

import app.chain.ChainContext
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * TRX原生代币余额查询函数
 * 通过 /api/account 接口获取TRX原生代币的余额
 * 返回截取后的前四位小数后的值, 如0.1234; 出错时返回0.0000
 */
class TrxBalanceQuery(val config: ChainContext, val address: String) {
    suspend fun query(): String {
        return try {
            val url = "${config.baseUrl}/api/account?address=${address}"
            val json = config.appConfig.get(url).bodyAsText(Charsets.UTF_8)
            if (json.isBlank()) return "0.0000"
            val root = Json.parseToJsonElement(json).jsonObject
            // "-1" marks that no top-level balance exists, so the list lookup below runs only in
            // that case.
            var value = root["balance"]?.jsonPrimitive?.content ?: "-1"
            // 没有顶层balance时, 从balances列表中查找trx条目
            if (value == "-1") {
                val balances = root["balances"]?.jsonArray
                if (balances != null) {
                    val trx = balances.find { item ->
                        item.jsonObject["tokenName"]?.jsonPrimitive?.content == "trx"
                    }?.jsonObject
                    if (trx != null) {
                        // A trx entry without a balance becomes "0"; if no entry matches, value
                        // stays "-1".
                        value = trx["balance"]?.jsonPrimitive?.content ?: "0"
                    }
                }
            }
            if (value == "-1" || value == "0") return "0.0000"
            val tokenValue = config.formatUnits(value, config.decimals)
            val tokenSplit = tokenValue.split(".")
            // Truncates without rounding: "12.345678" gives "12.3456", while "3.5" is returned
            // unchanged.
            if (tokenSplit.size == 2 && (tokenSplit[1].length > 4)) {
                "${tokenSplit[0]}.${tokenSplit[1].take(4)}"
            } else tokenValue
        } catch (e: Exception) {
            "0.0000"
        }
    }
}
