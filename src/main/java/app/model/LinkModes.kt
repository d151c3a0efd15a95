package app.model

// The linked-device settings that app/settings/ui2/ChatPanelLambda.kt draws: how this device is
// linked and who takes part.

/** A member of the linked session: its id and name. */
class Member(@JvmField val id: Long, @JvmField val name: String)

/** How this device is linked: basic (members only) or extended (members and when it started). */
sealed class LinkMode
class BasicMode(@JvmField val members: List<Member>) : LinkMode()
class ExtendedMode(@JvmField val members: List<Member>, @JvmField val timestamp: Long?) : LinkMode()

/** The link's address. */
class ConfigLink(@JvmField val uri: String)

/** The linked-device configuration: its mode and link. */
class AppConfig(@JvmField val mode: LinkMode, @JvmField val link: ConfigLink) {
    /** The link's address, as the settings' actions read the configuration's value. */
    @JvmField
    val value: String = link.uri
}
