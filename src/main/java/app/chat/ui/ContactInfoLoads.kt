package app.chat.ui

import app.model.AccountRepository
import app.model.ApiClient
import app.model.ConnectionStats
import app.model.Contact
import app.model.DirectChat
import app.model.LocalProfile

// The loads of a contact's info (LoadPreviewState): the connection's stats and the security code.

/** The contact of a direct chat, as the contact info's loads name it. */
val DirectChat.payload: Contact get() = contact

/** The stats of the connection with the contact [contactId] (first), with no profile of the user's own for it; null on failure. */
suspend fun AccountRepository.fetchTitle(rhId: Long?, contactId: Long): Pair<ConnectionStats?, LocalProfile?>? =
    ApiClient.fetchFileInfo(rhId, contactId)

/** The security code of the connection with the contact [contactId] (second); null on failure. */
suspend fun AccountRepository.fetchBody(rhId: Long?, contactId: Long): Pair<Long, String>? =
    ApiClient.fetchFileName(rhId, contactId)
