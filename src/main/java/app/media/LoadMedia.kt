package app.media

import app.model.AccountRepository
import app.model.ChatInfo

/** Opens the chat [chatInfo] (on the remote host [rhId], at the item [itemId] when given): its items and media load as it shows. */
fun loadMedia(rhId: Long?, itemId: Long?, chatInfo: ChatInfo) = AccountRepository.bindServer(rhId, AccountRepository.chatKey(chatInfo))
