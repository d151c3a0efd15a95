package app.ui

import app.model.ChatInfo

/** What is shared into a chat from the chat of [chatInfo] (AppSettings.panel holds it while it waits to be sent). */
class ChatPanelState(@JvmField val chatInfo: ChatInfo)
