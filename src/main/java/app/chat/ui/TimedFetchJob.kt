/*
 * Asks the repository to fetch by the album's id, passing the chat info and the options value.
 */
package app.chat.ui

import app.model.AccountRepository
import app.model.Album
import app.model.ChatInfo
import app.model.ChatItem2

suspend fun timedFetchJob(repository: AccountRepository, request: Album, store: ChatInfo, options: ChatItem2): Any? = repository.fetch(request.id, store, options.value)
