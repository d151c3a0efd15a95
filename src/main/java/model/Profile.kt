package model

/** What the avatar row shows of a profile: its image (a url or data uri; null or empty for none). */
data class ProfileInfo(val displayName: String, val imageUrl: String?)

/** A profile as the avatar row reads it. */
class Profile(@JvmField val info: ProfileInfo)
