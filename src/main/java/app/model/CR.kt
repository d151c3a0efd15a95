@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.ObjectSerializer

// The answers of the chat core (the union com.ixvinia.common.model.CR). Each case is tagged by the
// serial name of its serializer beside this file (chatStarted, activeUser, groupMembers ...), and
// keeps that serializer's element order. `X(seen, ...)` is the deserialization constructor that the
// serializer calls with the bit mask of the elements it read.

/** An answer or an event of the chat core. */
sealed class CR {
  /** The core's chat has started. */
  class ChatStarted : CR() {
    override fun equals(other: Any?): Boolean = other is ChatStarted

    override fun hashCode(): Int = ChatStarted::class.hashCode()

    override fun toString(): String = "ChatStarted"
  }

  /** An item that an update left as it was. */
  data class ChatItemNotChanged(val user: User, val chatItem: ChatItem2) : CR() {
    companion object {
      operator fun invoke(seen: Int, user: User?, chatItem: ChatItem2?): ChatItemNotChanged {
        checkSeen(seen, 3, ChatItemNotChangedSerializer.descriptor)
        return ChatItemNotChanged(user!!, chatItem!!)
      }
    }
  }

  /** A member of a group is connected; [memberContact] is the contact it stands for, if any. */
  data class ConnectedToGroupMember(
    val user: User,
    val groupInfo: GroupInfo,
    val member: GroupMember,
    val memberContact: MemberContact? = null,
  ) : CR()

  /** The link connects to a contact that the user already has. */
  data class ContactAlreadyExists(val user: User, val contact: Contact) : CR() {
    companion object {
      operator fun invoke(seen: Int, user: User?, contact: Contact?): ContactAlreadyExists {
        checkSeen(seen, 3, ContactAlreadyExistsSerializer.descriptor)
        return ContactAlreadyExists(user!!, contact!!)
      }
    }
  }

  /** A contact's connection was disabled. */
  data class ContactDisabled(val user: User, val contact: Contact) : CR() {
    companion object {
      operator fun invoke(seen: Int, user: User?, contact: Contact?): ContactDisabled {
        checkSeen(seen, 3, ContactDisabledSerializer2.descriptor)
        return ContactDisabled(user!!, contact!!)
      }
    }
  }

  /** A contact's chat preferences changed from [fromContact] to [toContact]. */
  data class ContactPrefsUpdated(val user: User, val fromContact: Contact, val toContact: Contact) : CR() {
    companion object {
      operator fun invoke(seen: Int, user: User?, fromContact: Contact?, toContact: Contact?): ContactPrefsUpdated {
        checkSeen(seen, 7, ContactPrefsUpdatedSerializer.descriptor)
        return ContactPrefsUpdated(user!!, fromContact!!, toContact!!)
      }
    }
  }

  /** A member of a group changed from [fromMember] to [toMember]. */
  data class GroupMemberUpdated(
    val user: User,
    val groupInfo: GroupInfo,
    val fromMember: GroupMember,
    val toMember: GroupMember,
  ) : CR() {
    companion object {
      operator fun invoke(seen: Int, user: User?, groupInfo: GroupInfo?, fromMember: GroupMember?, toMember: GroupMember?): GroupMemberUpdated {
        checkSeen(seen, 15, GroupMemberUpdatedSerializer.descriptor)
        return GroupMemberUpdated(user!!, groupInfo!!, fromMember!!, toMember!!)
      }
    }
  }

  /** A group with its members. */
  data class GroupMembers(val user: User, val group: Group) : CR()

  /** A group's profile changed. */
  data class GroupUpdated(val user: User, val toGroup: GroupInfo) : CR()

  /** The user joined a group through [hostMember] and is connecting to [member]. */
  data class JoinedGroupMemberConnecting(
    val user: User,
    val groupInfo: GroupInfo,
    val hostMember: GroupMember,
    val member: GroupMember,
  ) : CR() {
    companion object {
      operator fun invoke(seen: Int, user: User?, groupInfo: GroupInfo?, hostMember: GroupMember?, member: GroupMember?): JoinedGroupMemberConnecting {
        checkSeen(seen, 15, JoinedGroupMemberConnectingSerializer.descriptor)
        return JoinedGroupMemberConnecting(user!!, groupInfo!!, hostMember!!, member!!)
      }
    }
  }

