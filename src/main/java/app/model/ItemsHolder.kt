package app.model

/** The items that a chat's page load counts from (LoadPageJob reads [items] when it runs): the open chat's items shown so far. */
class ItemsHolder(@Volatile @JvmField var items: List<ChatMessage> = emptyList())
