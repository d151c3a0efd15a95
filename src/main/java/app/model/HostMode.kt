package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the core reaches servers' hosts: onion hosts through the SOCKS proxy, or public hosts (NetCfg's "hostMode"). */
@Serializable
enum class HostMode {
  @SerialName("onionViaSocks") OnionViaSocks,
  @SerialName("publicHost") Public,
}
