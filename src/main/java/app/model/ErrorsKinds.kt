@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

// More kinds of the chat core's errors, beside ErrorKinds.kt: the refused commands (cases of
// ErrorDetail), the agent's errors tagged by upper-case names (cases of AgentError), the errors of
// a file, and the file warning event. Each class keeps its serializer's element order;
// `X(seen, ...)` is the deserialization constructor that a serializer calls with the bit mask of
// the elements it read.

/** The agent's error that a file warning carries. */
typealias AgentError2 = AgentError

/** The servers of the core, by the protocol they speak: messages (SMP) or files (XFTP). */
@Serializable
enum class ServerKind {
  @SerialName("smp") SMP,
  @SerialName("xftp") XFTP,
}

typealias ServerProtocol = ServerKind

/** The command needs storage servers of [protocol] that the user ([user], when known) has none of. */
data class StorageMissing(val protocol: ServerKind, val user: User?) : ErrorDetail() {
  companion object {
    val lazySerializers: Array<Lazy<KSerializer<ServerKind>>> = arrayOf(lazy { ServerKind.serializer() })

    fun serializer(): KSerializer<StorageMissing> = StorageMissingSerializer
  }
}

/** Connecting is prohibited: through the group [groupInfo] when the link belongs to one. */
data class ConnectingProhibit(val groupInfo: GroupInfo? = null) : ErrorDetail() {
  companion object {
    fun serializer(): KSerializer<ConnectingProhibit> = ConnectingProhibitSerializer

    operator fun invoke(seen: Int, groupInfo: GroupInfo?): ConnectingProhibit =
      ConnectingProhibit(if (seen.has(0)) groupInfo else null)
  }
}

/** Subscribing to the servers failed: [subscribeError] says why. */
data class SubscribeError(val subscribeError: String) : ErrorDetail() {
  companion object {
    fun serializer(): KSerializer<SubscribeError> = SubscribeErrorSerializer

    operator fun invoke(seen: Int, subscribeError: String?): SubscribeError {
      checkSeen(seen, 1, SubscribeErrorSerializer.descriptor)
      return SubscribeError(subscribeError!!)
    }
  }
}

/** The other side answered with an error: [responseErr]. */
data class ResponseError(val responseErr: ResponseErr) : ErrorDetail() {
  companion object {
    val childSerializers: Array<Lazy<KSerializer<ResponseErr>>> = arrayOf(lazy { ResponseErrSerializer })

    fun serializer(): KSerializer<ResponseError> = ResponseErrorSerializer

    operator fun invoke(seen: Int, responseErr: ResponseErr?): ResponseError {
      checkSeen(seen, 1, ResponseErrorSerializer.descriptor)
      return ResponseError(responseErr!!)
    }
  }
}

/** The error that the other side answered with, as the core sent it (an object or a name). */
data class ResponseErr(val json: JsonElement)

object ResponseErrSerializer : KSerializer<ResponseErr> by JsonValueSerializer(
  "com.ixvinia.common.model.ResponseErr", ::ResponseErr, ResponseErr::json,
)

/** The agent refused the operation (tag PROHIBITED); nothing more comes with it. */
class EmptyResponse : AgentError() {
  override fun equals(other: Any?): Boolean = other is EmptyResponse

  override fun hashCode(): Int = EmptyResponse::class.hashCode()

  override fun toString(): String = "PROHIBITED"

  companion object {
    fun serializer(): KSerializer<EmptyResponse> = EmptyResponseSerializer
  }
}

/**
 * The other side speaks a version that the agent does not (tag VERSION among the agent's errors,
 * "version" where a lower-case tag names it); nothing more comes with it.
 */
class Version : AgentError() {
  override fun equals(other: Any?): Boolean = other is Version

  override fun hashCode(): Int = Version::class.hashCode()

  override fun toString(): String = "VERSION"

  companion object {
    fun serializer(): KSerializer<Version> = VersionSerializer2
  }
}

