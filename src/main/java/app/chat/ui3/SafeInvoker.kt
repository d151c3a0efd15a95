/*
 * Wraps a client fetch so that any Exception yields null, and exposes the SafeResult serializer
 * instance.
 */
package app.chat.ui3

import app.model.AppSettings
import kotlinx.serialization.KSerializer

class SafeInvoker {
  suspend fun invokeSafely(input: String?): SafeResult? {
    return try {
      AppSettings.client.fetchResult(null, input)
    } catch (e: Exception) {
      null
    }
  }

  fun serializer(): KSerializer<SafeResult> {
    return SafeResultSerializer.instance
  }
}
