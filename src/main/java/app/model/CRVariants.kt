/*
 * Declares singleton cases of the sealed answer union CR, each paired with a serializer object
 * that forwards every call to a kotlinx.serialization ObjectSerializer built from a literal serial
 * name and that singleton. Under a polymorphic serializer the serial name becomes the tag, so on
 * the wire it is the only thing that tells these cases apart. Decoding reads no elements and
 * returns the singleton itself. The pairs share no state and need no call order. The OptIn covers
 * the experimental and internal serialization APIs that the kotlinx.serialization.internal import
 * belongs to.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// The cases of the answer union CR that the app names only by their place in the union
// (SerializerFactory2, kind 8): nothing here gives their fields or their tags, so each one is a bare
// case, read and written as an empty object under its own class name.

object CRVariant0 : CR()

/**
 * Class delegation makes this object a KSerializer whose descriptor, serialize and deserialize all
 * go to one ObjectSerializer, which is created once when the object is first initialized. The JVM
 * makes that initialization thread-safe, so concurrent first uses still share a single instance.
 */
object CRVariant0Serializer : KSerializer<CRVariant0> by ObjectSerializer("app.model.CRVariant0", CRVariant0)

/**
 * This is a plain object rather than a data object, so equality is identity and toString gives the
 * class name plus a hash code, unlike CR.ChatStarted, which overrides both. Match it with `is
 * CRVariant4` or `== CRVariant4`, either of which works because there is only ever one instance.
 */
object CRVariant4 : CR()

/**
 * The serial name is a string literal, so renaming the class leaves the tag unchanged. Renaming
 * the literal changes what is written and what is accepted on reading, and both sides must agree
 * on it.
 */
object CRVariant4Serializer : KSerializer<CRVariant4> by ObjectSerializer("app.model.CRVariant4", CRVariant4)

object CRVariant5 : CR()

/**
 * Serializing calls beginStructure and then endStructure with no elements in between, so the body
 * carries no data. Any fields the sender includes for this case are not kept, and whether they are
 * skipped or rejected depends on how the decoder is configured.
 */
object CRVariant5Serializer : KSerializer<CRVariant5> by ObjectSerializer("app.model.CRVariant5", CRVariant5)

/**
 * Because CR is sealed, this subclass has to stay in package app.model within the same module. Any
 * exhaustive `when` over CR that has no else branch must name every case here, so adding or
 * removing an object breaks such expressions until they are updated.
 */
object CRVariant6 : CR()

/**
 * The descriptor is of kind StructureKind.OBJECT with zero elements, which is why the only thing
 * recorded is the serial name given here.
 */
object CRVariant6Serializer : KSerializer<CRVariant6> by ObjectSerializer("app.model.CRVariant6", CRVariant6)

object CRVariant7 : CR()

object CRVariant7Serializer : KSerializer<CRVariant7> by ObjectSerializer("app.model.CRVariant7", CRVariant7)

object CRVariant8 : CR()

/**
 * CR.serializer() in CR.kt does not register any CRVariant class. Encoding one of these cases
 * through that serializer therefore fails because the subclass is not found, and the tag is not
 * recognized when decoding. Only a polymorphic serializer that registers this pair can read or
 * write it.
 */
object CRVariant8Serializer : KSerializer<CRVariant8> by ObjectSerializer("app.model.CRVariant8", CRVariant8)

object CRVariant9 : CR()

object CRVariant9Serializer : KSerializer<CRVariant9> by ObjectSerializer("app.model.CRVariant9", CRVariant9)

object CRVariant10 : CR()

/**
 * SealedClassSerializer rejects two registered subclasses that share a serial name when it is
 * constructed. Every literal here is the class's own fully qualified name, which keeps the names
 * distinct as long as new pairs follow the same pattern.
 */
object CRVariant10Serializer : KSerializer<CRVariant10> by ObjectSerializer("app.model.CRVariant10", CRVariant10)

object CRVariant11 : CR()

object CRVariant11Serializer : KSerializer<CRVariant11> by ObjectSerializer("app.model.CRVariant11", CRVariant11)

object CRVariant12 : CR()

object CRVariant12Serializer : KSerializer<CRVariant12> by ObjectSerializer("app.model.CRVariant12", CRVariant12)

object CRVariant13 : CR()

