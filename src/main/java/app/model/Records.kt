@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// Records of the chat core whose JSON the hand-written serializers beside this file describe. Each
// class keeps its serializer's element order; `X(seen, ...)` is the deserialization constructor
// that the serializer calls with the bit mask of the elements it read.

/** How the SOCKS proxy isolates streams. */
@Serializable
enum class ProxyAuth {
  @SerialName("isolate") ISOLATE,
  @SerialName("username") USERNAME,
}

/** The SOCKS proxy of the network settings. */
data class NetworkProxy(
  val username: String = "",
  val password: String = "",
  val auth: ProxyAuth = ProxyAuth.ISOLATE,
  val host: String = "localhost",
  val port: Int = 9050,
) {
  /** The proxy at [host]:[port]; bit 8 of [mask] gives the default host, bit 16 the default port (Java callers). */
  constructor(host: String?, port: Int, mask: Int) :
    this(host = if (mask and 8 != 0 || host == null) "localhost" else host, port = if (mask and 16 != 0) 9050 else port)

  companion object {
    val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { String.serializer() }, lazySerializer { String.serializer() },
      lazySerializer { ProxyAuth.serializer() },
      lazySerializer { String.serializer() }, lazySerializer { Int.serializer() },
    )

    fun serializer(): KSerializer<NetworkProxy> = NetworkProxySerializer

    operator fun invoke(seen: Int, username: String?, password: String?, auth: ProxyAuth?, host: String?, port: Int?): NetworkProxy =
      NetworkProxy(
        if (seen.has(0)) username!! else "",
        if (seen.has(1)) password!! else "",
        if (seen.has(2)) auth!! else ProxyAuth.ISOLATE,
        if (seen.has(3)) host!! else "localhost",
        if (seen.has(4)) port!! else 9050,
      )
  }
}

/** TCP keep-alive of the core's connections. */
data class KeepAliveOpts(val keepIdle: Int, val keepIntvl: Int, val keepCnt: Int) {
  companion object {
    fun serializer(): KSerializer<KeepAliveOpts> = KeepAliveOptsSerializer

    operator fun invoke(seen: Int, keepIdle: Int?, keepIntvl: Int?, keepCnt: Int?): KeepAliveOpts {
      checkSeen(seen, 7, KeepAliveOptsSerializer.descriptor)
      return KeepAliveOpts(keepIdle!!, keepIntvl!!, keepCnt!!)
    }
  }
}

/** A user's tag for chats. */
data class ChatTag(val chatTagId: Long, val chatTagText: String, val chatTagEmoji: String?) {
  /** The companion is the tag's serializer too, so tables can name it as ChatTag. */
  companion object : KSerializer<ChatTag> by ChatTagSerializer {
    fun serializer(): KSerializer<ChatTag> = ChatTagSerializer

    operator fun invoke(seen: Int, chatTagId: Long?, chatTagText: String?, chatTagEmoji: String?): ChatTag {
      checkSeen(seen, 7, ChatTagSerializer.descriptor)
      return ChatTag(chatTagId!!, chatTagText!!, chatTagEmoji)
    }
  }
}

/**
 * Unread counters of a chat: ChatCounts, or a message's info (ChatItemInfo) that carries its chat's
 * counters; ChatStats(...) makes the counters.
 */
interface ChatStats {
  val unreadCount: Int
  val unreadMentions: Int
  val reportsCount: Int
  val minUnreadItemId: Long
  val unreadChat: Boolean

  companion object {
    fun serializer(): KSerializer<ChatStats> = ChatStatsSerializer

    operator fun invoke(seen: Int, unreadCount: Int?, unreadMentions: Int?, reportsCount: Int?, minUnreadItemId: Long?, unreadChat: Boolean?): ChatStats =
      ChatStats(
        if (seen.has(0)) unreadCount!! else 0,
        if (seen.has(1)) unreadMentions!! else 0,
        if (seen.has(2)) reportsCount!! else 0,
        if (seen.has(3)) minUnreadItemId!! else 0L,
        if (seen.has(4)) unreadChat!! else false,
      )
  }
}

/** The unread counters of a chat, as the core counts them. */
data class ChatCounts(
  override val unreadCount: Int = 0,
  override val unreadMentions: Int = 0,
  override val reportsCount: Int = 0,
  override val minUnreadItemId: Long = 0L,
  override val unreadChat: Boolean = false,
) : ChatStats

/** A chat's unread counters ([ChatCounts]). */
fun ChatStats(
  unreadCount: Int = 0,
  unreadMentions: Int = 0,
  reportsCount: Int = 0,
  minUnreadItemId: Long = 0L,
  unreadChat: Boolean = false,
): ChatStats = ChatCounts(unreadCount, unreadMentions, reportsCount, minUnreadItemId, unreadChat)

