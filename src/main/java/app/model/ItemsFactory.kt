@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import app.ui.DialogHost
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// What the serializer tables of SerializerFactory3 build beside the records of other files: the
// network type of the device, the errors of the user's servers, the results of writing a file, the
// errors of the file servers (XFTP) and the entries of the core's lists. Where the app names the
// cases of a union only by their place in it (First..., Second...), each case keeps the JSON object
// that the core sent under the case's own class name; the cases without data are objects tagged by
// their upper-case names.

/** The kind of network that the device is on, as the core is told it. */
@Serializable
enum class UserNetworkType {
  @SerialName("none") NONE,
  @SerialName("cellular") CELLULAR,
  @SerialName("wifi") WIFI,
  @SerialName("ethernet") ETHERNET,
  @SerialName("other") OTHER,
}

/** The serializer of the connections' network statuses in the core's lists. */
object ConnStatusSerializer : KSerializer<ConnNetworkStatus> by ConnNetworkStatusSerializer

/**
 * The fields of a case of a union without its tag: the JSON format reads the tag ("type", the
 * class discriminator of JsonConfig) and writes it again before the fields.
 */
internal fun JsonObject.untagged(): JsonObject = if ("type" in this) JsonObject(this - "type") else this

/** An error of the user's servers (of one protocol, [ServerKind]) that a server check found. */
sealed class UserServersError {
  /** The JSON object of the error, as the core sent it. */
  abstract val json: JsonObject
}

data class FirstUserServersError(override val json: JsonObject) : UserServersError()

object FirstUserServersErrorSerializer : KSerializer<FirstUserServersError> by JsonRecordSerializer(
  "app.model.FirstUserServersError", { FirstUserServersError(it.untagged()) }, FirstUserServersError::json,
)

data class SecondUserServersError(override val json: JsonObject) : UserServersError()

object SecondUserServersErrorSerializer : KSerializer<SecondUserServersError> by JsonRecordSerializer(
  "app.model.SecondUserServersError", { SecondUserServersError(it.untagged()) }, SecondUserServersError::json,
)

data class ThirdUserServersError(override val json: JsonObject) : UserServersError()

object ThirdUserServersErrorSerializer : KSerializer<ThirdUserServersError> by JsonRecordSerializer(
  "app.model.ThirdUserServersError", { ThirdUserServersError(it.untagged()) }, ThirdUserServersError::json,
)

data class FourthUserServersError(override val json: JsonObject) : UserServersError()

object FourthUserServersErrorSerializer : KSerializer<FourthUserServersError> by JsonRecordSerializer(
  "app.model.FourthUserServersError", { FourthUserServersError(it.untagged()) }, FourthUserServersError::json,
)

/** What writing a file gave: one case for success, one for failure. */
sealed class WriteFileResult {
  /** The JSON object of the result, as the core sent it. */
  abstract val json: JsonObject
}

data class FirstWriteFileResult(override val json: JsonObject) : WriteFileResult()

object FirstWriteFileResultSerializer : KSerializer<FirstWriteFileResult> by JsonRecordSerializer(
  "app.model.FirstWriteFileResult", { FirstWriteFileResult(it.untagged()) }, FirstWriteFileResult::json,
)

data class SecondWriteFileResult(override val json: JsonObject) : WriteFileResult()

object SecondWriteFileResultSerializer : KSerializer<SecondWriteFileResult> by JsonRecordSerializer(
  "app.model.SecondWriteFileResult", { SecondWriteFileResult(it.untagged()) }, SecondWriteFileResult::json,
)

/** An error of a file server (XFTP), tagged by its upper-case name. */
sealed class XFTPErrorType {
  override fun toString(): String = this::class.simpleName ?: "XFTPErrorType"
}

/** The file server refused the credentials of the request. */
object AUTH : XFTPErrorType()

/** The file is blocked on the server. */
object BLOCK : XFTPErrorType()

/** Encrypting or decrypting the file failed. */
object CRYPTO : XFTPErrorType()

/** The file's digest did not match. */
object DIGEST : XFTPErrorType()

/** Reading or writing the file failed. */
object FILE_IO : XFTPErrorType()

/** The server has the file already. */
object HAS_FILE : XFTPErrorType()

/** The server met an error of its own. */
object INTERNAL : XFTPErrorType()

/** The server has no such file. */
object NO_FILE : XFTPErrorType()

/** The server's quota is used up. */
object QUOTA : XFTPErrorType()

/** The session with the server failed. */
object SESSION : XFTPErrorType()

/** The file is too large for the server. */
object SIZE : XFTPErrorType()

/** The server did not answer in time. */
object TIMEOUT : XFTPErrorType()

/** The data that an XFTP error carries, as the core sent it. */
data class XFTPErrorPayload(val json: JsonElement) {
  companion object {
    fun serializer(): KSerializer<XFTPErrorPayload> = XFTPErrorPayloadSerializer
  }
}

object XFTPErrorPayloadSerializer : KSerializer<XFTPErrorPayload> by JsonValueSerializer(
  "com.ixvinia.common.model.XFTPErrorPayload", ::XFTPErrorPayload, XFTPErrorPayload::json,
)

/** The payload as a JSON object: an object as it is, any other value under "payload". */
private fun XFTPErrorPayload.asObject(): JsonObject = json as? JsonObject ?: JsonObject(mapOf("payload" to json))

/** The XFTP errors with data: each keeps the JSON object of the error ([payload]). */
data class FirstXFTPErrorWithData(val payload: XFTPErrorPayload) : XFTPErrorType()

object FirstXFTPErrorWithDataSerializer : KSerializer<FirstXFTPErrorWithData> by JsonRecordSerializer(
  "app.model.FirstXFTPErrorWithData", { FirstXFTPErrorWithData(XFTPErrorPayload(it.untagged())) }, { it.payload.asObject() },
)

data class SecondXFTPErrorWithData(val payload: XFTPErrorPayload) : XFTPErrorType()

object SecondXFTPErrorWithDataSerializer : KSerializer<SecondXFTPErrorWithData> by JsonRecordSerializer(
  "app.model.SecondXFTPErrorWithData", { SecondXFTPErrorWithData(XFTPErrorPayload(it.untagged())) }, { it.payload.asObject() },
)

data class ThirdXFTPErrorWithData(val payload: XFTPErrorPayload) : XFTPErrorType()

object ThirdXFTPErrorWithDataSerializer : KSerializer<ThirdXFTPErrorWithData> by JsonRecordSerializer(
  "app.model.ThirdXFTPErrorWithData", { ThirdXFTPErrorWithData(XFTPErrorPayload(it.untagged())) }, { it.payload.asObject() },
)

/** An entry of a list that the core sends, as the core sent it. */
data class ListItemRecord(val json: JsonElement)

object ListItemSerializer : KSerializer<ListItemRecord> by JsonValueSerializer(
  "com.ixvinia.common.model.ListItem", ::ListItemRecord, ListItemRecord::json,
)

/** The number of modals open on this host now (the table's default entry of SerializerFactory3 hands it out). */
val DialogHost.lazyNumber: Lazy<Int> get() = lazyOf(openCount.value)
