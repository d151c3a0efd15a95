package model

// The names under which some files reach the core facade and the core's records: each points at
// the one class that is written under its fullest name in app.model.

/** The chat model: the companion of app.model.AppSettings (com.ixvinia.common.platform.chatModel). */
typealias ChatModel = app.model.AppSettings.Companion

/** The controller of the chat core. */
typealias AppController = app.model.ApiClient

typealias GroupInfo = app.model.GroupInfo

typealias GroupMember = app.model.GroupMember

/** A member's role in a group. */
typealias GroupMemberRole = app.model.MemberRole2

/** A chat item (a message or an event) as the chat's rows read it. */
typealias Message = app.model.MessageItem

/** A chat's profile as the chat's header reads it: its title, name and description. */
typealias ChatProfile = app.model.ChatInfo

/** Who sent an item, and a member of a group who did. */
typealias MessageSender = app.model.MessageSender
typealias UserSender = app.model.UserSender

// What an item holds, by kind.
typealias MessageContent = app.model.MessageContent
typealias TextContent = app.model.TextContent
typealias ChatCreatedContent = app.model.ChatCreatedContent
typealias MemberJoinedContent = app.model.MemberJoinedContent
typealias MemberLeftContent = app.model.MemberLeftContent
typealias MemberAddedContent = app.model.MemberAddedContent
typealias MemberRemovedContent = app.model.MemberRemovedContent
typealias TitleChangedContent = app.model.TitleChangedContent
typealias PhotoChangedContent = app.model.PhotoChangedContent
typealias HistoryClearedContent = app.model.HistoryClearedContent
typealias DescriptionChangedContent = app.model.DescriptionChangedContent
typealias RoleChangedContent = app.model.RoleChangedContent
typealias ReceivedFileContent = app.model.ReceivedFileContent
typealias SentFileContent = app.model.SentFileContent
typealias CallContent = app.model.CallContent
typealias ContactSharedContent = app.model.ContactSharedContent
typealias ConnectionEventContent = app.model.ConnectionEventContent
typealias EncryptionEventContent = app.model.EncryptionEventContent
typealias TimerChangedContent = app.model.TimerChangedContent
typealias FeatureChangedContent = app.model.FeatureChangedContent
typealias FileContent = app.model.FileContent

// A chat's info modal (app/chat/ui/ModalViewContent.kt).
/** The chats' store that the info modal reads. */
typealias ScreenContext = app.model.AccountRepository
/** The open chat, whose target the info shows. */
typealias DetailSelection = app.model.Album
typealias DetailTarget = app.model.ChatInfo
/** A contact's chat (its record: the contact) and a group's (its entry: the group). */
typealias RecordTarget = app.model.DirectChat
typealias EntryTarget = app.model.GroupChat
/** The stats of the connection with a contact, and the user's own profile for it. */
typealias RecordInfo = app.model.ConnectionStats
typealias RecordExtra = app.model.LocalProfile
/** A group's link with the role that it gives who joins by it. */
typealias EntryState = Pair<String, app.model.MemberRole2>

/** The app's core as the info modal reads it: its session's context (the chats as the core answered them last) restarts the info's load. */
object AppCore {
    @JvmField val shared = this

    fun session() = Session

    object Session {
        val context: Any get() = app.model.AccountRepository.chats.value
    }
}

/** A group feature's state, the group preferences under edit, a member's role and a group feature (app/sync/MemberUi.kt). */
typealias EnabledState = app.model.GroupFeatureEnabled
typealias MemberRights = app.model.IncomingRequest
typealias MemberRole = app.model.MemberRole2
typealias Permission = app.model.GroupFeature

/** The chat whose info a group's info list heads (app/sync/ChatListContent.kt). */
typealias ChatDetail = app.model.ChatInfo
