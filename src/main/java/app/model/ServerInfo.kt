package app.model

/** A server as the server lists read it: its [id] and the [country] it stands in. */
class ServerInfo(@JvmField val id: String, @JvmField val country: String)