  /** [byMember] changed the role of [member] from [fromRole] to [toRole]. */
  data class MemberRole(
    val user: User,
    val groupInfo: GroupInfo,
    val byMember: GroupMember,
    val member: GroupMember,
    val fromRole: MemberRole2,
    val toRole: MemberRole2,
  ) : CR() {
    companion object {
      /** Slots 4 and 5 (fromRole, toRole) are read; the others hold the same entry. */
      val lazySerializers: Array<Lazy<KSerializer<MemberRole2>>> = lazy { MemberRole2.serializer() }.let { role ->
        arrayOf(role, role, role, role, role, role)
      }

      operator fun invoke(
        seen: Int, user: User?, groupInfo: GroupInfo?, byMember: GroupMember?, member: GroupMember?,
        fromRole: MemberRole2?, toRole: MemberRole2?,
      ): MemberRole {
        checkSeen(seen, 63, MemberRoleSerializer.descriptor)
        return MemberRole(user!!, groupInfo!!, byMember!!, member!!, fromRole!!, toRole!!)
      }
    }
  }

  /** The user changed the role of [members] to [toRole]. */
  data class MembersRoleUser(
    val user: User,
    val groupInfo: GroupInfo,
    val members: List<GroupMember>,
    val toRole: MemberRole2,
  ) : CR() {
    companion object {
      val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
        lazySerializer { UserSerializer }, lazySerializer { GroupInfoSerializer },
        lazySerializer { ListSerializer(GroupMemberSerializer) }, lazySerializer { MemberRole2.serializer() },
      )
    }
  }

  /** The user cancelled receiving a file; [chatItem] is its item, when there is one. */
  data class RcvFileCancelled(val user: User, val chatItem: ChatItem2?, val rcvFileTransfer: RcvFileTransfer) : CR() {
    companion object {
      operator fun invoke(seen: Int, user: User?, chatItem: ChatItem2?, rcvFileTransfer: RcvFileTransfer?): RcvFileCancelled {
        checkSeen(seen, 7, RcvFileCancelledSerializer.descriptor)
        return RcvFileCancelled(user!!, chatItem, rcvFileTransfer!!)
      }
    }
  }

  /** The sender cancelled a file that the user was receiving. */
  data class RcvFileSndCancelled(val user: User, val chatItem: ChatItem, val rcvFileTransfer: RcvFileTransfer) : CR() {
    companion object {
      operator fun invoke(seen: Int, user: User?, chatItem: ChatItem?, rcvFileTransfer: RcvFileTransfer?): RcvFileSndCancelled {
        checkSeen(seen, 7, RcvFileSndCancelledSerializer.descriptor)
        return RcvFileSndCancelled(user!!, chatItem!!, rcvFileTransfer!!)
      }
    }
  }

  /**
   * The state of the session. Nothing in the app gives its fields, so it is read and written as
   * the bare tag.
   */
  object SessionState : CR()

  /** Sending a file through a redirect started: [redirectMeta] describes the redirect. */
  data class SndFileRedirectStartXFTP(
    val user: User,
    val fileTransferMeta: FileTransferMeta,
    val redirectMeta: FileTransferMeta,
  ) : CR() {
    companion object {
      operator fun invoke(seen: Int, user: User?, fileTransferMeta: FileTransferMeta?, redirectMeta: FileTransferMeta?): SndFileRedirectStartXFTP {
        checkSeen(seen, 7, SndFileRedirectStartXFTPSerializer.descriptor)
        return SndFileRedirectStartXFTP(user!!, fileTransferMeta!!, redirectMeta!!)
      }
    }
  }

  /** Sending a file started. */
  data class SndFileStart(val user: User, val chatItem: ChatItem, val sndFileTransfer: SndFileTransfer) : CR()

  /** Sending a file met a warning, given as [errorMessage]. */
  data class SndFileWarning(
    val user: User,
    val chatItem: ChatItem2?,
    val fileTransferMeta: FileTransferMeta,
    val errorMessage: String,
  ) : CR()

  companion object {
    /**
     * The answers tagged by the serial names of the cases that have serializers (see
     * SerializerFactory2 for the whole union); callOffer (CallsOffer.kt) carries a call's offer.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<CR> = SealedClassSerializer(
      "com.ixvinia.common.model.CR",
      CR::class,
      arrayOf(
        ActiveUser::class, AgentServersSummary::class, AgentSubsTotal::class,
        ChatItemNotChanged::class, ChatStarted::class, ConnectedToGroupMember::class,
        ContactAlreadyExists::class, ContactDisabled::class, ContactPrefsUpdated::class,
        GroupMemberUpdated::class, GroupMembers::class, GroupUpdated::class,
        JoinedGroupMemberConnecting::class, MemberRole::class, MembersRoleUser::class,
        RcvFileCancelled::class, RcvFileSndCancelled::class, SessionState::class,
        SndFileRedirectStartXFTP::class, SndFileStart::class, SndFileWarning::class,
        RcvFileWarning::class,
        AcceptingContactRequest::class, ContactRatchetSyncStarted::class, NewMemberContactReceivedInv::class, UserProfileUpdated::class,
        CallOffer::class,
      ),
      arrayOf(
        ActiveUserSerializer, AgentServersSummarySerializer, AgentSubsTotalSerializer,
        ChatItemNotChangedSerializer, ChatStartedSerializer.instance, ConnectedToGroupMemberSerializer,
        ContactAlreadyExistsSerializer, ContactDisabledSerializer2.instance, ContactPrefsUpdatedSerializer,
        GroupMemberUpdatedSerializer, GroupMembersSerializer, GroupUpdatedSerializer,
        JoinedGroupMemberConnectingSerializer, MemberRoleSerializer.instance, MembersRoleUserSerializer,
        RcvFileCancelledSerializer, RcvFileSndCancelledSerializer, SessionStateSerializer,
        SndFileRedirectStartXFTPSerializer, SndFileStartSerializer, SndFileWarningSerializer,
        RcvFileWarningSerializer,
        AcceptingContactRequestSerializer, ContactRatchetSyncStartedSerializer, NewMemberContactReceivedInvSerializer, UserProfileUpdatedSerializer,
        CallOfferSerializer,
      ) as Array<KSerializer<out CR>>,
    )
  }
}

typealias ChatStarted = CR.ChatStarted
typealias ChatItemNotChanged = CR.ChatItemNotChanged
typealias ConnectedToGroupMember = CR.ConnectedToGroupMember
typealias ContactAlreadyExists = CR.ContactAlreadyExists
typealias ContactPrefsUpdated = CR.ContactPrefsUpdated
typealias GroupMemberUpdated = CR.GroupMemberUpdated
typealias GroupMembers = CR.GroupMembers
typealias GroupUpdated = CR.GroupUpdated
typealias JoinedGroupMemberConnecting = CR.JoinedGroupMemberConnecting
typealias MemberRole = CR.MemberRole
typealias MembersRoleUser = CR.MembersRoleUser
typealias RcvFileCancelled = CR.RcvFileCancelled
typealias RcvFileSndCancelled = CR.RcvFileSndCancelled
typealias SndFileRedirectStartXFTP = CR.SndFileRedirectStartXFTP
typealias SndFileStart = CR.SndFileStart
typealias SndFileWarning = CR.SndFileWarning

/** The session state answer as the bare tag "sessionState". */
object SessionStateSerializer : KSerializer<CR.SessionState> by ObjectSerializer("sessionState", CR.SessionState)

/** The active profile of the core. */
data class ActiveUser(val user: User2) : CR() {
  companion object {
    operator fun invoke(seen: Int, user: User2?): ActiveUser {
      checkSeen(seen, 1, ActiveUserSerializer.descriptor)
      return ActiveUser(user!!)
    }
  }
}

/** What the user's servers have done, as the core's agent counts it. */
data class AgentServersSummary(val user: User, val serversSummary: ServersSummary) : CR()

/** The totals of the agent's subscriptions, and whether a session is open. */
data class AgentSubsTotal(val user: User, val subsTotal: SubsTotal, val hasSession: Boolean) : CR() {
  companion object {
    operator fun invoke(seen: Int, user: User?, subsTotal: SubsTotal?, hasSession: Boolean): AgentSubsTotal {
      checkSeen(seen, 7, AgentSubsTotalSerializer.descriptor)
      return AgentSubsTotal(user!!, subsTotal!!, hasSession)
    }
  }
}

typealias ContactDisabled = CR.ContactDisabled
