package app.model

/** What takes a chat's info and answers the result that a chats-context job keeps. */
typealias ChatCallback = Function1<Any?, Any?>

/** A chat's notification and favourite settings (the record ChatSettingsRecord). */
typealias ChatSettings = ChatSettingsRecord

/** The network settings' SOCKS side, as the proxy screen's reset reads it ([defaults]). */
class NetworkConfig(val hostMode: HostMode) {
    /** Whether the SOCKS proxy is used (onion hosts through it). */
    fun socksMode(): Boolean = hostMode == HostMode.OnionViaSocks

    companion object {
        /** The local defaults: onion hosts through the SOCKS proxy. */
        @JvmField val defaults = NetworkConfig(HostMode.OnionViaSocks)
    }
}