/**
 * Deserializing returns the very instance passed to ObjectSerializer. For example, decoding
 * "app.model.CRVariant13" twice yields two references that are `===` to CRVariant13.
 */
object CRVariant13Serializer : KSerializer<CRVariant13> by ObjectSerializer("app.model.CRVariant13", CRVariant13)

object CRVariant14 : CR()

object CRVariant14Serializer : KSerializer<CRVariant14> by ObjectSerializer("app.model.CRVariant14", CRVariant14)

object CRVariant15 : CR()

object CRVariant15Serializer : KSerializer<CRVariant15> by ObjectSerializer("app.model.CRVariant15", CRVariant15)

object CRVariant16 : CR()

object CRVariant16Serializer : KSerializer<CRVariant16> by ObjectSerializer("app.model.CRVariant16", CRVariant16)

object CRVariant17 : CR()

/**
 * The serializer refers to its singleton, so the first use of the serializer also initializes the
 * object and, through it, CR's constructor. Neither depends on the other's state, so the order in
 * which they initialize does not matter.
 */
object CRVariant17Serializer : KSerializer<CRVariant17> by ObjectSerializer("app.model.CRVariant17", CRVariant17)

object CRVariant19 : CR()

object CRVariant19Serializer : KSerializer<CRVariant19> by ObjectSerializer("app.model.CRVariant19", CRVariant19)

object CRVariant20 : CR()

object CRVariant20Serializer : KSerializer<CRVariant20> by ObjectSerializer("app.model.CRVariant20", CRVariant20)

object CRVariant22 : CR()

object CRVariant22Serializer : KSerializer<CRVariant22> by ObjectSerializer("app.model.CRVariant22", CRVariant22)

object CRVariant23 : CR()

object CRVariant23Serializer : KSerializer<CRVariant23> by ObjectSerializer("app.model.CRVariant23", CRVariant23)

object CRVariant24 : CR()

object CRVariant24Serializer : KSerializer<CRVariant24> by ObjectSerializer("app.model.CRVariant24", CRVariant24)

object CRVariant25 : CR()

object CRVariant25Serializer : KSerializer<CRVariant25> by ObjectSerializer("app.model.CRVariant25", CRVariant25)

object CRVariant26 : CR()

object CRVariant26Serializer : KSerializer<CRVariant26> by ObjectSerializer("app.model.CRVariant26", CRVariant26)

object CRVariant27 : CR()

/**
 * Each case needs both declarations, the object and its serializer, and the serializer's type
 * argument must be exactly that object. A serializer typed to a different case would compile only
 * if the instance passed in matched that type, which it does not.
 */
object CRVariant27Serializer : KSerializer<CRVariant27> by ObjectSerializer("app.model.CRVariant27", CRVariant27)

object CRVariant29 : CR()

object CRVariant29Serializer : KSerializer<CRVariant29> by ObjectSerializer("app.model.CRVariant29", CRVariant29)

object CRVariant30 : CR()

object CRVariant30Serializer : KSerializer<CRVariant30> by ObjectSerializer("app.model.CRVariant30", CRVariant30)

object CRVariant31 : CR()

object CRVariant31Serializer : KSerializer<CRVariant31> by ObjectSerializer("app.model.CRVariant31", CRVariant31)

object CRVariant33 : CR()

object CRVariant33Serializer : KSerializer<CRVariant33> by ObjectSerializer("app.model.CRVariant33", CRVariant33)

object CRVariant34 : CR()

object CRVariant34Serializer : KSerializer<CRVariant34> by ObjectSerializer("app.model.CRVariant34", CRVariant34)

object CRVariant35 : CR()

object CRVariant35Serializer : KSerializer<CRVariant35> by ObjectSerializer("app.model.CRVariant35", CRVariant35)

object CRVariant36 : CR()

object CRVariant36Serializer : KSerializer<CRVariant36> by ObjectSerializer("app.model.CRVariant36", CRVariant36)

object CRVariant37 : CR()

object CRVariant37Serializer : KSerializer<CRVariant37> by ObjectSerializer("app.model.CRVariant37", CRVariant37)

object CRVariant39 : CR()

object CRVariant39Serializer : KSerializer<CRVariant39> by ObjectSerializer("app.model.CRVariant39", CRVariant39)

