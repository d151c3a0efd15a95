/*
 * Converts GroupMember to and from a kotlinx.serialization structure of twenty indexed elements.
 * The descriptor, childSerializers, serialize and deserialize must all use the same index for each
 * field, because both directions address elements only by number. Encoding writes the required
 * elements in order. It skips some optional ones when they equal values derived from other fields.
 * Decoding accepts elements in any order, records which ones it saw in a bitmask, and passes that
 * mask with every value to the GroupMember constructor. Serializers for role, category, status and
 * inviter come from GroupMember.lazySerializers.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Unchecked casts are suppressed because the lazySerializers entries are cast to the typed
 * strategy each element needs.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object GroupMemberSerializer : GeneratedSerializer<GroupMember> {
  /**
   * The serial name is a fixed string and not derived from this class, so a format sees the same
   * name if GroupMember is renamed or moved. The order of elements here defines indices 0 to 19,
   * so adding or reordering one means changing childSerializers, serialize and deserialize to
   * match.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixvinia.common.model.GroupMember") {
    element<Long>("groupMemberId")
    element<Long>("groupId")
    element<String>("memberId")
    // Indices 3, 4, 5 and 8 take their descriptors from the lazySerializers slots that encoding
    // and decoding also use, so each slot number must equal its element index.
    element("memberRole", GroupMember.lazySerializers[3].value.descriptor)
    element("memberCategory", GroupMember.lazySerializers[4].value.descriptor)
    element("memberStatus", GroupMember.lazySerializers[5].value.descriptor)
    element("memberSettings", MemberSettingsSerializer.descriptor)
    element<Boolean>("blockedByAdmin")
    element("invitedBy", GroupMember.lazySerializers[8].value.descriptor)
    element<String>("localDisplayName")
    element("memberProfile", LocalProfileSerializer.descriptor)
    // Elements 11, 13, 14 and 16 are nullable optionals. Elements 17, 18 and 19 are optional but
    // non-null, so if input lacks them the decoder passes null or false onward with their mask bit
    // clear.
    element<Long?>("memberContactId", isOptional = true)
    element<Long>("memberContactProfileId")
    element("activeConn", ConnectionSerializer.nullable.descriptor, isOptional = true)
    element("supportChat", SupportChatSerializer.nullable.descriptor, isOptional = true)
    element("memberChatVRange", VersionRangeSerializer.descriptor)
    element<String?>("contactLink", isOptional = true)
    element<String>("localAlias", isOptional = true)
    element("versionRange", VersionRangeSerializer.descriptor, isOptional = true)
    element<Boolean>("memberIncognito", isOptional = true)
  }

  /**
   * Returns one serializer per element in descriptor order; a slip in position or nullability here
   * would make this array disagree with the descriptor about an element's type.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers = GroupMember.lazySerializers
    return arrayOf<KSerializer<*>>(
      Long.serializer(),
      Long.serializer(),
      String.serializer(),
      lazySerializers[3].value,
      lazySerializers[4].value,
      lazySerializers[5].value,
      MemberSettingsSerializer,
      Boolean.serializer(),
      lazySerializers[8].value,
      String.serializer(),
      LocalProfileSerializer,
      Long.serializer().nullable,
      Long.serializer(),
      ConnectionSerializer.nullable,
      SupportChatSerializer.nullable,
      VersionRangeSerializer,
      String.serializer().nullable,
      String.serializer(),
      VersionRangeSerializer,
      Boolean.serializer(),
    )
  }

  /**
   * Elements 0 to 10, 12 and 15 are always written. The rest pass through
   * shouldEncodeElementDefault, which lets the format force them out even when they match the
   * value that would be assumed.
   */
  override fun serialize(encoder: Encoder, value: GroupMember) {
    encoder.encodeStructure(descriptor) {
      encodeLongElement(descriptor, 0, value.groupMemberId)
      encodeLongElement(descriptor, 1, value.groupId)
      encodeStringElement(descriptor, 2, value.memberId)
      encodeSerializableElement(descriptor, 3, GroupMember.lazySerializers[3].value as SerializationStrategy<Role>, value.memberRole)
      encodeSerializableElement(descriptor, 4, GroupMember.lazySerializers[4].value as SerializationStrategy<MemberCategory>, value.memberCategory)
      encodeSerializableElement(descriptor, 5, GroupMember.lazySerializers[5].value as SerializationStrategy<MemberStatus>, value.memberStatus)
      encodeSerializableElement(descriptor, 6, MemberSettingsSerializer, value.memberSettings)
      encodeBooleanElement(descriptor, 7, value.blockedByAdmin)
      encodeSerializableElement(descriptor, 8, GroupMember.lazySerializers[8].value as SerializationStrategy<InvitedBy>, value.invitedBy)
      encodeStringElement(descriptor, 9, value.localDisplayName)
      encodeSerializableElement(descriptor, 10, LocalProfileSerializer, value.memberProfile)
      // Elements 11, 13 and 14 are left out when null unless the format asks for defaults, so
      // their absence in the output stands for null.
      if (shouldEncodeElementDefault(descriptor, 11) || value.memberContactId != null) {
        encodeNullableSerializableElement(descriptor, 11, Long.serializer(), value.memberContactId)
      }
      encodeLongElement(descriptor, 12, value.memberContactProfileId)
      if (shouldEncodeElementDefault(descriptor, 13) || value.activeConn != null) {
        encodeNullableSerializableElement(descriptor, 13, ConnectionSerializer, value.activeConn)
      }
      if (shouldEncodeElementDefault(descriptor, 14) || value.supportChat != null) {
        encodeNullableSerializableElement(descriptor, 14, SupportChatSerializer, value.supportChat)
      }
      encodeSerializableElement(descriptor, 15, VersionRangeSerializer, value.memberChatVRange)
      // Optional fields are written only when they differ from their defaults
      if (shouldEncodeElementDefault(descriptor, 16) || value.contactLink != value.memberProfile.contactLink) {
        encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.contactLink)
      }
      // localAlias follows the same rule against memberProfile.localAlias, compared by equality
      // and not by identity.
      if (shouldEncodeElementDefault(descriptor, 17) || value.localAlias != value.memberProfile.localAlias) {
        encodeStringElement(descriptor, 17, value.localAlias)
      }
      // The assumed versionRange is the active connection's range, or memberChatVRange when
      // activeConn is null. For example, with activeConn null and versionRange equal to
      // memberChatVRange, element 18 is omitted.
      if (shouldEncodeElementDefault(descriptor, 18) || value.versionRange != (value.activeConn?.versionRange ?: value.memberChatVRange)) {
        encodeSerializableElement(descriptor, 18, VersionRangeSerializer, value.versionRange)
      }
      // The assumed memberIncognito is true exactly when the profile's profileId differs from
      // memberContactProfileId. With profileId 5 and memberContactProfileId 7 the derived value is
      // true, so a stored true is omitted and a stored false is written.
      if (shouldEncodeElementDefault(descriptor, 19) || value.memberIncognito != (value.memberProfile.profileId != value.memberContactProfileId)) {
        encodeBooleanElement(descriptor, 19, value.memberIncognito)
      }
    }
  }

  /**
   * Reads in one fixed pass when the decoder reports its data is in descriptor order. Otherwise it
   * asks for element indices until DECODE_DONE.
   */
  override fun deserialize(decoder: Decoder): GroupMember =
    decoder.decodeStructure(descriptor) {
      val lazySerializers = GroupMember.lazySerializers
      // one bit per element that was present in the input
      var memberMask = 0

      // Primitives start at 0 or false and objects at null. Any element the input lacks reaches
      // the constructor with this starting value, so only the mask tells an absent element from
      // one that was present.
      var groupMemberId = 0L
      var groupId = 0L
      var memberId: String? = null
      var memberRole: Role? = null
      var memberCategory: MemberCategory? = null
      var memberStatus: MemberStatus? = null
      var memberSettings: MemberSettings? = null
      var blockedByAdmin = false
      var invitedBy: InvitedBy? = null
      var localDisplayName: String? = null
      var memberProfile: LocalProfile? = null
      var memberContactId: Long? = null
      var memberContactProfileId = 0L
      var activeConn: Connection? = null
      var supportChat: SupportChat? = null
      var memberChatVRange: VersionRange? = null
      var contactLink: String? = null
      var localAlias: String? = null
      var versionRange: VersionRange? = null
      var memberIncognito = false

      // In sequential mode each element is read once in index order, with no earlier value to
      // merge.
      if (decodeSequentially()) {
        groupMemberId = decodeLongElement(descriptor, 0)
        groupId = decodeLongElement(descriptor, 1)
        memberId = decodeStringElement(descriptor, 2)
        memberRole = decodeSerializableElement(descriptor, 3, lazySerializers[3].value as DeserializationStrategy<Role>)
        memberCategory = decodeSerializableElement(descriptor, 4, lazySerializers[4].value as DeserializationStrategy<MemberCategory>)
        memberStatus = decodeSerializableElement(descriptor, 5, lazySerializers[5].value as DeserializationStrategy<MemberStatus>)
        memberSettings = decodeSerializableElement(descriptor, 6, MemberSettingsSerializer)
        blockedByAdmin = decodeBooleanElement(descriptor, 7)
        invitedBy = decodeSerializableElement(descriptor, 8, lazySerializers[8].value as DeserializationStrategy<InvitedBy>)
        localDisplayName = decodeStringElement(descriptor, 9)
        memberProfile = decodeSerializableElement(descriptor, 10, LocalProfileSerializer)
        memberContactId = decodeNullableSerializableElement(descriptor, 11, Long.serializer())
        memberContactProfileId = decodeLongElement(descriptor, 12)
        activeConn = decodeNullableSerializableElement(descriptor, 13, ConnectionSerializer)
        supportChat = decodeNullableSerializableElement(descriptor, 14, SupportChatSerializer)
        memberChatVRange = decodeSerializableElement(descriptor, 15, VersionRangeSerializer)
        contactLink = decodeNullableSerializableElement(descriptor, 16, String.serializer())
        localAlias = decodeStringElement(descriptor, 17)
        versionRange = decodeSerializableElement(descriptor, 18, VersionRangeSerializer)
        memberIncognito = decodeBooleanElement(descriptor, 19)
        // 0xFFFFF is twenty one-bits, bits 0 to 19, marking every element present because
        // sequential input carries all of them.
        memberMask = 0xFFFFF
      } else {
        loop@ while (true) {
          // Object-typed elements pass the value read so far as previousValue, so on a repeated
          // key the format receives the earlier value; primitive elements simply overwrite.
          // Setting a bit that is already set leaves the mask unchanged.
          when (val i = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@loop
            0 -> {
              groupMemberId = decodeLongElement(descriptor, 0)
              // Element i sets bit 1 shl i; for example, element 12 adds 4096.
              memberMask = memberMask or (1 shl 0)
            }
            1 -> {
              groupId = decodeLongElement(descriptor, 1)
              memberMask = memberMask or (1 shl 1)
            }
            2 -> {
              memberId = decodeStringElement(descriptor, 2)
              memberMask = memberMask or (1 shl 2)
            }
            3 -> {
              memberRole = decodeSerializableElement(descriptor, 3, lazySerializers[3].value as DeserializationStrategy<Role>, memberRole)
              memberMask = memberMask or (1 shl 3)
            }
            4 -> {
              memberCategory = decodeSerializableElement(descriptor, 4, lazySerializers[4].value as DeserializationStrategy<MemberCategory>, memberCategory)
              memberMask = memberMask or (1 shl 4)
            }
            5 -> {
              memberStatus = decodeSerializableElement(descriptor, 5, lazySerializers[5].value as DeserializationStrategy<MemberStatus>, memberStatus)
              memberMask = memberMask or (1 shl 5)
            }
            6 -> {
              memberSettings = decodeSerializableElement(descriptor, 6, MemberSettingsSerializer, memberSettings)
              memberMask = memberMask or (1 shl 6)
            }
            7 -> {
              blockedByAdmin = decodeBooleanElement(descriptor, 7)
              memberMask = memberMask or (1 shl 7)
            }
            8 -> {
              invitedBy = decodeSerializableElement(descriptor, 8, lazySerializers[8].value as DeserializationStrategy<InvitedBy>, invitedBy)
              memberMask = memberMask or (1 shl 8)
            }
            9 -> {
              localDisplayName = decodeStringElement(descriptor, 9)
              memberMask = memberMask or (1 shl 9)
            }
            10 -> {
              memberProfile = decodeSerializableElement(descriptor, 10, LocalProfileSerializer, memberProfile)
              memberMask = memberMask or (1 shl 10)
            }
            11 -> {
              memberContactId = decodeNullableSerializableElement(descriptor, 11, Long.serializer(), memberContactId)
              memberMask = memberMask or (1 shl 11)
            }
            12 -> {
              memberContactProfileId = decodeLongElement(descriptor, 12)
              memberMask = memberMask or (1 shl 12)
            }
            13 -> {
              activeConn = decodeNullableSerializableElement(descriptor, 13, ConnectionSerializer, activeConn)
              memberMask = memberMask or (1 shl 13)
            }
            14 -> {
              supportChat = decodeNullableSerializableElement(descriptor, 14, SupportChatSerializer, supportChat)
              memberMask = memberMask or (1 shl 14)
            }
            15 -> {
              memberChatVRange = decodeSerializableElement(descriptor, 15, VersionRangeSerializer, memberChatVRange)
              memberMask = memberMask or (1 shl 15)
            }
            16 -> {
              contactLink = decodeNullableSerializableElement(descriptor, 16, String.serializer(), contactLink)
              memberMask = memberMask or (1 shl 16)
            }
            17 -> {
              localAlias = decodeStringElement(descriptor, 17)
              memberMask = memberMask or (1 shl 17)
            }
            18 -> {
              versionRange = decodeSerializableElement(descriptor, 18, VersionRangeSerializer, versionRange)
              memberMask = memberMask or (1 shl 18)
            }
            19 -> {
              memberIncognito = decodeBooleanElement(descriptor, 19)
              memberMask = memberMask or (1 shl 19)
            }
            else -> throw UnknownFieldException(i)
          }
        }
      }
      // The mask comes first, then every value in descriptor order, including required object
      // fields still held as nullable locals.
      GroupMember(
        memberMask,
        groupMemberId,
        groupId,
        memberId,
        memberRole,
        memberCategory,
        memberStatus,
        memberSettings,
        blockedByAdmin,
        invitedBy,
        localDisplayName,
        memberProfile,
        memberContactId,
        memberContactProfileId,
        activeConn,
        supportChat,
        memberChatVRange,
        contactLink,
        localAlias,
        versionRange,
        memberIncognito,
      )
    }
}
