package app.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A chat profile of this device, as the core reports it. */
@Serializable
@SerialName("com.ixvinia.common.model.User")
data class User2(
    val userId: Long,
    val displayName: String,
    val fullName: String = "",
    val activeUser: Boolean = false,
) {
    /** The remote host of the profile: null, a profile of this device's core (the only one here). */
    val remoteId: Long? get() = null

    /** The icon that a profile's button shows (the core gives profiles no image of their own here). */
    val icon: ImageVector get() = Icons.Filled.AccountCircle

    /** The theme that the profile picked for itself (ProfileBuilder reads it as a field). */
    @JvmField
    @kotlinx.serialization.Transient
    val themePreference: app.theme.ThemePreference = app.theme.ThemePreference(userId)

    /** The profile as this device keeps it (the profile's id is the user's id; it has no alias). */
    val localProfile: LocalProfile? get() = LocalProfile(userId, displayName, fullName, null, localAlias = "")
}

/** The profile as it is sent to peers: its names, description, image, link, preferences and kind. */
fun LocalProfile.toProfile(): Profile = Profile(displayName, fullName, shortDescr, image, contactLink, preferences, peerType)