object CRVariant40 : CR()

object CRVariant40Serializer : KSerializer<CRVariant40> by ObjectSerializer("app.model.CRVariant40", CRVariant40)

object CRVariant41 : CR()

object CRVariant41Serializer : KSerializer<CRVariant41> by ObjectSerializer("app.model.CRVariant41", CRVariant41)

object CRVariant42 : CR()

object CRVariant42Serializer : KSerializer<CRVariant42> by ObjectSerializer("app.model.CRVariant42", CRVariant42)

object CRVariant43 : CR()

object CRVariant43Serializer : KSerializer<CRVariant43> by ObjectSerializer("app.model.CRVariant43", CRVariant43)

object CRVariant44 : CR()

object CRVariant44Serializer : KSerializer<CRVariant44> by ObjectSerializer("app.model.CRVariant44", CRVariant44)

object CRVariant46 : CR()

object CRVariant46Serializer : KSerializer<CRVariant46> by ObjectSerializer("app.model.CRVariant46", CRVariant46)

object CRVariant47 : CR()

object CRVariant47Serializer : KSerializer<CRVariant47> by ObjectSerializer("app.model.CRVariant47", CRVariant47)

object CRVariant48 : CR()

object CRVariant48Serializer : KSerializer<CRVariant48> by ObjectSerializer("app.model.CRVariant48", CRVariant48)

object CRVariant50 : CR()

/**
 * The numbers in these names are read only by the code that picks cases by their place in the
 * union. Nothing in this file computes from them, so the serial name literal is what has to stay
 * correct.
 */
object CRVariant50Serializer : KSerializer<CRVariant50> by ObjectSerializer("app.model.CRVariant50", CRVariant50)

object CRVariant51 : CR()

object CRVariant51Serializer : KSerializer<CRVariant51> by ObjectSerializer("app.model.CRVariant51", CRVariant51)

object CRVariant52 : CR()

object CRVariant52Serializer : KSerializer<CRVariant52> by ObjectSerializer("app.model.CRVariant52", CRVariant52)

object CRVariant53 : CR()

object CRVariant53Serializer : KSerializer<CRVariant53> by ObjectSerializer("app.model.CRVariant53", CRVariant53)

object CRVariant54 : CR()

object CRVariant54Serializer : KSerializer<CRVariant54> by ObjectSerializer("app.model.CRVariant54", CRVariant54)

object CRVariant55 : CR()

object CRVariant55Serializer : KSerializer<CRVariant55> by ObjectSerializer("app.model.CRVariant55", CRVariant55)

object CRVariant56 : CR()

object CRVariant56Serializer : KSerializer<CRVariant56> by ObjectSerializer("app.model.CRVariant56", CRVariant56)

object CRVariant57 : CR()

object CRVariant57Serializer : KSerializer<CRVariant57> by ObjectSerializer("app.model.CRVariant57", CRVariant57)

object CRVariant58 : CR()

object CRVariant58Serializer : KSerializer<CRVariant58> by ObjectSerializer("app.model.CRVariant58", CRVariant58)

object CRVariant59 : CR()

object CRVariant59Serializer : KSerializer<CRVariant59> by ObjectSerializer("app.model.CRVariant59", CRVariant59)

object CRVariant60 : CR()

object CRVariant60Serializer : KSerializer<CRVariant60> by ObjectSerializer("app.model.CRVariant60", CRVariant60)

object CRVariant61 : CR()

object CRVariant61Serializer : KSerializer<CRVariant61> by ObjectSerializer("app.model.CRVariant61", CRVariant61)

object CRVariant62 : CR()

object CRVariant62Serializer : KSerializer<CRVariant62> by ObjectSerializer("app.model.CRVariant62", CRVariant62)

object CRVariant63 : CR()

object CRVariant63Serializer : KSerializer<CRVariant63> by ObjectSerializer("app.model.CRVariant63", CRVariant63)

object CRVariant64 : CR()

object CRVariant64Serializer : KSerializer<CRVariant64> by ObjectSerializer("app.model.CRVariant64", CRVariant64)

object CRVariant65 : CR()

object CRVariant65Serializer : KSerializer<CRVariant65> by ObjectSerializer("app.model.CRVariant65", CRVariant65)

object CRVariant66 : CR()

