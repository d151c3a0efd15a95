@file:Suppress("DEPRECATION_ERROR") // Timestamp.now(), the current instant, as the serializers call it
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

// The errors of the chat core. An answer that failed is one of the cases of ApiResponse, tagged
// by the serial name of its serializer beside this file (error, errorAgent, errorDatabase,
// errorRemoteCtrl, invalidJSON); "error" carries the kind of the failure (ErrorDetail), and the
// agent's errors (AgentError) are tagged by their upper-case names (A_QUEUE, INTERNAL).
// `X(seen, ...)` is the deserialization constructor that a serializer calls with the bit mask of
// the elements it read.

/** A failed answer of the chat core. */
sealed class ApiResponse {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ApiResponse> = SealedClassSerializer(
      "com.ixvinia.common.model.ApiResponse",
      ApiResponse::class,
      arrayOf(ChatError::class, ErrorAgent::class, ErrorDatabase::class, ErrorRemoteCtrl::class, InvalidJson::class),
      arrayOf(ChatErrorSerializer, ErrorAgentSerializer, ErrorDatabaseSerializer, ErrorRemoteCtrlSerializer, InvalidJsonSerializer)
        as Array<KSerializer<out ApiResponse>>,
    )
  }
}

/** The core refused a command: [chatError] says why. */
data class ChatError(val chatError: ErrorDetail) : ApiResponse() {
  companion object {
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(lazySerializer { ErrorDetail.serializer() })

    fun serializer(): KSerializer<ChatError> = ChatErrorSerializer

    operator fun invoke(seen: Int, chatError: ErrorDetail?): ChatError {
      checkSeen(seen, 1, ChatErrorSerializer.descriptor)
      return ChatError(chatError!!)
    }
  }
}

/** The core's agent (its network layer) failed. */
data class ErrorAgent(val agentError: AgentError) : ApiResponse() {
  companion object {
    val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { AgentError.serializer() })

    fun serializer(): KSerializer<ErrorAgent> = ErrorAgentSerializer

    operator fun invoke(seen: Int, agentError: AgentError?): ErrorAgent {
      checkSeen(seen, 1, ErrorAgentSerializer.descriptor)
      return ErrorAgent(agentError!!)
    }
  }
}

/** The core's database failed. */
data class ErrorDatabase(val databaseError: DatabaseError) : ApiResponse() {
  companion object {
    val lazySerializers: Array<Lazy<KSerializer<DatabaseError>>> = arrayOf(lazy { DatabaseError.serializer() })

    fun serializer(): KSerializer<ErrorDatabase> = ErrorDatabaseSerializer

    operator fun invoke(seen: Int, databaseError: DatabaseError?): ErrorDatabase {
      checkSeen(seen, 1, ErrorDatabaseSerializer.descriptor)
      return ErrorDatabase(databaseError!!)
    }
  }
}

/** The remote control of the core (a desktop driving this device) failed. */
data class ErrorRemoteCtrl(val remoteCtrlError: RemoteCtrlError) : ApiResponse() {
  companion object {
    val lazySerializers: Array<Lazy<KSerializer<RemoteCtrlError>>> = arrayOf(lazy { RemoteCtrlErrorSerializer })

    fun serializer(): KSerializer<ErrorRemoteCtrl> = ErrorRemoteCtrlSerializer
  }
}

/** What went wrong with a remote control session, as the core sent it. */
data class RemoteCtrlError(val json: JsonObject)

object RemoteCtrlErrorSerializer : KSerializer<RemoteCtrlError> by JsonRecordSerializer(
  "com.ixvinia.common.model.RemoteCtrlError", ::RemoteCtrlError, RemoteCtrlError::json,
)

/** The kinds of a refused command ("error" answers). */
sealed class ErrorDetail {
  /** The contact [contactName] is not connected yet. */
  data class ContactNotReady(val contactName: String) : ErrorDetail() {
    companion object {
      operator fun invoke(seen: Int, contactName: String?): ContactNotReady {
        checkSeen(seen, 1, ContactNotReadySerializer.descriptor)
        return ContactNotReady(contactName!!)
      }
    }
  }

  /** The contact's connection is disabled. */
  data class ContactDisabled(val contact: Contact) : ErrorDetail() {
    companion object {
      operator fun invoke(seen: Int, contact: Contact?): ContactDisabled {
        checkSeen(seen, 1, ContactDisabledSerializer.descriptor)
        return ContactDisabled(contact!!)
      }
    }
  }

  /** There is no group [groupId]. */
  data class GroupNotFound(val groupId: Long) : ErrorDetail() {
    companion object {
      operator fun invoke(seen: Int, groupId: Long): GroupNotFound {
        checkSeen(seen, 1, GroupNotFoundSerializer.instance.descriptor)
        return GroupNotFound(groupId)
      }
    }
  }

