package core

import androidx.compose.runtime.MutableState
import app.model.ApiClient
import app.model.AppPreferences
import app.model.MemberRole2
import app.model.MemberStatus
import app.theme.ScreenTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.SectionKind

// The model names that the settings hub's section bodies (sections/SectionContents.kt) read.

/** A group of the user, with the user's own membership. */
typealias GroupInfo = app.model.GroupInfo

/** A member of a group. */
typealias GroupMember = app.model.GroupMember

/** A member's role in a group, lowest first. */
typealias MemberRole = MemberRole2

/** The member's role in the group. */
val GroupMember.role: MemberRole2 get() = memberRole

/** The member's connection, null while the member is not connected to the user. */
val GroupMember.connection: app.model.Connection? get() = activeConn

/** Whether the member is still in the group (not rejected, removed, gone or deleted with it). */
fun GroupMember.isActive(): Boolean = memberStatus !in setOf(
    MemberStatus.MemRejected, MemberStatus.MemRemoved, MemberStatus.MemLeft, MemberStatus.MemGroupDeleted
)

/** The name and picture of the current profile, as the settings hub's top shows them. */
class ProfileDetails(val displayName: String, val image: String?)

/** The current profile as the settings hub's top reads it; [details] null before a profile exists. */
class UserProfile(val details: ProfileDetails?)

/** The settings hub's state: the app's preferences that its rows read and write. */
class SettingsState(val prefs: AppPreferences) {
    /**
     * Whether the dark theme shows: the preference themeMode (ScreenTab's names) or, while it
     * follows the system ("SYSTEM"), [systemDark].
     */
    fun isDarkMode(systemDark: Boolean): Boolean = when (prefs.themeMode.state.value) {
        ScreenTab.Light.name -> false
        ScreenTab.Dark.name, ScreenTab.HighContrast.name, ScreenTab.Wallpaper.name -> true
        else -> systemDark
    }

    /** Saves the light or dark theme in the preference themeMode. */
    fun setDarkMode(dark: Boolean) {
        prefs.themeMode.set(if (dark) ScreenTab.Dark.name else ScreenTab.Light.name)
    }
}

/** The hub's theme row (kind 2): switches to the theme opposite to [flag] (true: dark now). */
class ToggleActions(private val flag: Boolean, private val settings: SettingsState, private val kind: Int) : () -> Unit {
    override fun invoke() = settings.setDarkMode(!flag)
}

/**
 * The member action of a group member's section (kind 15): removes [member] from [group] through
 * the core; [state] is true while the call runs.
 */
class MemberActions(
    private val member: GroupMember,
    private val group: GroupInfo,
    private val scope: CoroutineScope,
    private val state: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val running = state as MutableState<Any?>
        running.value = true
        scope.launch {
            ApiClient.apiRemoveMembers(null, group.groupId, listOf(member), false)
            running.value = false
        }
    }
}

/** Which of a member's further options show (app.model's class, which Java callers import). */
typealias SectionOptions = app.model.SectionOptions

/** The contact that a contact's section concerns. */
typealias ContactInfo = app.model.Contact

/** What a contact's section does when its action button is pressed: [onAction] with the section's kind, its contact and its identifier. */
class ContactActions(val onAction: (SectionKind, ContactInfo, String) -> Unit)

/** The store that the database error section opens again: [open] with a passphrase answers null, or the error that it met. */
fun interface DatabaseModel {
    fun open(passphrase: String): String?
}

/** What a row of the settings hub asks the hub to do (its onAccountAction and onNavigate). */
enum class SettingsAction {
    /** Open the profile setup, where another profile is created. */
    CreateProfile,

    /** Start the app again (the activity comes back). */
    RestartApp,

    /** Put the data files back from their backups (FileRestoreAction), after the user confirms. */
    RestoreBackup,

    /** Drop what the app keeps cached from the core (app.callbacks.SequentialLaunchTask). */
    ClearCaches,

    /** Open the SOCKS proxy screen (app.server.openProxySettings). */
    Proxy,
}
