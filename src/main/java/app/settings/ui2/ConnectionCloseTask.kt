/*
 * Releases the connection held in the ref, keyed by the user's remoteId rather than by a chat id.
 */
package app.settings.ui2

import app.model.AppSettings
import app.model.ChatRequest
import app.model.User2
import app.model.releaseConnection
import kotlin.jvm.internal.Ref

suspend fun connectionCloseTask(info: User2, ref: Ref.ObjectRef<ChatRequest?>) {
    val repository = AppSettings.accountRepository
    repository.releaseConnection(info.remoteId, ref.element as ChatRequest?)
}
