@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonObject
import java.io.File

// The parts of a chat item that its serializers beside this file describe: its meta (CIMeta) with
// the item's status (CIStatus), and its file (CIFile) with the file's status, protocol and source.
// `X(seen, ...)` is the deserialization constructor that a serializer calls with the bit mask of
// the elements it read.

/** What the core knows of an item besides its content. */
data class CIMeta(
  val itemId: Long,
  val itemTs: Timestamp,
  val itemText: String,
  val itemStatus: ItemContent,
  val sentViaProxy: Boolean?,
  val createdAt: Timestamp,
  val updatedAt: Timestamp,
  val itemForwarded: ForwardInfo?,
  val itemDeleted: ItemDeleteInfo?,
  val itemEdited: Boolean,
  val itemTimed: ItemReplyInfo?,
  val itemLive: Boolean?,
  val userMention: Boolean,
  val deletable: Boolean,
  val editable: Boolean,
  val showGroupAsSender: Boolean,
) {
  /** The item's id, as the chat screens name it (a field, as the Java selection code reads it). */
  @JvmField val id: Long = itemId

  /** Whether the item can be deleted for everyone ([deletable]), as the selection's flags read it (MemberStateUpdater). */
  @JvmField val flag: Boolean = deletable

  /** The item's deletion ([itemDeleted]), null for an item that stands, as the selection's flags read it. */
  @JvmField val reference: ItemDeleteInfo? = itemDeleted

  /** The item's time (itemTs), which the conversation dates the item by. */
  @JvmField val timestamp: Timestamp = itemTs

  /** [itemTs], as the chat's rows name the time an item was sent. */
  val sentAt: Timestamp get() = itemTs

  /** [itemTs], as the chat's date dividers name it (they show its day). */
  val date: Timestamp get() = itemTs

  /** Where the item was sent from when it was forwarded ([itemForwarded]): an empty forwarded item still shows. */
  val sent: ForwardInfo? get() = itemForwarded

  /** True for a disappearing item: it has a timer ([itemTimed]). */
  fun isEnabled(): Boolean = itemTimed != null

  /** True once a disappearing item's timer runs: its timer names the time it goes ("deleteAt"). */
  fun isRunning(): Boolean = itemTimed?.json?.get("deleteAt") != null

  companion object {
    /** Slots 3 (itemStatus), 7 (itemForwarded) and 8 (itemDeleted) are read; the others repeat slot 3. */
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = lazySerializer { CIStatus.serializer() }.let { status ->
      arrayOf(
        status, status, status, status, status, status, status,
        lazySerializer { ForwardInfoSerializer }, lazySerializer { ItemDeleteInfoSerializer },
        status, status, status, status, status, status, status,
      )
    }

    fun serializer(): KSerializer<CIMeta> = CIMetaSerializer
  }
}

/** The status of an item: the name of CIStatus where the meta holds it. */
typealias ItemContent = CIStatus

/** Where a forwarded item came from, as the core sent it. */
data class ForwardInfo(val json: JsonObject)

object ForwardInfoSerializer : KSerializer<ForwardInfo> by JsonRecordSerializer(
  "com.ixvinia.common.model.CIForwardedFrom", ::ForwardInfo, ForwardInfo::json,
)

/** How and when an item was deleted, as the core sent it. */
data class ItemDeleteInfo(val json: JsonObject)

object ItemDeleteInfoSerializer : KSerializer<ItemDeleteInfo> by JsonRecordSerializer(
  "com.ixvinia.common.model.CIDeleted", ::ItemDeleteInfo, ItemDeleteInfo::json,
)

/** The timer of a disappearing item (its time to live and when it goes), as the core sent it. */
data class ItemReplyInfo(val json: JsonObject)

object ItemReplyInfoSerializer : KSerializer<ItemReplyInfo> by JsonRecordSerializer(
  "com.ixvinia.common.model.CITimed", ::ItemReplyInfo, ItemReplyInfo::json,
)

/**
 * The status of an item (sent, received, read, failed ...). The app names its cases only by their
 * place in the union (SerializerFactory2, kind 2), so each is a bare case, read and written as an
 * empty object under its own class name.
 */
sealed class CIStatus {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<CIStatus> = SerializerFactory2(2).invoke() as KSerializer<CIStatus>
  }
}

