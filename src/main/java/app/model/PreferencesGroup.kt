@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// The preferences of groups and of the user's profile, the admission of new members, and the
// records beside them that the serializers next to this file describe.

/** Whether a group feature is on. */
@Serializable
enum class GroupFeatureEnabled {
  @SerialName("on") ON,
  @SerialName("off") OFF,
}

typealias TimedMessagesEnable = GroupFeatureEnabled

typealias EnableState = GroupFeatureEnabled

/** Timed messages in a group: on or off, and the time to live in seconds. */
data class TimedMessagesGroupPreference(val enable: TimedMessagesEnable, val ttl: Int? = null) {
  /** The time to live in seconds, as the settings' callbacks name it. */
  val period: Int? get() = ttl

  companion object {
    /** Only slot 0 (enable) is read. */
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { GroupFeatureEnabled.serializer() }, lazySerializer { Int.serializer() },
    )

    fun serializer(): KSerializer<TimedMessagesGroupPreference> = TimedMessagesGroupPreferenceSerializer

    operator fun invoke(seen: Int, enable: TimedMessagesEnable?, ttl: Int?): TimedMessagesGroupPreference {
      checkSeen(seen, 1, TimedMessagesGroupPreferenceSerializer.descriptor)
      return TimedMessagesGroupPreference(enable!!, if (seen.has(1)) ttl else null)
    }
  }
}

typealias RoomFlags = TimedMessagesGroupPreference

/** A group feature that can be kept to members of a role and up: on or off, and that role. */
@Serializable
@SerialName("com.ixvinia.common.model.RoleGroupPreference")
data class RolePreference(val enable: GroupFeatureEnabled = GroupFeatureEnabled.OFF, val role: MemberRole2? = null)

object RolePreferenceSerializer : KSerializer<RolePreference> by RolePreference.serializer()

/** The bot commands that the group preferences list. */
typealias ChatLink = ChatBotCommand

/** The preferences of a group; an absent one keeps the default. */
data class GroupPreferences(
  val timedMessages: TimedMessagesGroupPreference? = null,
  val directMessages: FeaturePreference? = null,
  val fullDelete: RolePreference? = null,
  val reactions: RolePreference? = null,
  val voice: FeaturePreference? = null,
  val files: FeaturePreference? = null,
  val simplexLinks: FeaturePreference? = null,
  val reports: RolePreference? = null,
  val history: RolePreference? = null,
  val commands: List<ChatLink>? = null,
) {
  companion object {
    /** Only slot 9 (commands) is read; the others hold the same entry. */
    val serializers: Array<Lazy<KSerializer<List<ChatLink>>>> = lazy { ListSerializer(ChatBotCommand.serializer()) }.let { commands ->
      Array(10) { commands }
    }

    fun serializer(): KSerializer<GroupPreferences> = GroupPreferencesSerializer

    operator fun invoke(
      seen: Int, timedMessages: TimedMessagesGroupPreference?, directMessages: FeaturePreference?,
      fullDelete: RolePreference?, reactions: RolePreference?, voice: FeaturePreference?, files: FeaturePreference?,
      simplexLinks: FeaturePreference?, reports: RolePreference?, history: RolePreference?, commands: List<ChatLink>?,
    ): GroupPreferences =
      // every element is optional: an absent one keeps its default, null
      GroupPreferences(
        if (seen.has(0)) timedMessages else null,
        if (seen.has(1)) directMessages else null,
        if (seen.has(2)) fullDelete else null,
        if (seen.has(3)) reactions else null,
        if (seen.has(4)) voice else null,
        if (seen.has(5)) files else null,
        if (seen.has(6)) simplexLinks else null,
        if (seen.has(7)) reports else null,
        if (seen.has(8)) history else null,
        if (seen.has(9)) commands else null,
      )
  }
}

/** The bot commands that the full preferences list. */
typealias GroupPreference = ChatBotCommand

/** Every chat preference with its value filled in, as the preferences editor shows them. */
data class FullChatPreferences(
  val timedMessages: TimedMessagesPreference,
  val fullDelete: FeaturePreference,
  val reactions: FeaturePreference,
  val voice: FeaturePreference,
  val files: FeaturePreference,
  val calls: FeaturePreference,
  val commands: List<GroupPreference> = emptyList(),
) {
  companion object {
    /** Only slot 6 (commands) is read. */
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { TimedMessagesSerializer },
      lazySerializer { FeaturePreferenceSerializer }, lazySerializer { FeaturePreferenceSerializer },
      lazySerializer { FeaturePreferenceSerializer }, lazySerializer { FeaturePreferenceSerializer },
      lazySerializer { FeaturePreferenceSerializer },
      lazySerializer { ListSerializer(ChatBotCommand.serializer()) },
    )

    fun serializer(): KSerializer<FullChatPreferences> = FullChatPreferencesSerializer

    operator fun invoke(
      seen: Int, timedMessages: TimedMessagesPreference?, fullDelete: FeaturePreference?, reactions: FeaturePreference?,
      voice: FeaturePreference?, files: FeaturePreference?, calls: FeaturePreference?, commands: List<GroupPreference>?,
    ): FullChatPreferences {
      // elements 0..5 are required; a missing commands list is empty
      checkSeen(seen, 0x3F, FullChatPreferencesSerializer.descriptor)
      return FullChatPreferences(
        timedMessages!!, fullDelete!!, reactions!!, voice!!, files!!, calls!!,
        if (seen.has(6)) commands ?: emptyList() else emptyList(),
      )
    }
  }
}

/** A server operator whose conditions of use the user reviews. */
@Serializable
@SerialName("com.ixvinia.common.model.ServerOperator")
data class ServerOperator(
  val operatorId: Long,
  val tradeName: String,
  val legalName: String? = null,
  val serverDomains: List<String> = emptyList(),
  val enabled: Boolean = true,
)

/** The operators whose conditions wait for the user's review, by [deadline], and whether to show the notice. */
data class Review(val operators: List<ServerOperator>, val deadline: Timestamp?, val showNotice: Boolean) {
  companion object {
    val lazySerializers: Array<Lazy<KSerializer<List<ServerOperator>>>> = arrayOf(lazy { ListSerializer(ServerOperator.serializer()) })

    fun serializer(): KSerializer<Review> = ReviewSerializer

    /** A group admission's review of every new member (GroupMemberAdmission.review), as the group link's menu offers it. */
    @JvmField val All = Review(emptyList(), null, false)
  }
}

/** How new members of a group are admitted: with a [review] first, or none (null). */
data class GroupMemberAdmission(val review: Review? = null) {
  /** The review choice, as the admission form (app.chat.ui.ModalContentLambda4 kind 2) seeds its selection with it. */
  val value: Review? get() = review

  companion object {
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(lazySerializer { ReviewSerializer })

    fun serializer(): KSerializer<GroupMemberAdmission> = GroupMemberAdmissionSerializer
  }
}

typealias AdmissionData = GroupMemberAdmission

/** The user's role in a group. */
data class UserRole(val role: Role) {
  companion object {
    val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(lazySerializer { MemberRole2.serializer() })

    fun serializer(): KSerializer<UserRole> = UserRoleSerializer

    operator fun invoke(seen: Int, role: Role?): UserRole {
      checkSeen(seen, 1, UserRoleSerializer.descriptor)
      return UserRole(role!!)
    }
  }
}

/** [serializer] that also reads and writes null, as a function. */
fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