/**
 * Receiving a file met a warning ([agentError]); the core goes on trying. [chatItem] is the file's
 * item, when there is one.
 */
data class RcvFileWarning(
  val user: User,
  val chatItem: ChatItem2?,
  val agentError: AgentError2,
  val rcvFileTransfer: RcvFileTransfer,
) : CR() {
  companion object {
    /** Only slot 2 (agentError) is read; the other slots hold the same entry. */
    val lazySerializers: Array<Lazy<KSerializer<AgentError2>>> = lazy { AgentError.serializer() }.let { arrayOf(it, it, it, it) }

    fun serializer(): KSerializer<RcvFileWarning> = RcvFileWarningSerializer
  }
}

/**
 * The kind of a report about an item, as the name that the core sends. The app knows no name of its
 * own, so each one is kept as it came ([UnknownServerType.type]) and sent back unchanged.
 */
@Serializable(with = ServerTypeSerializer::class)
sealed class ServerType

/** A report kind is its name: a JSON string. */
object ServerTypeSerializer : KSerializer<ServerType> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("com.ixvinia.common.model.ServerType", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: ServerType) = encoder.encodeString(
    when (value) {
      is UnknownServerType -> value.type
    },
  )

  override fun deserialize(decoder: Decoder): ServerType = UnknownServerType(decoder.decodeString())
}

/**
 * The error types that messages and files meet. The messages' cases: a range of messages was
 * skipped ([CountedCondition]), a message had a wrong id ([MaxCondition]), a wrong hash
 * ([ValueCondition]), or came twice ([LowerCondition], the core's "msgDuplicate").
 */
@Serializable
sealed class MsgErrorType {
  /** How receiving or sending a file failed. */
  sealed class FileError {
    /** The file is no longer on the server. */
    class NoFile : FileError() {
      override fun equals(other: Any?): Boolean = other is NoFile

      override fun hashCode(): Int = NoFile::class.hashCode()

      override fun toString(): String = "NoFile"

      companion object {
        fun serializer(): KSerializer<NoFile> = NoFileSerializer
      }
    }

    /** The server did not accept the file's key. */
    @Serializable @SerialName("auth") data object Auth : FileError()

    /** The server blocked the file. */
    @Serializable @SerialName("blocked") data object Blocked : FileError()

    /** The file's server ([srvError]) failed. */
    @Serializable @SerialName("relay") data class Relay(val srvError: String) : FileError()

    /** Another failure: [fileError]. */
    @Serializable @SerialName("other") data class Other(val fileError: String) : FileError()

    companion object {
      fun serializer(): KSerializer<FileError> = FileErrorSerializer
    }
  }
}

typealias NoFile = MsgErrorType.FileError.NoFile

/** The union of the file errors, each tagged by the serial name of its serializer. */
val FileErrorSerializer: KSerializer<MsgErrorType.FileError> = SealedClassSerializer(
  "com.ixvinia.common.model.FileError",
  MsgErrorType.FileError::class,
  arrayOf(
    MsgErrorType.FileError.NoFile::class, MsgErrorType.FileError.Auth::class, MsgErrorType.FileError.Blocked::class,
    MsgErrorType.FileError.Relay::class, MsgErrorType.FileError.Other::class,
  ),
  @Suppress("UNCHECKED_CAST")
  (arrayOf(
    NoFileSerializer, MsgErrorType.FileError.Auth.serializer(), MsgErrorType.FileError.Blocked.serializer(),
    MsgErrorType.FileError.Relay.serializer(), MsgErrorType.FileError.Other.serializer(),
  ) as Array<KSerializer<out MsgErrorType.FileError>>),
)

/** Sending the file failed: [sndFileError] says how. */
data class ReactionSent(val sndFileError: MsgErrorType.FileError) {
  /** [sndFileError], as RequestUpdater reads it. */
  @JvmField val user: MsgErrorType.FileError = sndFileError

  companion object {
    val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { FileErrorSerializer })

    fun serializer(): KSerializer<ReactionSent> = SndErrorSerializer
  }
}