object CIStatusVariant0 : CIStatus()

object CIStatusVariant0Serializer : KSerializer<CIStatusVariant0> by ObjectSerializer("app.model.CIStatusVariant0", CIStatusVariant0)

object CIStatusVariant1 : CIStatus()

object CIStatusVariant1Serializer : KSerializer<CIStatusVariant1> by ObjectSerializer("app.model.CIStatusVariant1", CIStatusVariant1)

object CIStatusVariant2 : CIStatus()

object CIStatusVariant2Serializer : KSerializer<CIStatusVariant2> by ObjectSerializer("app.model.CIStatusVariant2", CIStatusVariant2)

object CIStatusVariant3 : CIStatus()

object CIStatusVariant3Serializer : KSerializer<CIStatusVariant3> by ObjectSerializer("app.model.CIStatusVariant3", CIStatusVariant3)

object CIStatusVariant4 : CIStatus()

object CIStatusVariant4Serializer : KSerializer<CIStatusVariant4> by ObjectSerializer("app.model.CIStatusVariant4", CIStatusVariant4)

object CIStatusVariant5 : CIStatus()

object CIStatusVariant5Serializer : KSerializer<CIStatusVariant5> by ObjectSerializer("app.model.CIStatusVariant5", CIStatusVariant5)

object CIStatusVariant6 : CIStatus()

object CIStatusVariant6Serializer : KSerializer<CIStatusVariant6> by ObjectSerializer("app.model.CIStatusVariant6", CIStatusVariant6)

object CIStatusVariant7 : CIStatus()

object CIStatusVariant7Serializer : KSerializer<CIStatusVariant7> by ObjectSerializer("app.model.CIStatusVariant7", CIStatusVariant7)

object CIStatusVariant8 : CIStatus()

object CIStatusVariant8Serializer : KSerializer<CIStatusVariant8> by ObjectSerializer("app.model.CIStatusVariant8", CIStatusVariant8)

/** The file of an item. */
data class CIFile(
  val fileId: Long,
  val fileName: String,
  val fileSize: Long,
  val fileSource: CryptoFile? = null,
  val fileStatus: CIFileStatus,
  val fileProtocol: FileProtocol,
  val loaded: Boolean = loadedByDefault(fileStatus),
  val showStatusIconInSmallView: Boolean = statusIconByDefault(fileStatus, fileProtocol),
) {
  /** What a tap on the file does, by its status ([ReactionKind.of]), as RequestUpdater reads it. */
  @JvmField val state: Any = ReactionKind.of(this)

  companion object {
    fun serializer(): KSerializer<CIFile> = CIFileSerializer

    /** A file is at hand once the user sent it or received all of it. */
    fun loadedByDefault(status: CIFileStatus): Boolean = when (status) {
      is CIFileStatus.SndStored, is CIFileStatus.SndTransfer, is CIFileStatus.SndComplete,
      is CIFileStatus.SndCancelled, is CIFileStatus.SndError, is CIFileStatus.SndWarning -> true
      is CIFileStatus.RcvComplete -> true
      else -> false
    }

    /** The small view shows a status icon while a file is on its way or failed. */
    fun statusIconByDefault(status: CIFileStatus, protocol: FileProtocol): Boolean = when (status) {
      is CIFileStatus.SndStored -> protocol != FileProtocol.LOCAL
      is CIFileStatus.SndComplete, is CIFileStatus.RcvInvitation, is CIFileStatus.RcvComplete -> false
      else -> true
    }

    operator fun invoke(
      seen: Int, fileId: Long, fileName: String?, fileSize: Long, fileSource: CryptoFile?,
      fileStatus: CIFileStatus?, fileProtocol: FileProtocol?, loaded: Boolean, showStatusIconInSmallView: Boolean,
    ): CIFile {
      // fileSource, loaded and showStatusIconInSmallView (bits 3, 6, 7) may be absent
      checkSeen(seen, 0x37, CIFileSerializer.descriptor)
      return CIFile(
        fileId, fileName!!, fileSize, if (seen.has(3)) fileSource else null, fileStatus!!, fileProtocol!!,
        if (seen.has(6)) loaded else loadedByDefault(fileStatus),
        if (seen.has(7)) showStatusIconInSmallView else statusIconByDefault(fileStatus, fileProtocol),
      )
    }
  }
}

