/*
 * Maps an integer slot to a kotlinx.serialization serializer and returns it untyped through the
 * Callback interface, so each caller must cast the result to the serializer type it expects for
 * that slot. Plain list slots wrap an element serializer in ArrayListSerializer, and model slots
 * take the generated serializer() of their type. The two polymorphic hierarchies are assembled as
 * SealedClassSerializer instances from parallel class and serializer arrays. Several slots yield
 * the same serializer, and any index without its own branch falls through to the else branch.
 */
package app.model

import app.call.messages.CallMessageSerializer
import functions.Callback
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LongSerializer

// Supplies the serializer selected by [index].
class SerializerFactory2(val index: Int) : Callback {
  /**
   * The ArrayListSerializer and SealedClassSerializer branches construct a new instance on every
   * call, because nothing here keeps the result. Since the return type is Any, a wrong cast by the
   * caller only fails where the serializer is used.
   */
  override fun invoke(): Any = when (index) {
    // Slot 0 handles a list whose items go through HM2Serializer; decoding builds an ArrayList.
    0 -> ArrayListSerializer(HM2Serializer)
    1 -> ServicePingResult.serializer()
    // Slot 2 builds the polymorphic serializer for CIStatus. The nine subclasses and nine
    // serializers are paired by position, so both arrays must keep the same length and order.
    // SealedClassSerializer throws at construction if the lengths differ or two subclasses share a
    // serial name. The first string is the serial name of the base type. When decoding, the
    // subclass is chosen by the serial name found in the input, and a name not in the list fails.
    // The empty last array attaches no class annotations.
    2 -> SealedClassSerializer("com.ixvinia.common.model.CIStatus", CIStatus::class, arrayOf(CIStatusVariant0::class, CIStatusVariant1::class, CIStatusVariant2::class, CIStatusVariant3::class, CIStatusVariant4::class, CIStatusVariant5::class, CIStatusVariant6::class, CIStatusVariant7::class, CIStatusVariant8::class), arrayOf(CIStatusVariant0Serializer, CIStatusVariant1Serializer, CIStatusVariant2Serializer, CIStatusVariant3Serializer, CIStatusVariant4Serializer, CIStatusVariant5Serializer, CIStatusVariant6Serializer, CIStatusVariant7Serializer, CIStatusVariant8Serializer), arrayOf())
    3 -> ModelType3.serializer()
    4 -> MsgRcptStatus.serializer()
    5 -> VirtualTag.serializer()
    // Slots 5 and 6 return the same serializer, as do slots 3 and 7. A caller may use either
    // index.
    6 -> VirtualTag.serializer()
    7 -> ModelType3.serializer()
    // Slot 8 does the same for CR, again matching each class to the serializer at the same
    // position. For example, the second class, ActiveUser, pairs with ActiveUserSerializer, and
    // CR.ContactDisabled pairs with ContactDisabledSerializer2. Inserting or removing a class in
    // one array without the other shifts every later pair, so decoding would hand a subclass to
    // the wrong serializer.
    8 -> SealedClassSerializer("com.ixvinia.common.model.CR", CR::class, arrayOf(CRVariant0::class, ActiveUser::class, AgentServersSummary::class, AgentSubsTotal::class, CRVariant4::class, CRVariant5::class, CRVariant6::class, CRVariant7::class, CRVariant8::class, CRVariant9::class, CRVariant10::class, CRVariant11::class, CRVariant12::class, CRVariant13::class, CRVariant14::class, CRVariant15::class, CRVariant16::class, CRVariant17::class, CallOffer::class, CRVariant19::class, CRVariant20::class, CR.ChatItemNotChanged::class, CRVariant22::class, CRVariant23::class, CRVariant24::class, CRVariant25::class, CRVariant26::class, CRVariant27::class, CR.ChatStarted::class, CRVariant29::class, CRVariant30::class, CRVariant31::class, CR.ConnectedToGroupMember::class, CRVariant33::class, CRVariant34::class, CRVariant35::class, CRVariant36::class, CRVariant37::class, CR.ContactAlreadyExists::class, CRVariant39::class, CRVariant40::class, CRVariant41::class, CRVariant42::class, CRVariant43::class, CRVariant44::class, CR.ContactDisabled::class, CRVariant46::class, CRVariant47::class, CRVariant48::class, CR.ContactPrefsUpdated::class, CRVariant50::class, CRVariant51::class, CRVariant52::class, CRVariant53::class, CRVariant54::class, CRVariant55::class, CRVariant56::class, CRVariant57::class, CRVariant58::class, CRVariant59::class, CRVariant60::class, CRVariant61::class, CRVariant62::class, CRVariant63::class, CRVariant64::class, CRVariant65::class, CRVariant66::class, CRVariant67::class, CRVariant68::class, CRVariant69::class, CRVariant70::class, CRVariant71::class, CRVariant72::class, CRVariant73::class, CRVariant74::class, CRVariant75::class, CRVariant76::class, CRVariant77::class, CRVariant78::class, CRVariant79::class, CRVariant80::class, CRVariant81::class, CR.GroupMemberUpdated::class, CR.GroupMembers::class, CR.GroupUpdated::class, CRVariant85::class, CRVariant86::class, CRVariant87::class, CRVariant88::class, CRVariant89::class, CR.JoinedGroupMemberConnecting::class, CRVariant91::class, CRVariant92::class, CRVariant93::class, CRVariant94::class, CRVariant95::class, CRVariant96::class, CR.MemberRole::class, CRVariant98::class, CRVariant99::class, CRVariant100::class, CR.MembersRoleUser::class, CRVariant102::class, CRVariant103::class, CRVariant104::class, CRVariant105::class, CRVariant106::class, CRVariant107::class, CRVariant108::class, CRVariant109::class, CRVariant110::class, CRVariant111::class, CRVariant112::class, CRVariant113::class, CR.RcvFileCancelled::class, CRVariant115::class, CRVariant116::class, CRVariant117::class, CR.RcvFileSndCancelled::class, CRVariant119::class, CRVariant120::class, CRVariant121::class, CRVariant122::class, CRVariant123::class, CRVariant124::class, CRVariant125::class, CRVariant126::class, CRVariant127::class, CRVariant128::class, CRVariant129::class, CRVariant130::class, CRVariant131::class, CRVariant132::class, CRVariant133::class, CRVariant134::class, CRVariant135::class, CR.SessionState::class, CRVariant137::class, CRVariant138::class, CRVariant139::class, CRVariant140::class, CRVariant141::class, CRVariant142::class, CRVariant143::class, CRVariant144::class, CRVariant145::class, CRVariant146::class, CRVariant147::class, CRVariant148::class, CRVariant149::class, CRVariant150::class, CR.SndFileRedirectStartXFTP::class, CR.SndFileStart::class, CR.SndFileWarning::class, CRVariant154::class, CRVariant155::class, CRVariant156::class, CRVariant157::class, CRVariant158::class, CRVariant159::class, CRVariant160::class, CRVariant161::class, CRVariant162::class, CRVariant163::class, CRVariant164::class, CRVariant165::class, CRVariant166::class, CRVariant167::class, CRVariant168::class, CRVariant169::class, CRVariant170::class, CRVariant171::class, CRVariant172::class, CRVariant173::class, CRVariant174::class), arrayOf(CRVariant0Serializer, ActiveUserSerializer, AgentServersSummarySerializer, AgentSubsTotalSerializer, CRVariant4Serializer, CRVariant5Serializer, CRVariant6Serializer, CRVariant7Serializer, CRVariant8Serializer, CRVariant9Serializer, CRVariant10Serializer, CRVariant11Serializer, CRVariant12Serializer, CRVariant13Serializer, CRVariant14Serializer, CRVariant15Serializer, CRVariant16Serializer, CRVariant17Serializer, CallOfferSerializer, CRVariant19Serializer, CRVariant20Serializer, ChatItemNotChangedSerializer, CRVariant22Serializer, CRVariant23Serializer, CRVariant24Serializer, CRVariant25Serializer, CRVariant26Serializer, CRVariant27Serializer, ChatStartedSerializer, CRVariant29Serializer, CRVariant30Serializer, CRVariant31Serializer, ConnectedToGroupMemberSerializer, CRVariant33Serializer, CRVariant34Serializer, CRVariant35Serializer, CRVariant36Serializer, CRVariant37Serializer, ContactAlreadyExistsSerializer, CRVariant39Serializer, CRVariant40Serializer, CRVariant41Serializer, CRVariant42Serializer, CRVariant43Serializer, CRVariant44Serializer, ContactDisabledSerializer2, CRVariant46Serializer, CRVariant47Serializer, CRVariant48Serializer, ContactPrefsUpdatedSerializer, CRVariant50Serializer, CRVariant51Serializer, CRVariant52Serializer, CRVariant53Serializer, CRVariant54Serializer, CRVariant55Serializer, CRVariant56Serializer, CRVariant57Serializer, CRVariant58Serializer, CRVariant59Serializer, CRVariant60Serializer, CRVariant61Serializer, CRVariant62Serializer, CRVariant63Serializer, CRVariant64Serializer, CRVariant65Serializer, CRVariant66Serializer, CRVariant67Serializer,
      CRVariant68Serializer, CRVariant69Serializer, CRVariant70Serializer, CRVariant71Serializer, CRVariant72Serializer, CRVariant73Serializer, CRVariant74Serializer, CRVariant75Serializer, CRVariant76Serializer, CRVariant77Serializer, CRVariant78Serializer, CRVariant79Serializer, CRVariant80Serializer, CRVariant81Serializer, GroupMemberUpdatedSerializer, GroupMembersSerializer, GroupUpdatedSerializer, CRVariant85Serializer, CRVariant86Serializer, CRVariant87Serializer, CRVariant88Serializer, CRVariant89Serializer, JoinedGroupMemberConnectingSerializer, CRVariant91Serializer, CRVariant92Serializer, CRVariant93Serializer, CRVariant94Serializer, CRVariant95Serializer, CRVariant96Serializer, MemberRoleSerializer, CRVariant98Serializer, CRVariant99Serializer, CRVariant100Serializer, MembersRoleUserSerializer, CRVariant102Serializer, CRVariant103Serializer, CRVariant104Serializer, CRVariant105Serializer, CRVariant106Serializer, CRVariant107Serializer, CRVariant108Serializer, CRVariant109Serializer, CRVariant110Serializer, CRVariant111Serializer, CRVariant112Serializer, CRVariant113Serializer, RcvFileCancelledSerializer, CRVariant115Serializer, CRVariant116Serializer, CRVariant117Serializer, RcvFileSndCancelledSerializer, CRVariant119Serializer, CRVariant120Serializer, CRVariant121Serializer, CRVariant122Serializer, CRVariant123Serializer, CRVariant124Serializer, CRVariant125Serializer, CRVariant126Serializer, CRVariant127Serializer, CRVariant128Serializer, CRVariant129Serializer, CRVariant130Serializer, CRVariant131Serializer, CRVariant132Serializer, CRVariant133Serializer, CRVariant134Serializer, CRVariant135Serializer, SessionStateSerializer, CRVariant137Serializer, CRVariant138Serializer, CRVariant139Serializer, CRVariant140Serializer, CRVariant141Serializer, CRVariant142Serializer, CRVariant143Serializer, CRVariant144Serializer, CRVariant145Serializer, CRVariant146Serializer, CRVariant147Serializer, CRVariant148Serializer, CRVariant149Serializer, CRVariant150Serializer, SndFileRedirectStartXFTPSerializer, SndFileStartSerializer, SndFileWarningSerializer, CRVariant154Serializer, CRVariant155Serializer, CRVariant156Serializer, CRVariant157Serializer, CRVariant158Serializer, CRVariant159Serializer, CRVariant160Serializer, CRVariant161Serializer, CRVariant162Serializer, CRVariant163Serializer, CRVariant164Serializer, CRVariant165Serializer, CRVariant166Serializer, CRVariant167Serializer, CRVariant168Serializer, CRVariant169Serializer, CRVariant170Serializer, CRVariant171Serializer, CRVariant172Serializer, CRVariant173Serializer, CRVariant174Serializer), arrayOf())
    // Slot 9 is a list whose items use PQESerializer.
    9 -> ArrayListSerializer(PQESerializer)
    // Slots 10 and 11 both give a list of ModelType10 values.
    10 -> ArrayListSerializer(ModelType10.serializer())
    11 -> ArrayListSerializer(ModelType10.serializer())
    // Slot 12 is a single GroupProfile rather than a list.
    12 -> GroupProfile.serializer()
    // Slot 13 lists call messages, using a serializer from the app.call.messages package.
    13 -> ArrayListSerializer(CallMessageSerializer)
    // Slots 14, 15 and 25 all return the ChatInfo serializer.
    14 -> ChatInfo.serializer()
    15 -> ChatInfo.serializer()
    // Slots 16 to 21 are lists of entries, chat items and contact sub-statuses. Slots 20 and 21
    // share Entry20Serializer.
    16 -> ArrayListSerializer(Entry16Serializer)
    17 -> ArrayListSerializer(ChatItemSerializer)
    18 -> ArrayListSerializer(Entry18Serializer)
    19 -> ArrayListSerializer(ContactSubStatusSerializer)
    20 -> ArrayListSerializer(Entry20Serializer)
    21 -> ArrayListSerializer(Entry20Serializer)
    // Slots 22 and 24 both carry plain lists of Long values through the built-in LongSerializer.
    22 -> ArrayListSerializer(LongSerializer)
    // Slot 23 handles one ChatItemId rather than a list.
    23 -> ChatItemId.serializer()
    24 -> ArrayListSerializer(LongSerializer)
    25 -> ChatInfo.serializer()
    // Slots 26 and 27 both give the MemRole serializer.
    26 -> MemRole.serializer()
    27 -> MemRole.serializer()
    // Slot 28 and every index without its own branch, such as 29 or -1, return a GroupMember list
    // serializer. An out-of-range index therefore yields this serializer rather than an error.
    28 -> ArrayListSerializer(GroupMemberSerializer)
    else -> ArrayListSerializer(GroupMemberSerializer)
  }
}
