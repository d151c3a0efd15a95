/*
 * Posts a JSON transaction body to the environment's /tx endpoint and returns the response text,
 * or a string starting with "Error:" when the request fails or the reply is rejected.
 */
package app.balance

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class SubmitTransactionCoroutine(private val environment: AppEnvironment, private val body: String) {
    suspend fun run(): String {
        try {
            val client = AppEnvironment.client
            val url = environment.baseUrl + "/tx"
            val response = client.post(url) {
                contentType(ContentType.Application.Json)
                // The qualified this is needed because a bare body inside this block would resolve
                // to the request builder's own body property.
                setBody(this@SubmitTransactionCoroutine.body)
            }
            val data = response.bodyAsText(Charsets.UTF_8)
            // A successful submission returns the 64-character transaction hash
            return if (response.status.isSuccess() && data.length == 64) data else "Error: API: $data"
        } catch (e: Exception) {
            // A null exception message yields "Error: null".
            return "Error: ${e.message}"
        }
    }
}