object CRVariant66Serializer : KSerializer<CRVariant66> by ObjectSerializer("app.model.CRVariant66", CRVariant66)

object CRVariant67 : CR()

object CRVariant67Serializer : KSerializer<CRVariant67> by ObjectSerializer("app.model.CRVariant67", CRVariant67)

object CRVariant68 : CR()

object CRVariant68Serializer : KSerializer<CRVariant68> by ObjectSerializer("app.model.CRVariant68", CRVariant68)

object CRVariant69 : CR()

object CRVariant69Serializer : KSerializer<CRVariant69> by ObjectSerializer("app.model.CRVariant69", CRVariant69)

object CRVariant70 : CR()

object CRVariant70Serializer : KSerializer<CRVariant70> by ObjectSerializer("app.model.CRVariant70", CRVariant70)

object CRVariant71 : CR()

object CRVariant71Serializer : KSerializer<CRVariant71> by ObjectSerializer("app.model.CRVariant71", CRVariant71)

object CRVariant72 : CR()

object CRVariant72Serializer : KSerializer<CRVariant72> by ObjectSerializer("app.model.CRVariant72", CRVariant72)

object CRVariant73 : CR()

object CRVariant73Serializer : KSerializer<CRVariant73> by ObjectSerializer("app.model.CRVariant73", CRVariant73)

object CRVariant74 : CR()

object CRVariant74Serializer : KSerializer<CRVariant74> by ObjectSerializer("app.model.CRVariant74", CRVariant74)

object CRVariant75 : CR()

object CRVariant75Serializer : KSerializer<CRVariant75> by ObjectSerializer("app.model.CRVariant75", CRVariant75)

object CRVariant76 : CR()

object CRVariant76Serializer : KSerializer<CRVariant76> by ObjectSerializer("app.model.CRVariant76", CRVariant76)

object CRVariant77 : CR()

object CRVariant77Serializer : KSerializer<CRVariant77> by ObjectSerializer("app.model.CRVariant77", CRVariant77)

object CRVariant78 : CR()

object CRVariant78Serializer : KSerializer<CRVariant78> by ObjectSerializer("app.model.CRVariant78", CRVariant78)

object CRVariant79 : CR()

object CRVariant79Serializer : KSerializer<CRVariant79> by ObjectSerializer("app.model.CRVariant79", CRVariant79)

object CRVariant80 : CR()

/**
 * Since no instance carries data, every value of this case is the same. Code that compares answers
 * can treat receiving this case twice as identical, with nothing to merge or update between them.
 */
object CRVariant80Serializer : KSerializer<CRVariant80> by ObjectSerializer("app.model.CRVariant80", CRVariant80)

object CRVariant81 : CR()

object CRVariant81Serializer : KSerializer<CRVariant81> by ObjectSerializer("app.model.CRVariant81", CRVariant81)

object CRVariant85 : CR()

object CRVariant85Serializer : KSerializer<CRVariant85> by ObjectSerializer("app.model.CRVariant85", CRVariant85)

object CRVariant86 : CR()

object CRVariant86Serializer : KSerializer<CRVariant86> by ObjectSerializer("app.model.CRVariant86", CRVariant86)

object CRVariant87 : CR()

object CRVariant87Serializer : KSerializer<CRVariant87> by ObjectSerializer("app.model.CRVariant87", CRVariant87)

object CRVariant88 : CR()

object CRVariant88Serializer : KSerializer<CRVariant88> by ObjectSerializer("app.model.CRVariant88", CRVariant88)

object CRVariant89 : CR()

object CRVariant89Serializer : KSerializer<CRVariant89> by ObjectSerializer("app.model.CRVariant89", CRVariant89)

object CRVariant91 : CR()

object CRVariant91Serializer : KSerializer<CRVariant91> by ObjectSerializer("app.model.CRVariant91", CRVariant91)

object CRVariant92 : CR()

object CRVariant92Serializer : KSerializer<CRVariant92> by ObjectSerializer("app.model.CRVariant92", CRVariant92)

object CRVariant93 : CR()

object CRVariant93Serializer : KSerializer<CRVariant93> by ObjectSerializer("app.model.CRVariant93", CRVariant93)

object CRVariant94 : CR()

