/*
 * Releases the chat's connection in the account repository, then releases the same request object;
 * the repository call comes first.
 */
package app.settings.ui2

import app.model.AppSettings
import app.model.ChatRequest
import kotlin.jvm.internal.Ref

suspend fun connectionReleaseTask(chatId: Long?, ref: Ref.ObjectRef<ChatRequest?>) {
    val repository = AppSettings.accountRepository
    repository.releaseConnection(chatId, ref.element as ChatRequest?)
    releaseChatRequest(ref.element as ChatRequest?)
}