/** [CIFile], as the chat item's image and file views name it. */
typealias ReactionEvent = CIFile

/** Where a file of an item stands. */
@Serializable
sealed class CIFileStatus {
  /** The user's file is stored, ready to be sent. */
  @Serializable @SerialName("sndStored") object SndStored : CIFileStatus()

  /** The user's file is on its way: [sndProgress] of [sndTotal] parts are sent. */
  @Serializable @SerialName("sndTransfer") data class SndTransfer(val sndProgress: Long, val sndTotal: Long) : CIFileStatus() {
    companion object {
      /** The deserialization constructor of SndTransferSerializer: both parts are required. */
      operator fun invoke(seen: Int, sndProgress: Long, sndTotal: Long): SndTransfer {
        checkSeen(seen, 3, serializer().descriptor)
        return SndTransfer(sndProgress, sndTotal)
      }
    }
  }

  /** The user's file is sent. */
  @Serializable @SerialName("sndComplete") object SndComplete : CIFileStatus()

  /** The user cancelled sending the file. */
  @Serializable @SerialName("sndCancelled") object SndCancelled : CIFileStatus()

  /** Sending the file failed. */
  @Serializable @SerialName("sndError") object SndError : CIFileStatus()

  /** Sending the file met a warning; the core goes on trying. */
  @Serializable @SerialName("sndWarning") object SndWarning : CIFileStatus()

  /** A contact offers the file. */
  @Serializable @SerialName("rcvInvitation") object RcvInvitation : CIFileStatus()

  /** The user accepted the file; receiving has not started. */
  @Serializable @SerialName("rcvAccepted") object RcvAccepted : CIFileStatus()

  /** The file is coming: [rcvProgress] of [rcvTotal] parts are in. */
  @Serializable @SerialName("rcvTransfer") data class RcvTransfer(val rcvProgress: Long, val rcvTotal: Long) : CIFileStatus()

  /** Receiving stopped part way. */
  @Serializable @SerialName("rcvAborted") object RcvAborted : CIFileStatus()

  /** The file is received. */
  @Serializable @SerialName("rcvComplete") object RcvComplete : CIFileStatus()

  /** Receiving was cancelled. */
  @Serializable @SerialName("rcvCancelled") object RcvCancelled : CIFileStatus()

  /** Receiving the file failed. */
  @Serializable @SerialName("rcvError") object RcvError : CIFileStatus()

  /** Receiving the file met a warning; the core goes on trying. */
  @Serializable @SerialName("rcvWarning") object RcvWarning : CIFileStatus()

  /** The core sent a status that the app does not know: [text]. */
  @Serializable @SerialName("invalid") data class Invalid(val text: String = "") : CIFileStatus()
}

/** How a file goes to the other side: the messaging servers, the file servers, or this device only. */
@Serializable
enum class FileProtocol {
  @SerialName("smp") SMP,
  @SerialName("xftp") XFTP,
  @SerialName("local") LOCAL,
}

/** The key and nonce that a stored file is encrypted with. */
@Serializable
data class CryptoFileArgs(val fileKey: String, val fileNonce: String)

/** A file on this device ([filePath]), encrypted when [cryptoArgs] are given. */
@Serializable
@SerialName("com.ixvinia.common.model.CryptoFile")
class CIFileSource(val filePath: String, val cryptoArgs: CryptoFileArgs? = null) {
  /**
   * The bytes of the file, or null when there is no such file. An encrypted file is read as it is
   * stored: the core decrypts files when it hands them out.
   */
  fun load(): ByteArray? = File(filePath).takeIf { it.isFile }?.readBytes()

  override fun equals(other: Any?): Boolean =
    other is CIFileSource && other.filePath == filePath && other.cryptoArgs == cryptoArgs

  override fun hashCode(): Int = filePath.hashCode() * 31 + cryptoArgs.hashCode()

  override fun toString(): String = "CryptoFile(filePath=$filePath, cryptoArgs=$cryptoArgs)"

  companion object {
    /** The plain (not encrypted) file [name] of the files folder. */
    fun fromName(name: String): CIFileSource = CIFileSource(name)
  }
}

typealias CryptoFile = CIFileSource

typealias ChatFileSource = CIFileSource

object CIFileSourceSerializer : KSerializer<CIFileSource> by CIFileSource.serializer()