  /** There is no user [userId]. */
  data class UserNotFound(val userId: Long) : ErrorDetail()

  /** No user has the file [fileId]. */
  data class UserNotFoundByFileId(val fileId: Long) : ErrorDetail() {
    companion object {
      operator fun invoke(seen0: Int, fileId: Long): UserNotFoundByFileId {
        checkSeen(seen0, 1, UserNotFoundByFileIdSerializer.descriptor)
        return UserNotFoundByFileId(fileId)
      }
    }
  }

  /** There is no group member [groupMemberId]. */
  data class GroupMemberNotFound(val groupMemberId: Long) : ErrorDetail()

  /** No connection belongs to the group member [groupMemberId]. */
  data class ConnectionNotFoundByMemberId(val groupMemberId: Long) : ErrorDetail() {
    companion object {
      operator fun invoke(seen0: Int, groupMemberId: Long): ConnectionNotFoundByMemberId {
        checkSeen(seen0, 1, ConnectionNotFoundByMemberIdSerializer.descriptor)
        return ConnectionNotFoundByMemberId(groupMemberId)
      }
    }
  }

  /** There is no server operator [serverOperatorId]. */
  data class OperatorNotFound(val serverOperatorId: Long) : ErrorDetail()

  /** The user [userId] can't be deleted while the contact [contactId] needs it. */
  data class ProhibitedDeleteUser(val userId: Long, val contactId: Long) : ErrorDetail() {
    companion object {
      operator fun invoke(seen0: Int, userId: Long, contactId: Long): ProhibitedDeleteUser {
        checkSeen(seen0, 3, ProhibitedDeleteUserSerializer.descriptor)
        return ProhibitedDeleteUser(userId, contactId)
      }
    }
  }

  /** The file [fileId] can't be sent by the fallback route that the settings forbid. */
  data class FallbackToSMPProhibited(val fileId: Long) : ErrorDetail() {
    companion object {
      operator fun invoke(seen: Int, fileId: Long): FallbackToSMPProhibited {
        checkSeen(seen, 1, FallbackToSMPProhibitedSerializer.descriptor)
        return FallbackToSMPProhibited(fileId)
      }
    }
  }

  /** The files [fileIds] were not accepted by the recipient. */
  data class FilesNotAccepted(val fileIds: List<Long>) : ErrorDetail(), ForwardConfirmation {
    companion object {
      val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(lazySerializer { ListSerializer(Long.serializer()) })

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(seen: Int, fileIds: List<*>?): FilesNotAccepted {
        checkSeen(seen, 1, FilesNotAcceptedSerializer.descriptor)
        return FilesNotAccepted(fileIds as List<Long>)
      }
    }
  }

  /** The command needs the role [requiredRole] in the group [groupInfo]. */
  data class GroupUserRole(val groupInfo: GroupInfo, val requiredRole: MemberRole2) : ErrorDetail() {
    companion object {
      val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { GroupInfoSerializer }, lazy { MemberRole2.serializer() })

      operator fun invoke(seen: Int, groupInfo: GroupInfo?, requiredRole: MemberRole2?): GroupUserRole {
        checkSeen(seen, 3, GroupUserRoleSerializer.descriptor)
        return GroupUserRole(groupInfo!!, requiredRole!!)
      }
    }
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ErrorDetail> = SealedClassSerializer(
      "com.ixvinia.common.model.ErrorDetail",
      ErrorDetail::class,
      arrayOf(
        ContactNotReady::class, ContactDisabled::class, GroupNotFound::class, UserNotFound::class,
        UserNotFoundByFileId::class, GroupMemberNotFound::class, ConnectionNotFoundByMemberId::class,
        OperatorNotFound::class, ProhibitedDeleteUser::class, FallbackToSMPProhibited::class,
        FilesNotAccepted::class, GroupUserRole::class,
        // the kinds of ErrorsKinds.kt
        StorageMissing::class, ConnectingProhibit::class, SubscribeError::class, ResponseError::class,
      ),
      arrayOf(
        ContactNotReadySerializer, ContactDisabledSerializer, GroupNotFoundSerializer.instance, UserNotFoundSerializer,
        UserNotFoundByFileIdSerializer, GroupMemberNotFoundSerializer, ConnectionNotFoundByMemberIdSerializer,
        OperatorNotFoundSerializer, ProhibitedDeleteUserSerializer, FallbackToSMPProhibitedSerializer,
        FilesNotAcceptedSerializer, GroupUserRoleSerializer,
        StorageMissingSerializer, ConnectingProhibitSerializer, SubscribeErrorSerializer, ResponseErrorSerializer,
      ) as Array<KSerializer<out ErrorDetail>>,
    )
  }
}

