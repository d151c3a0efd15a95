@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

// The chat features and what the user and a contact each set for them: the records that the
// preference serializers beside this file describe. Each class keeps its serializer's element
// order; `X(seen, ...)` is the deserialization constructor that the serializer calls with the bit
// mask of the elements it read.

/** The features of a chat that the preferences switch on and off. */
@Serializable
enum class ChatFeature {
  @SerialName("timedMessages") TimedMessages,
  @SerialName("fullDelete") FullDelete,
  @SerialName("reactions") Reactions,
  @SerialName("voice") Voice,
  @SerialName("files") Files,
  @SerialName("calls") Calls,
}

object ChatFeatureSerializer : KSerializer<ChatFeature> by ChatFeature.serializer()

/** Whether a feature is on for each side of a direct chat. */
@Serializable
@SerialName("com.ixvinia.common.model.FeatureEnabled")
data class FeatureEnabled(val forUser: Boolean, val forContact: Boolean) {
  /** On for both sides. */
  val bothEnabled: Boolean get() = forUser && forContact
}

object FeatureEnabledSerializer : KSerializer<FeatureEnabled> by FeatureEnabled.serializer()

/**
 * What a contact set for one feature: who may use it and, for timed messages, the time to live
 * in seconds. It has the shape of the user's own timed-messages setting, so it is that record.
 */
typealias ContactPreference = TimedMessages

object ContactPreferenceSerializer : KSerializer<TimedMessages> by TimedMessages.serializer()

/**
 * A record of the chat preferences: a feature's state between the user and a contact, the user's
 * choice for it, or a bot command that the preference records list.
 */
sealed interface Preference

/**
 * The user's choice of one feature for a contact: set for this contact, or the user's default
 * for all contacts.
 */
@Serializable
@SerialName("com.ixvinia.common.model.FeatureUserPreference")
sealed class FeatureUserPreference : Preference {
  abstract val preference: FeaturePreference

  /** Set for this contact only. */
  @Serializable
  @SerialName("contact")
  data class ForContact(override val preference: FeaturePreference) : FeatureUserPreference()

  /** The user's default applies. */
  @Serializable
  @SerialName("user")
  data class UserDefault(override val preference: FeaturePreference) : FeatureUserPreference()
}

/** The user's choice of timed messages for a contact: set for this contact, or the user's default. */
@Serializable
@SerialName("com.ixvinia.common.model.UserPreference")
sealed class UserPreference : Preference {
  abstract val preference: TimedMessages

  /** The setting in force, whichever side it comes from. */
  fun resolved(): TimedMessages = preference

  /** Set for this contact only. */
  @Serializable
  @SerialName("contact")
  data class ForContact(override val preference: TimedMessages) : UserPreference()

  /** The user's default applies. */
  @Serializable
  @SerialName("user")
  data class UserDefault(override val preference: TimedMessages) : UserPreference()
}

/** One feature (other than timed messages) between the user and a contact. */
data class ContactUserPreference(
  val enabled: FeatureEnabled,
  val userPreference: Preference,
  val contactPreference: ContactPreference,
) : Preference {
  companion object {
    /** Only slot 1 (userPreference) is read; the other slots hold what their elements take. */
    val serializers: Array<Lazy<Any>> = arrayOf(
      lazy { FeatureEnabledSerializer },
      lazy { FeatureUserPreference.serializer() },
      lazy { ContactPreferenceSerializer },
    )

    fun serializer(): KSerializer<ContactUserPreference> = PreferenceSerializer

    operator fun invoke(seen: Int, enabled: FeatureEnabled?, userPreference: Preference?, contactPreference: ContactPreference?): ContactUserPreference {
      checkSeen(seen, 7, PreferenceSerializer.descriptor)
      return ContactUserPreference(enabled!!, userPreference!!, contactPreference!!)
    }
  }
}

/** Timed messages between the user and a contact. */
data class TimedMessagesPreference(
  val enabled: FeatureEnabled,
  val userPreference: UserPreference,
  val contactPreference: ContactPreference,
) {
  companion object {
    fun serializer(): KSerializer<TimedMessagesPreference> = TimedMessagesSerializer

    operator fun invoke(seen: Int, enabled: FeatureEnabled?, userPreference: UserPreference?, contactPreference: ContactPreference?): TimedMessagesPreference {
      checkSeen(seen, 7, TimedMessagesSerializer.descriptor)
      return TimedMessagesPreference(enabled!!, userPreference!!, contactPreference!!)
    }
  }
}