object CRVariant94Serializer : KSerializer<CRVariant94> by ObjectSerializer("app.model.CRVariant94", CRVariant94)

object CRVariant95 : CR()

object CRVariant95Serializer : KSerializer<CRVariant95> by ObjectSerializer("app.model.CRVariant95", CRVariant95)

object CRVariant96 : CR()

object CRVariant96Serializer : KSerializer<CRVariant96> by ObjectSerializer("app.model.CRVariant96", CRVariant96)

object CRVariant98 : CR()

object CRVariant98Serializer : KSerializer<CRVariant98> by ObjectSerializer("app.model.CRVariant98", CRVariant98)

object CRVariant99 : CR()

object CRVariant99Serializer : KSerializer<CRVariant99> by ObjectSerializer("app.model.CRVariant99", CRVariant99)

object CRVariant100 : CR()

object CRVariant100Serializer : KSerializer<CRVariant100> by ObjectSerializer("app.model.CRVariant100", CRVariant100)

object CRVariant102 : CR()

object CRVariant102Serializer : KSerializer<CRVariant102> by ObjectSerializer("app.model.CRVariant102", CRVariant102)

object CRVariant103 : CR()

object CRVariant103Serializer : KSerializer<CRVariant103> by ObjectSerializer("app.model.CRVariant103", CRVariant103)

object CRVariant104 : CR()

object CRVariant104Serializer : KSerializer<CRVariant104> by ObjectSerializer("app.model.CRVariant104", CRVariant104)

object CRVariant105 : CR()

object CRVariant105Serializer : KSerializer<CRVariant105> by ObjectSerializer("app.model.CRVariant105", CRVariant105)

object CRVariant106 : CR()

object CRVariant106Serializer : KSerializer<CRVariant106> by ObjectSerializer("app.model.CRVariant106", CRVariant106)

object CRVariant107 : CR()

object CRVariant107Serializer : KSerializer<CRVariant107> by ObjectSerializer("app.model.CRVariant107", CRVariant107)

object CRVariant108 : CR()

object CRVariant108Serializer : KSerializer<CRVariant108> by ObjectSerializer("app.model.CRVariant108", CRVariant108)

object CRVariant109 : CR()

object CRVariant109Serializer : KSerializer<CRVariant109> by ObjectSerializer("app.model.CRVariant109", CRVariant109)

object CRVariant110 : CR()

object CRVariant110Serializer : KSerializer<CRVariant110> by ObjectSerializer("app.model.CRVariant110", CRVariant110)

object CRVariant111 : CR()

object CRVariant111Serializer : KSerializer<CRVariant111> by ObjectSerializer("app.model.CRVariant111", CRVariant111)

object CRVariant112 : CR()

object CRVariant112Serializer : KSerializer<CRVariant112> by ObjectSerializer("app.model.CRVariant112", CRVariant112)

object CRVariant113 : CR()

object CRVariant113Serializer : KSerializer<CRVariant113> by ObjectSerializer("app.model.CRVariant113", CRVariant113)

object CRVariant115 : CR()

/**
 * Tag lookup relies on exact string equality. "app.model.CRVariant115" and any variant of it in
 * case or spacing are separate tags, so the other side must send this literal character for
 * character.
 */
object CRVariant115Serializer : KSerializer<CRVariant115> by ObjectSerializer("app.model.CRVariant115", CRVariant115)

object CRVariant116 : CR()

object CRVariant116Serializer : KSerializer<CRVariant116> by ObjectSerializer("app.model.CRVariant116", CRVariant116)

object CRVariant117 : CR()

object CRVariant117Serializer : KSerializer<CRVariant117> by ObjectSerializer("app.model.CRVariant117", CRVariant117)

object CRVariant119 : CR()

object CRVariant119Serializer : KSerializer<CRVariant119> by ObjectSerializer("app.model.CRVariant119", CRVariant119)

object CRVariant120 : CR()

object CRVariant120Serializer : KSerializer<CRVariant120> by ObjectSerializer("app.model.CRVariant120", CRVariant120)

object CRVariant121 : CR()

object CRVariant121Serializer : KSerializer<CRVariant121> by ObjectSerializer("app.model.CRVariant121", CRVariant121)

object CRVariant122 : CR()

object CRVariant122Serializer : KSerializer<CRVariant122> by ObjectSerializer("app.model.CRVariant122", CRVariant122)

