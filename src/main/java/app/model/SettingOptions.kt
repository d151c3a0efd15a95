package app.model

/**
 * A status as the settings show it: what the network settings say about how the core reaches its
 * servers (the SOCKS proxy "host:port" or null, the host mode, whether that mode is required), and
 * for a chat whether the contact is typing.
 */
data class ChatStatus(val socksProxy: String? = null, val hostMode: String? = null, val requiredHostMode: Boolean = false, val typing: Boolean = false)

/** A mode picked in a settings choice, by its name. */
class ModeOption(val name: String)

/** A group option picked in a settings choice, by its name. */
class GroupOption(val name: String)