/** Every feature between the user and a contact, and the commands the contact (a bot) offers. */
data class ContactUserPreferences(
  val timedMessages: TimedMessagesPreference,
  val fullDelete: ContactUserPreference,
  val reactions: ContactUserPreference,
  val voice: ContactUserPreference,
  val files: ContactUserPreference,
  val calls: ContactUserPreference,
  val commands: List<Preference>? = null,
) {
  companion object {
    /** Only slot 6 (commands, a list of bot commands) is read. */
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { TimedMessagesSerializer },
      lazySerializer { PreferenceSerializer }, lazySerializer { PreferenceSerializer },
      lazySerializer { PreferenceSerializer }, lazySerializer { PreferenceSerializer },
      lazySerializer { PreferenceSerializer },
      lazySerializer { ListSerializer(ChatBotCommand.serializer()) },
    )

    fun serializer(): KSerializer<ContactUserPreferences> = ContactUserPreferencesSerializer

    operator fun invoke(
      seen: Int, timedMessages: TimedMessagesPreference?, fullDelete: Preference?, reactions: Preference?,
      voice: Preference?, files: Preference?, calls: Preference?, commands: List<Preference>?,
    ): ContactUserPreferences {
      // elements 0..5 are required; commands may be absent
      checkSeen(seen, 0x3F, ContactUserPreferencesSerializer.descriptor)
      return ContactUserPreferences(
        timedMessages!!,
        fullDelete as ContactUserPreference, reactions as ContactUserPreference, voice as ContactUserPreference,
        files as ContactUserPreference, calls as ContactUserPreference,
        if (seen.has(6)) commands else null,
      )
    }
  }
}

/** A command that a bot offers in its chat; the preference records carry the list. */
@Serializable
@SerialName("com.ixvinia.common.model.ChatBotCommand")
sealed class ChatBotCommand : Preference {
  /** The word typed after the slash. */
  abstract val keyword: String

  /** The text shown for the command in the menu. */
  abstract val label: String

  /** The text sent for the command. */
  val text: String get() = "/$keyword"
}

/** The command that asks a bot for its help. */
@Serializable
@SerialName("help")
data class ChatBotHelp(override val keyword: String = "help", override val label: String = "Help") : ChatBotCommand()

/** The command that stops a bot. */
@Serializable
@SerialName("stop")
data class ChatBotStop(override val keyword: String = "stop", override val label: String = "Stop") : ChatBotCommand()

object ChatBotHelpSerializer : KSerializer<ChatBotHelp> by ChatBotHelp.serializer()

object ChatBotStopSerializer : KSerializer<ChatBotStop> by ChatBotStop.serializer()

/** A contact's feature that the user may change, as the contact preferences editor holds it. */
typealias ContactFeatureAllowed = FeaturePreference

/** The preference that the user's choice [allowed] of a feature for a contact sends to the core. */
fun JsonConfig.toPreference(allowed: ContactFeatureAllowed): FeaturePreference = allowed

