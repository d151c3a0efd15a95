package app.model

/** The id of a chat item, as the chat's page load hands it to the load around an item (app.chat.ui.LoadPageCollector). */
data class ItemId(val id: Long)