typealias ContactNotReady = ErrorDetail.ContactNotReady
typealias GroupNotFound = ErrorDetail.GroupNotFound
typealias UserNotFound = ErrorDetail.UserNotFound
typealias UserNotFoundByFileId = ErrorDetail.UserNotFoundByFileId
typealias GroupMemberNotFound = ErrorDetail.GroupMemberNotFound
typealias ConnectionNotFoundByMemberId = ErrorDetail.ConnectionNotFoundByMemberId
typealias OperatorNotFound = ErrorDetail.OperatorNotFound
typealias ProhibitedDeleteUser = ErrorDetail.ProhibitedDeleteUser
typealias FallbackToSMPProhibited = ErrorDetail.FallbackToSMPProhibited
typealias FilesNotAccepted = ErrorDetail.FilesNotAccepted
typealias GroupUserRole = ErrorDetail.GroupUserRole

/** An error of the core's agent, tagged by its upper-case name. */
sealed class AgentError : SendFailure {
  /** A message queue failed: [queueErr] says how. */
  data class QueueError(val queueErr: String) : AgentError()

  /** The agent met an error of its own: [internalErr]. */
  data class InternalError(val internalErr: String) : AgentError()

  companion object {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<AgentError> = SealedClassSerializer(
      "com.ixvinia.common.model.AgentErrorType",
      AgentError::class,
      arrayOf(
        QueueError::class, InternalError::class,
        // the kinds of ErrorsKinds.kt
        EmptyResponse::class, Version::class,
      ),
      arrayOf(
        QueueErrorSerializer, InternalErrorSerializer,
        EmptyResponseSerializer, VersionSerializer2,
      ) as Array<KSerializer<out AgentError>>,
    )
  }
}

typealias QueueError = AgentError.QueueError
typealias InternalError = AgentError.InternalError

/** The database could not be opened: [sqliteError] says why. */
data class ErrorOpen(val sqliteError: SqliteError) : DatabaseError() {
  companion object {
    val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { SqliteErrorSerializer })

    fun serializer(): KSerializer<ErrorOpen> = ErrorOpenSerializer

    operator fun invoke(seen: Int, sqliteError: SqliteError?): ErrorOpen {
      checkSeen(seen, 1, ErrorOpenSerializer.descriptor)
      return ErrorOpen(sqliteError!!)
    }
  }
}

/** The SQLite error behind a database error, as the core sent it. */
data class SqliteError(val json: JsonObject)

object SqliteErrorSerializer : KSerializer<SqliteError> by JsonRecordSerializer(
  "com.ixvinia.common.model.SQLiteError", ::SqliteError, SqliteError::json,
)

/** The databases' errors: the model's name of the one class of app.ui. */
typealias DatabaseError = app.ui.DatabaseError

/** A file error of the agent: [agentError]. */
data class ErrorMessage(val agentError: AgentError) {
  companion object {
    val childSerializers: Array<Lazy<KSerializer<AgentError>>> = arrayOf(lazy { AgentError.serializer() })

    fun serializer(): KSerializer<ErrorMessage> = ErrorSerializer

    operator fun invoke(seen: Int, agentError: AgentError?): ErrorMessage {
      checkSeen(seen, 1, ErrorSerializer.descriptor)
      return ErrorMessage(agentError!!)
    }
  }
}

/** A file warning of the agent: [agentError], after which the core goes on trying. */
data class Warning(val agentError: AgentError) {
  companion object {
    val lazySerializers: Array<Lazy<KSerializer<AgentError>>> = arrayOf(lazy { AgentError.serializer() })

    fun serializer(): KSerializer<Warning> = WarningSerializer

    operator fun invoke(seen: Int, agentError: AgentError?): Warning {
      checkSeen(seen, 1, WarningSerializer.descriptor)
      return Warning(agentError!!)
    }
  }
}

/**
 * A piece of text that was not valid JSON, kept to be shown: [apiId] numbers it (negative, from
 * [counter], when it was not given), with the times it was made and last changed.
 */
data class ModalContent(
  val json: String,
  val apiId: Long = -counter.getAndIncrement(),
  val createdAt: Timestamp = Timestamp.now(),
  val updatedAt: Timestamp = Timestamp.now(),
) {
  companion object {
    /** Numbers the contents that came without an id. */
    val counter = java.util.concurrent.atomic.AtomicLong(1)

    fun serializer(): KSerializer<ModalContent> = InvalidJsonSerializer2

    operator fun invoke(seen: Int, apiId: Long, createdAt: Timestamp?, updatedAt: Timestamp?, json: String?): ModalContent {
      checkSeen(seen, 1, InvalidJsonSerializer2.descriptor)
      return ModalContent(
        json!!,
        if (seen.has(1)) apiId else -counter.getAndIncrement(),
        if (seen.has(2)) createdAt!! else Timestamp.now(),
        if (seen.has(3)) updatedAt!! else Timestamp.now(),
      )
    }
  }
}