/** The kind of a chat. */
@Serializable
enum class ChatType {
  @SerialName("direct") Direct,
  @SerialName("group") Group,
  @SerialName("local") Local,
  @SerialName("contactRequest") ContactRequest,
  @SerialName("contactConnection") ContactConnection,
}

/** A business chat's parties. */
data class BusinessChatInfo(val chatType: ChatType, val businessId: String, val customerId: String) {
  companion object {
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(lazySerializer { ChatType.serializer() })

    fun serializer(): KSerializer<BusinessChatInfo> = BusinessChatInfoSerializer

    operator fun invoke(seen: Int, chatType: ChatType?, businessId: String?, customerId: String?): BusinessChatInfo {
      checkSeen(seen, 7, BusinessChatInfoSerializer.descriptor)
      return BusinessChatInfo(chatType!!, businessId!!, customerId!!)
    }
  }
}

/** How far a queue switch has come. */
@Serializable
enum class RcvSwitchStatus {
  @SerialName("switch_started") SwitchStarted,
  @SerialName("send_switch_queue") SendSwitchQueue,
  @SerialName("received_message") ReceivedMessage,
}

/** A receiving queue of a connection. */
data class RcvQueueInfo(val rcvServer: String, val rcvSwitchStatus: RcvSwitchStatus?, val canAbortSwitch: Boolean) {
  companion object {
    private val switchStatus: Lazy<KSerializer<RcvSwitchStatus>> = lazy { RcvSwitchStatus.serializer() }

    /** Only slot 1 (rcvSwitchStatus) is read; the primitive slots hold the same entry. */
    val lazySerializers: Array<Lazy<KSerializer<RcvSwitchStatus>>> = arrayOf(switchStatus, switchStatus, switchStatus)

    fun serializer(): KSerializer<RcvQueueInfo> = RcvQueueInfoSerializer
  }
}

/** A sending queue of a connection. */
@Serializable
@SerialName("com.ixvinia.common.model.SndQueueInfo")
data class SndQueueInfo(val sndServer: String, val sndSwitchStatus: String? = null)

/** The state of the double-ratchet re-synchronisation. */
@Serializable
enum class RatchetSyncState {
  @SerialName("ok") Ok,
  @SerialName("allowed") Allowed,
  @SerialName("required") Required,
  @SerialName("started") Started,
  @SerialName("agreed") Agreed,
}

/** The queues and the agent version of one connection. */
data class ConnectionStats(
  val connAgentVersion: Int,
  val rcvQueuesInfo: List<RcvQueueInfo>,
  val sndQueuesInfo: List<SndQueueInfo>,
  val ratchetSyncState: RatchetSyncState,
  val ratchetSyncSupported: Boolean,
) {
  companion object {
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { Int.serializer() },
      lazySerializer { ListSerializer(RcvQueueInfoSerializer) },
      lazySerializer { ListSerializer(SndQueueInfo.serializer()) },
      lazySerializer { RatchetSyncState.serializer() },
      lazySerializer { Boolean.serializer() },
    )

    fun serializer(): KSerializer<ConnectionStats> = ConnectionStatsSerializer

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(seen: Int, connAgentVersion: Int?, rcvQueuesInfo: List<*>?, sndQueuesInfo: List<*>?, ratchetSyncState: RatchetSyncState?, ratchetSyncSupported: Boolean?): ConnectionStats {
      checkSeen(seen, 31, ConnectionStatsSerializer.descriptor)
      return ConnectionStats(connAgentVersion!!, rcvQueuesInfo as List<RcvQueueInfo>, sndQueuesInfo as List<SndQueueInfo>, ratchetSyncState!!, ratchetSyncSupported!!)
    }
  }
}

/** A link preview of a message. */
data class ItemPayload(val uri: String, val title: String, val description: String, val image: String) {
  companion object {
    fun serializer(): KSerializer<ItemPayload> = LinkPreviewSerializer
  }
}

typealias LinkPreview = ItemPayload

/** The receipt state of a message. */
@Serializable
enum class MsgRcptStatus {
  @SerialName("ok") Ok,
  @SerialName("badMsgHash") BadMsgHash,
}

/** A message's id and time in the core's log. */
data class MsgInfo(val msgId: String, val msgTs: Timestamp, val msgType: MsgType) {
  companion object {
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { String.serializer() }, lazySerializer { TimestampSerializer },
      lazySerializer { MsgType.serializer() },
    )

    fun serializer(): KSerializer<MsgInfo> = MsgInfoSerializer
  }
}

/** Which way a message went. */
@Serializable
enum class MsgType {
  @SerialName("snd") Snd,
  @SerialName("rcv") Rcv,
}