object CRVariant123 : CR()

object CRVariant123Serializer : KSerializer<CRVariant123> by ObjectSerializer("app.model.CRVariant123", CRVariant123)

object CRVariant124 : CR()

object CRVariant124Serializer : KSerializer<CRVariant124> by ObjectSerializer("app.model.CRVariant124", CRVariant124)

object CRVariant125 : CR()

object CRVariant125Serializer : KSerializer<CRVariant125> by ObjectSerializer("app.model.CRVariant125", CRVariant125)

object CRVariant126 : CR()

object CRVariant126Serializer : KSerializer<CRVariant126> by ObjectSerializer("app.model.CRVariant126", CRVariant126)

object CRVariant127 : CR()

object CRVariant127Serializer : KSerializer<CRVariant127> by ObjectSerializer("app.model.CRVariant127", CRVariant127)

object CRVariant128 : CR()

object CRVariant128Serializer : KSerializer<CRVariant128> by ObjectSerializer("app.model.CRVariant128", CRVariant128)

object CRVariant129 : CR()

object CRVariant129Serializer : KSerializer<CRVariant129> by ObjectSerializer("app.model.CRVariant129", CRVariant129)

object CRVariant130 : CR()

object CRVariant130Serializer : KSerializer<CRVariant130> by ObjectSerializer("app.model.CRVariant130", CRVariant130)

object CRVariant131 : CR()

object CRVariant131Serializer : KSerializer<CRVariant131> by ObjectSerializer("app.model.CRVariant131", CRVariant131)

object CRVariant132 : CR()

object CRVariant132Serializer : KSerializer<CRVariant132> by ObjectSerializer("app.model.CRVariant132", CRVariant132)

object CRVariant133 : CR()

object CRVariant133Serializer : KSerializer<CRVariant133> by ObjectSerializer("app.model.CRVariant133", CRVariant133)

object CRVariant134 : CR()

object CRVariant134Serializer : KSerializer<CRVariant134> by ObjectSerializer("app.model.CRVariant134", CRVariant134)

object CRVariant135 : CR()

object CRVariant135Serializer : KSerializer<CRVariant135> by ObjectSerializer("app.model.CRVariant135", CRVariant135)

object CRVariant137 : CR()

object CRVariant137Serializer : KSerializer<CRVariant137> by ObjectSerializer("app.model.CRVariant137", CRVariant137)

object CRVariant138 : CR()

object CRVariant138Serializer : KSerializer<CRVariant138> by ObjectSerializer("app.model.CRVariant138", CRVariant138)

object CRVariant139 : CR()

object CRVariant139Serializer : KSerializer<CRVariant139> by ObjectSerializer("app.model.CRVariant139", CRVariant139)

object CRVariant140 : CR()

object CRVariant140Serializer : KSerializer<CRVariant140> by ObjectSerializer("app.model.CRVariant140", CRVariant140)

object CRVariant141 : CR()

object CRVariant141Serializer : KSerializer<CRVariant141> by ObjectSerializer("app.model.CRVariant141", CRVariant141)

object CRVariant142 : CR()

object CRVariant142Serializer : KSerializer<CRVariant142> by ObjectSerializer("app.model.CRVariant142", CRVariant142)

object CRVariant143 : CR()

object CRVariant143Serializer : KSerializer<CRVariant143> by ObjectSerializer("app.model.CRVariant143", CRVariant143)

object CRVariant144 : CR()

object CRVariant144Serializer : KSerializer<CRVariant144> by ObjectSerializer("app.model.CRVariant144", CRVariant144)

object CRVariant145 : CR()

object CRVariant145Serializer : KSerializer<CRVariant145> by ObjectSerializer("app.model.CRVariant145", CRVariant145)

object CRVariant146 : CR()

object CRVariant146Serializer : KSerializer<CRVariant146> by ObjectSerializer("app.model.CRVariant146", CRVariant146)

object CRVariant147 : CR()

object CRVariant147Serializer : KSerializer<CRVariant147> by ObjectSerializer("app.model.CRVariant147", CRVariant147)

object CRVariant148 : CR()

object CRVariant148Serializer : KSerializer<CRVariant148> by ObjectSerializer("app.model.CRVariant148", CRVariant148)

