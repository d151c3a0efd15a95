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
    /** Whether the profile is hidden from the profile lists (the core keeps its password). */
    @JvmField
    val hidden: Boolean = false,
) : NamedChat {
    /** The profile's name as ShareAction reads it (details.name). */
    @JvmField
    @kotlinx.serialization.Transient
    val details: UserDetails = UserDetails(displayName)

    /** The profile's own theme (app.theme.theme, stored per profile), under its mode; null while it has none. */
    @JvmField
    @kotlinx.serialization.Transient
    val themeOverrides: app.theme.ThemeModeOverrides? = runCatching {
        val own = app.model.SettingsRepository.getString("userTheme.$userId")?.let {
            JsonConfig.json.decodeFromString(app.theme.ThemeModeOverride.serializer(), it)
        }
        own?.let { if (it.mode == app.theme.ThemeMode.DARK) app.theme.ThemeModeOverrides(dark = it) else app.theme.ThemeModeOverrides(light = it) }
    }.getOrNull()

    /** A profile's name (User2.details). */
    class UserDetails(@JvmField val name: String)


    /** When the profile was last active (epoch milliseconds); the profile list puts the newest first. 0: unknown. */
    @JvmField
    val timestamp: Long = 0L

    /** Whether switching to the profile takes its password (a [hidden] one's). */
    val hasLoadingText: Boolean get() = hidden

    /** Whether the profile lists show the profile even while it is [hidden]: the active one. */
    val forceShown: Boolean get() = activeUser

    /** The profile's id ([userId]), as the profile list compares them. */
    val id: Long get() = userId

    /** Whether the profile list pins this profile above the others: the active one. */
    val isPinned: Boolean get() = activeUser

    /** The remote host of the profile: null, a profile of this device's core (the only one here). */
    val remoteId: Long? get() = null

    /** The icon that a profile's button shows (the core gives profiles no image of their own here). */
    val icon: ImageVector get() = Icons.Filled.AccountCircle

    /** The profile's status line under its name in the chat list's rows; the core gives profiles none. */
    @JvmField
    @kotlinx.serialization.Transient
    val status: UserStatus? = null

    /** The theme that the profile picked for itself (ProfileBuilder reads it as a field). */
    @JvmField
    @kotlinx.serialization.Transient
    val themePreference: app.theme.ThemePreference = app.theme.ThemePreference(userId)

    /** Whether the profile is the active one (ConfirmAction reads it as a field). */
    @JvmField
    @kotlinx.serialization.Transient
    val active: Boolean = activeUser

    /** The key that orders profiles, highest first (SortKeyComparator): the active profile before the others. */
    @JvmField
    @kotlinx.serialization.Transient
    val sortKey: Long = if (activeUser) 1L else 0L

    /** Whether the profile's name may be edited here: every profile of this device's core. */
    @JvmField
    @kotlinx.serialization.Transient
    val editable: Boolean = true

    /** The profile as this device keeps it (the profile's id is the user's id; it has no alias). */
    val localProfile: LocalProfile? get() = LocalProfile(userId, displayName, fullName, null, localAlias = "")
}

/** The profile as it is sent to peers: its names, description, image, link, preferences and kind. */
fun LocalProfile.toProfile(): Profile = Profile(displayName, fullName, shortDescr, image, contactLink, preferences, peerType)
