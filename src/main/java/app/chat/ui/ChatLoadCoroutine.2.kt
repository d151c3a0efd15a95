package app.chat.ui

import app.model.AppSettings
import app.model.Contact
import app.model.PeerInfo

internal suspend fun ChatLoadCoroutine(settings: AppSettings, chatId: Long?, contact: Contact, ivData: PeerInfo)
{
    // Hands the loaded peer info to the settings load for this chat and contact.
    settings.load(chatId, contact, ivData)
}