/** The draft of the contact preferences editor. */
data class ContactFeaturesAllowed(
  val timedMessagesAllowed: Boolean,
  val timedMessagesTTL: Int? = null,
  val fullDelete: ContactFeatureAllowed,
  val reactions: ContactFeatureAllowed,
  val voice: ContactFeatureAllowed,
  val files: ContactFeatureAllowed,
  val calls: ContactFeatureAllowed,
  val commands: List<ChatBotCommand>? = null,
) {
  /** The fields as the contact preferences' save names them. */
  val allowed: Boolean get() = timedMessagesAllowed
  val option: Int? get() = timedMessagesTTL
  val secondFeature: ContactFeatureAllowed get() = fullDelete
  val thirdFeature: ContactFeatureAllowed get() = reactions
  val fourthFeature: ContactFeatureAllowed get() = voice
  val fifthFeature: ContactFeatureAllowed get() = files
  val sixthFeature: ContactFeatureAllowed get() = calls
  val extra: List<ChatBotCommand>? get() = commands

  /** The time to live of timed messages, as the contact preferences' callbacks name it. */
  val data: Int? get() = timedMessagesTTL

  /** This draft with timed messages allowed or not ([fullDeleteAllowed]) and their time to live [data]. */
  fun copy(fullDeleteAllowed: Boolean, data: Int?): ContactFeaturesAllowed =
    copy(timedMessagesAllowed = fullDeleteAllowed, timedMessagesTTL = data)

  companion object {
    fun serializer(): KSerializer<ContactFeaturesAllowed> = ContactFeaturesAllowedSerializer

    /**
     * copy for callers that pass the fields with a mask (a set bit keeps the field of [allowed]):
     * bit 0 timedMessagesAllowed, 1 timedMessagesTTL, 2 fullDelete, 3 reactions, 4 voice,
     * 6 calls; files (bit 5) and commands (bit 7) are always kept.
     */
    @JvmStatic
    fun copy(
      allowed: ContactFeaturesAllowed, timedMessagesAllowed: Boolean, timedMessagesTTL: Int?,
      fullDelete: ContactFeatureAllowed?, reactions: ContactFeatureAllowed?, voice: ContactFeatureAllowed?,
      calls: ContactFeatureAllowed?, mask: Int,
    ): ContactFeaturesAllowed = allowed.copy(
      timedMessagesAllowed = if (mask and 1 != 0) allowed.timedMessagesAllowed else timedMessagesAllowed,
      timedMessagesTTL = if (mask and 2 != 0) allowed.timedMessagesTTL else timedMessagesTTL,
      fullDelete = if (mask and 4 != 0) allowed.fullDelete else fullDelete!!,
      reactions = if (mask and 8 != 0) allowed.reactions else reactions!!,
      voice = if (mask and 16 != 0) allowed.voice else voice!!,
      calls = if (mask and 64 != 0) allowed.calls else calls!!,
    )

    operator fun invoke(
      seen: Int, timedMessagesAllowed: Boolean, timedMessagesTTL: Int?, fullDelete: ContactFeatureAllowed?,
      reactions: ContactFeatureAllowed?, voice: ContactFeatureAllowed?, files: ContactFeatureAllowed?,
      calls: ContactFeatureAllowed?, commands: List<ChatBotCommand>?,
    ): ContactFeaturesAllowed {
      // elements 0 and 2..6 are required; the time to live and the commands may be absent
      checkSeen(seen, 0x7D, ContactFeaturesAllowedSerializer.descriptor)
      return ContactFeaturesAllowed(
        timedMessagesAllowed,
        if (seen.has(1)) timedMessagesTTL else null,
        fullDelete!!, reactions!!, voice!!, files!!, calls!!,
        if (seen.has(7)) commands else null,
      )
    }
  }
}

/** A chat item: the contact turned a feature on or off (with its parameter, e.g. the time to live). */
data class RcvChatFeature(val feature: ChatFeature, val enabled: FeatureEnabled, val param: Int? = null) {
  companion object {
    /** Only slot 0 (feature) is read. */
    val lazyChildSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { ChatFeature.serializer() }, lazySerializer { FeatureEnabledSerializer },
      lazySerializer { Int.serializer() },
    )

    fun serializer(): KSerializer<RcvChatFeature> = RcvChatFeatureSerializer

    operator fun invoke(seen: Int, feature: ChatFeature?, enabled: FeatureEnabled?, param: Int?): RcvChatFeature {
      checkSeen(seen, 3, RcvChatFeatureSerializer.descriptor)
      return RcvChatFeature(feature!!, enabled!!, if (seen.has(2)) param else null)
    }
  }
}

/** A chat item: the user changed who may use a feature (with its parameter, e.g. the time to live). */
data class SndChatPreference(val feature: ChatFeature, val allowed: FeatureAllowed, val param: Int? = null) {
  companion object {
    /** Slots 0 (feature) and 1 (allowed) are read. */
    val lazyChildSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { ChatFeature.serializer() }, lazySerializer { FeatureAllowed.serializer() },
      lazySerializer { Int.serializer() },
    )

    fun serializer(): KSerializer<SndChatPreference> = SndChatPreferenceSerializer

    operator fun invoke(seen: Int, feature: ChatFeature?, allowed: FeatureAllowed?, param: Int?): SndChatPreference {
      checkSeen(seen, 3, SndChatPreferenceSerializer.descriptor)
      return SndChatPreference(feature!!, allowed!!, if (seen.has(2)) param else null)
    }
  }
}
