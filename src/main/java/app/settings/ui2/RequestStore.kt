package app.settings.ui2

import app.model.AccountRepository
import app.model.AppSettings
import app.model.ChatRequest
import app.model.releaseConnection

/**
 * Where the pending contact connections (ChatRequest) of the chats are kept: the chat list of
 * AccountRepository, each connection listed as its InviteEntry chat.
 */
object RequestStore {
    /**
     * Stores [request] of remote host [rhId]: in place of the old copy of its chat, or listed as a
     * new chat; a null request stores nothing.
     */
    fun submit(rhId: Long?, request: ChatRequest?) = AccountRepository.releaseConnection(rhId, request)
}

/** The store of pending connections, reached through a settings instance. */
val AppSettings.requestStore: RequestStore get() = RequestStore