object CRVariant149 : CR()

object CRVariant149Serializer : KSerializer<CRVariant149> by ObjectSerializer("app.model.CRVariant149", CRVariant149)

object CRVariant150 : CR()

object CRVariant150Serializer : KSerializer<CRVariant150> by ObjectSerializer("app.model.CRVariant150", CRVariant150)

object CRVariant154 : CR()

/**
 * If a case here ever needs fields, ObjectSerializer cannot carry them. It would have to become a
 * class with a generated or hand-written serializer, and the tag could stay the same as long as
 * the serial name is unchanged.
 */
object CRVariant154Serializer : KSerializer<CRVariant154> by ObjectSerializer("app.model.CRVariant154", CRVariant154)

object CRVariant155 : CR()

object CRVariant155Serializer : KSerializer<CRVariant155> by ObjectSerializer("app.model.CRVariant155", CRVariant155)

object CRVariant156 : CR()

object CRVariant156Serializer : KSerializer<CRVariant156> by ObjectSerializer("app.model.CRVariant156", CRVariant156)

object CRVariant157 : CR()

object CRVariant157Serializer : KSerializer<CRVariant157> by ObjectSerializer("app.model.CRVariant157", CRVariant157)

object CRVariant158 : CR()

object CRVariant158Serializer : KSerializer<CRVariant158> by ObjectSerializer("app.model.CRVariant158", CRVariant158)

object CRVariant159 : CR()

object CRVariant159Serializer : KSerializer<CRVariant159> by ObjectSerializer("app.model.CRVariant159", CRVariant159)

object CRVariant160 : CR()

object CRVariant160Serializer : KSerializer<CRVariant160> by ObjectSerializer("app.model.CRVariant160", CRVariant160)

object CRVariant161 : CR()

object CRVariant161Serializer : KSerializer<CRVariant161> by ObjectSerializer("app.model.CRVariant161", CRVariant161)

object CRVariant162 : CR()

object CRVariant162Serializer : KSerializer<CRVariant162> by ObjectSerializer("app.model.CRVariant162", CRVariant162)

object CRVariant163 : CR()

object CRVariant163Serializer : KSerializer<CRVariant163> by ObjectSerializer("app.model.CRVariant163", CRVariant163)

object CRVariant164 : CR()

object CRVariant164Serializer : KSerializer<CRVariant164> by ObjectSerializer("app.model.CRVariant164", CRVariant164)

object CRVariant165 : CR()

object CRVariant165Serializer : KSerializer<CRVariant165> by ObjectSerializer("app.model.CRVariant165", CRVariant165)

object CRVariant166 : CR()

object CRVariant166Serializer : KSerializer<CRVariant166> by ObjectSerializer("app.model.CRVariant166", CRVariant166)

object CRVariant167 : CR()

object CRVariant167Serializer : KSerializer<CRVariant167> by ObjectSerializer("app.model.CRVariant167", CRVariant167)

object CRVariant168 : CR()

object CRVariant168Serializer : KSerializer<CRVariant168> by ObjectSerializer("app.model.CRVariant168", CRVariant168)

object CRVariant169 : CR()

object CRVariant169Serializer : KSerializer<CRVariant169> by ObjectSerializer("app.model.CRVariant169", CRVariant169)

object CRVariant170 : CR()

object CRVariant170Serializer : KSerializer<CRVariant170> by ObjectSerializer("app.model.CRVariant170", CRVariant170)

object CRVariant171 : CR()

object CRVariant171Serializer : KSerializer<CRVariant171> by ObjectSerializer("app.model.CRVariant171", CRVariant171)

object CRVariant172 : CR()

object CRVariant172Serializer : KSerializer<CRVariant172> by ObjectSerializer("app.model.CRVariant172", CRVariant172)

object CRVariant173 : CR()

object CRVariant173Serializer : KSerializer<CRVariant173> by ObjectSerializer("app.model.CRVariant173", CRVariant173)

object CRVariant174 : CR()

/**
 * This pair uses the same pattern as all the others. A new case added after it needs its own
 * object, its own serializer with a distinct literal serial name, and registration in whichever
 * union serializer is meant to read it.
 */
object CRVariant174Serializer : KSerializer<CRVariant174> by ObjectSerializer("app.model.CRVariant174", CRVariant174)
