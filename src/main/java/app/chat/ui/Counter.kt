package app.chat.ui

/** A count kept per chat id (ChatFlowCollector's followed list pairs a chat id with one). */
class Counter(@JvmField var count: Int)
