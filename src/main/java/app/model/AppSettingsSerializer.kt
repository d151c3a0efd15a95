/*
 * Converts the AppSettings record to and from any kotlinx.serialization format as one structure of
 * 32 optional, nullable elements. The descriptor names each element and gives its kind.
 * childSerializers lists the same serializers. serialize writes the properties that are set.
 * deserialize reads them back into local variables, notes which ones arrived in a bitmask, and
 * then copies them onto a new AppSettings(). Elements with enum or collection types get their
 * serializer from the AppSettings.serializers table at the end of the file. Index i must mean the
 * same element in the descriptor, childSerializers, serialize, deserialize and that table, so
 * changing one of them means changing all five.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * GeneratedSerializer comes from the library's internal package, so using it needs this opt-in.
 * Without it the object does not compile.
 */
@OptIn(InternalSerializationApi::class)
object AppSettingsSerializer : GeneratedSerializer<AppSettings> {
  /**
   * Built once, when the object is first initialized. The serial name is the fixed string given
   * here and not the class's package, so moving the class changes nothing in the output, but
   * editing the string does. Elements are numbered 0 to 31 in the order they are declared.
   */
  override val descriptor = buildClassSerialDescriptor("com.ixvinia.common.model.AppSettings") {
    // Every element is marked optional, so a format may leave it out of the input.
    // serialDescriptor<T?>() gives the nullable descriptor that matches the nullable property.
    element("networkConfig", serialDescriptor<NetCfg?>(), isOptional = true)
    element("networkProxy", serialDescriptor<NetworkProxy?>(), isOptional = true)
    // Boolean settings hold three states here: true, false, or null when unset. Only the non-null
    // ones are written under the encoder's usual rules.
    element("privacyEncryptLocalFiles", serialDescriptor<Boolean?>(), isOptional = true)
    element("privacyAskToApproveRelays", serialDescriptor<Boolean?>(), isOptional = true)
    element("privacyAcceptImages", serialDescriptor<Boolean?>(), isOptional = true)
    element("privacyLinkPreviews", serialDescriptor<Boolean?>(), isOptional = true)
    // Calling .value forces the table's Lazy entry at index 6 while the descriptor is built, so
    // that entry has to be usable as soon as this object initializes. .nullable matches the
    // nullable property.
    element("privacyChatListOpenLinks", AppSettings.serializers[6].value.nullable.descriptor, isOptional = true)
    element("privacyShowChatPreviews", serialDescriptor<Boolean?>(), isOptional = true)
    element("privacySaveLastDraft", serialDescriptor<Boolean?>(), isOptional = true)
    element("privacyProtectScreen", serialDescriptor<Boolean?>(), isOptional = true)
    // Any Int is accepted. No range is checked on write or on read.
    element("privacyMediaBlurRadius", serialDescriptor<Int?>(), isOptional = true)
    element("notificationMode", AppSettings.serializers[11].value.nullable.descriptor, isOptional = true)
    element("notificationPreviewMode", AppSettings.serializers[12].value.nullable.descriptor, isOptional = true)
    element("webrtcPolicyRelay", serialDescriptor<Boolean?>(), isOptional = true)
    // Index 14 of the table holds a list-of-strings serializer. Its nullable descriptor lets the
    // whole list be absent or null.
    element("webrtcICEServers", AppSettings.serializers[14].value.nullable.descriptor, isOptional = true)
    element("confirmRemoteSessions", serialDescriptor<Boolean?>(), isOptional = true)
    element("connectRemoteViaMulticast", serialDescriptor<Boolean?>(), isOptional = true)
    element("connectRemoteViaMulticastAuto", serialDescriptor<Boolean?>(), isOptional = true)
    element("developerTools", serialDescriptor<Boolean?>(), isOptional = true)
    element("confirmDBUpgrades", serialDescriptor<Boolean?>(), isOptional = true)
    element("androidCallOnLockScreen", AppSettings.serializers[20].value.nullable.descriptor, isOptional = true)
    element("iosCallKitEnabled", serialDescriptor<Boolean?>(), isOptional = true)
    element("iosCallKitCallsInRecents", serialDescriptor<Boolean?>(), isOptional = true)
    // The two radius and roundness settings are Floats. They are stored as given, with no
    // clamping.
    element("uiProfileImageCornerRadius", serialDescriptor<Float?>(), isOptional = true)
    element("uiChatItemRoundness", serialDescriptor<Float?>(), isOptional = true)
    element("uiChatItemTail", serialDescriptor<Boolean?>(), isOptional = true)
    // Colour schemes are plain strings, so the serializer puts no limit on their values.
    element("uiColorScheme", serialDescriptor<String?>(), isOptional = true)
    element("uiDarkColorScheme", serialDescriptor<String?>(), isOptional = true)
    // Element 28 is a string-to-string map taken from table index 28. An empty map is non-null, so
    // it is still written.
    element("uiCurrentThemeIds", AppSettings.serializers[28].value.nullable.descriptor, isOptional = true)
    // Element 29 is a list of theme overrides taken from table index 29, so the themes are nested
    // inside this structure.
    element("uiThemes", AppSettings.serializers[29].value.nullable.descriptor, isOptional = true)
    element("oneHandUI", serialDescriptor<Boolean?>(), isOptional = true)
    // Last element, index 31. A 33rd element would not fit the 32-bit Int mask that deserialize
    // keeps.
    element("chatBottomBar", serialDescriptor<Boolean?>(), isOptional = true)
  }

  /**
   * Returns the element serializers in descriptor order, each made nullable like its property. A
   * serializer placed at the wrong index pairs an element with the wrong type.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    NetCfg.serializer().nullable,
    NetworkProxy.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    AppSettings.serializers[6].value.nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Int.serializer().nullable,
    AppSettings.serializers[11].value.nullable,
    AppSettings.serializers[12].value.nullable,
    Boolean.serializer().nullable,
    AppSettings.serializers[14].value.nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    AppSettings.serializers[20].value.nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    Float.serializer().nullable,
    Float.serializer().nullable,
    Boolean.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    AppSettings.serializers[28].value.nullable,
    AppSettings.serializers[29].value.nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable
  )

  /**
   * Opens one structure for the whole record and writes each element under its own index. Elements
   * go out in index order, although a keyed format lets them be read back in any order.
   */
  override fun serialize(encoder: Encoder, value: AppSettings) {
    // encodeStructure closes the structure once the block ends, so nothing may be written to the
    // encoder after this block.
    encoder.encodeStructure(descriptor) {
      // A null property counts as the default. It is written, as an explicit null, only when the
      // encoder asks for defaults. Otherwise the element is left out. For example, networkConfig =
      // null with privacyAcceptImages = true writes only element 4 when the encoder answers false.
      if (shouldEncodeElementDefault(descriptor, 0) || value.networkConfig != null) encodeNullableSerializableElement(descriptor, 0, NetCfg.serializer(), value.networkConfig)
      if (shouldEncodeElementDefault(descriptor, 1) || value.networkProxy != null) encodeNullableSerializableElement(descriptor, 1, NetworkProxy.serializer(), value.networkProxy)
      if (shouldEncodeElementDefault(descriptor, 2) || value.privacyEncryptLocalFiles != null) encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.privacyEncryptLocalFiles)
      if (shouldEncodeElementDefault(descriptor, 3) || value.privacyAskToApproveRelays != null) encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.privacyAskToApproveRelays)
      if (shouldEncodeElementDefault(descriptor, 4) || value.privacyAcceptImages != null) encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.privacyAcceptImages)
      if (shouldEncodeElementDefault(descriptor, 5) || value.privacyLinkPreviews != null) encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.privacyLinkPreviews)
      // The table serializer here is not nullable, because encodeNullableSerializableElement deals
      // with a null value itself. Entry 6 must serialize ChatListOpenLinks, or the value handed to
      // it will not match.
      if (shouldEncodeElementDefault(descriptor, 6) || value.privacyChatListOpenLinks != null) encodeNullableSerializableElement(descriptor, 6, AppSettings.serializers[6].value, value.privacyChatListOpenLinks)
      if (shouldEncodeElementDefault(descriptor, 7) || value.privacyShowChatPreviews != null) encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.privacyShowChatPreviews)
      if (shouldEncodeElementDefault(descriptor, 8) || value.privacySaveLastDraft != null) encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.privacySaveLastDraft)
      if (shouldEncodeElementDefault(descriptor, 9) || value.privacyProtectScreen != null) encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.privacyProtectScreen)
      // The blur radius is written as an Int exactly as held, and that includes negative values.
      if (shouldEncodeElementDefault(descriptor, 10) || value.privacyMediaBlurRadius != null) encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.privacyMediaBlurRadius)
      if (shouldEncodeElementDefault(descriptor, 11) || value.notificationMode != null) encodeNullableSerializableElement(descriptor, 11, AppSettings.serializers[11].value, value.notificationMode)
      if (shouldEncodeElementDefault(descriptor, 12) || value.notificationPreviewMode != null) encodeNullableSerializableElement(descriptor, 12, AppSettings.serializers[12].value, value.notificationPreviewMode)
      if (shouldEncodeElementDefault(descriptor, 13) || value.webrtcPolicyRelay != null) encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.webrtcPolicyRelay)
      // An empty list is not null, so it passes the check and is written as an empty collection,
      // which is different from leaving the element out.
      if (shouldEncodeElementDefault(descriptor, 14) || value.webrtcICEServers != null) encodeNullableSerializableElement(descriptor, 14, AppSettings.serializers[14].value, value.webrtcICEServers)
      if (shouldEncodeElementDefault(descriptor, 15) || value.confirmRemoteSessions != null) encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.confirmRemoteSessions)
      if (shouldEncodeElementDefault(descriptor, 16) || value.connectRemoteViaMulticast != null) encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.connectRemoteViaMulticast)
      if (shouldEncodeElementDefault(descriptor, 17) || value.connectRemoteViaMulticastAuto != null) encodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), value.connectRemoteViaMulticastAuto)
      if (shouldEncodeElementDefault(descriptor, 18) || value.developerTools != null) encodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), value.developerTools)
      if (shouldEncodeElementDefault(descriptor, 19) || value.confirmDBUpgrades != null) encodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), value.confirmDBUpgrades)
      if (shouldEncodeElementDefault(descriptor, 20) || value.androidCallOnLockScreen != null) encodeNullableSerializableElement(descriptor, 20, AppSettings.serializers[20].value, value.androidCallOnLockScreen)
      if (shouldEncodeElementDefault(descriptor, 21) || value.iosCallKitEnabled != null) encodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), value.iosCallKitEnabled)
      if (shouldEncodeElementDefault(descriptor, 22) || value.iosCallKitCallsInRecents != null) encodeNullableSerializableElement(descriptor, 22, Boolean.serializer(), value.iosCallKitCallsInRecents)
      // Float elements go through Float.serializer(), so the format decides how they look.
      if (shouldEncodeElementDefault(descriptor, 23) || value.uiProfileImageCornerRadius != null) encodeNullableSerializableElement(descriptor, 23, Float.serializer(), value.uiProfileImageCornerRadius)
      if (shouldEncodeElementDefault(descriptor, 24) || value.uiChatItemRoundness != null) encodeNullableSerializableElement(descriptor, 24, Float.serializer(), value.uiChatItemRoundness)
      if (shouldEncodeElementDefault(descriptor, 25) || value.uiChatItemTail != null) encodeNullableSerializableElement(descriptor, 25, Boolean.serializer(), value.uiChatItemTail)
      if (shouldEncodeElementDefault(descriptor, 26) || value.uiColorScheme != null) encodeNullableSerializableElement(descriptor, 26, String.serializer(), value.uiColorScheme)
      if (shouldEncodeElementDefault(descriptor, 27) || value.uiDarkColorScheme != null) encodeNullableSerializableElement(descriptor, 27, String.serializer(), value.uiDarkColorScheme)
      // The theme-id map is written with entry 28. Keys and values are both strings.
      if (shouldEncodeElementDefault(descriptor, 28) || value.uiCurrentThemeIds != null) encodeNullableSerializableElement(descriptor, 28, AppSettings.serializers[28].value, value.uiCurrentThemeIds)
      if (shouldEncodeElementDefault(descriptor, 29) || value.uiThemes != null) encodeNullableSerializableElement(descriptor, 29, AppSettings.serializers[29].value, value.uiThemes)
      if (shouldEncodeElementDefault(descriptor, 30) || value.oneHandUI != null) encodeNullableSerializableElement(descriptor, 30, Boolean.serializer(), value.oneHandUI)
      // chatBottomBar is element 31, the final index. Its bit in deserialize is the Int sign bit.
      if (shouldEncodeElementDefault(descriptor, 31) || value.chatBottomBar != null) encodeNullableSerializableElement(descriptor, 31, Boolean.serializer(), value.chatBottomBar)
    }
  }

  /**
   * Reads one structure and returns a new AppSettings. Elements are filled in either in fixed
   * order or as the decoder reports them. Any element not read leaves its property null.
   */
  override fun deserialize(decoder: Decoder): AppSettings = decoder.decodeStructure(descriptor) {
    // The locals start null and keep whatever is read until the final copy. The locals and the
    // bitmask together decide each property's value.
    var networkConfig: NetCfg? = null
    var networkProxy: NetworkProxy? = null
    var privacyEncryptLocalFiles: Boolean? = null
    var privacyAskToApproveRelays: Boolean? = null
    var privacyAcceptImages: Boolean? = null
    var privacyLinkPreviews: Boolean? = null
    // Enum-typed locals are filled through the table serializers, which return Any, so they need a
    // cast when read.
    var privacyChatListOpenLinks: ChatListOpenLinks? = null
    var privacyShowChatPreviews: Boolean? = null
    var privacySaveLastDraft: Boolean? = null
    var privacyProtectScreen: Boolean? = null
    var privacyMediaBlurRadius: Int? = null
    var notificationMode: NotificationMode? = null
    var notificationPreviewMode: NotificationPreviewMode? = null
    var webrtcPolicyRelay: Boolean? = null
    var webrtcICEServers: List<String>? = null
    var confirmRemoteSessions: Boolean? = null
    var connectRemoteViaMulticast: Boolean? = null
    var connectRemoteViaMulticastAuto: Boolean? = null
    var developerTools: Boolean? = null
    var confirmDBUpgrades: Boolean? = null
    var androidCallOnLockScreen: AndroidCallOnLockScreen? = null
    var iosCallKitEnabled: Boolean? = null
    var iosCallKitCallsInRecents: Boolean? = null
    var uiProfileImageCornerRadius: Float? = null
    var uiChatItemRoundness: Float? = null
    var uiChatItemTail: Boolean? = null
    var uiColorScheme: String? = null
    var uiDarkColorScheme: String? = null
    // The map and the two lists are held as plain collections. Their element types come from table
    // entries 28, 29 and 14.
    var uiCurrentThemeIds: Map<String, String>? = null
    var uiThemes: List<ThemeOverrides>? = null
    var oneHandUI: Boolean? = null
    var chatBottomBar: Boolean? = null
    // Bit i of the result is set when element i was read from the input
    (if (decodeSequentially()) {
      // Sequential path: the decoder promises that all elements come in descriptor order, so each
      // index 0 to 31 is read in turn without asking for indices. The path therefore depends on
      // the statement order below matching the descriptor.
      networkConfig = decodeNullableSerializableElement(descriptor, 0, NetCfg.serializer())
      networkProxy = decodeNullableSerializableElement(descriptor, 1, NetworkProxy.serializer())
      privacyEncryptLocalFiles = decodeNullableSerializableElement(descriptor, 2, Boolean.serializer())
      privacyAskToApproveRelays = decodeNullableSerializableElement(descriptor, 3, Boolean.serializer())
      privacyAcceptImages = decodeNullableSerializableElement(descriptor, 4, Boolean.serializer())
      privacyLinkPreviews = decodeNullableSerializableElement(descriptor, 5, Boolean.serializer())
      // The cast is needed because entry 6 returns Any. A serializer of another type at that index
      // would throw ClassCastException here.
      privacyChatListOpenLinks = decodeNullableSerializableElement(descriptor, 6, AppSettings.serializers[6].value) as ChatListOpenLinks?
      privacyShowChatPreviews = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer())
      privacySaveLastDraft = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer())
      privacyProtectScreen = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer())
      privacyMediaBlurRadius = decodeNullableSerializableElement(descriptor, 10, Int.serializer())
      // NotificationMode comes from entry 11 and is cast back from Any. The cast to a nullable
      // type lets null through.
      notificationMode = decodeNullableSerializableElement(descriptor, 11, AppSettings.serializers[11].value) as NotificationMode?
      notificationPreviewMode = decodeNullableSerializableElement(descriptor, 12, AppSettings.serializers[12].value) as NotificationPreviewMode?
      webrtcPolicyRelay = decodeNullableSerializableElement(descriptor, 13, Boolean.serializer())
      // Because of erasure, this cast checks only that the value is a List. The String element
      // type depends entirely on entry 14 being a list-of-strings serializer.
      webrtcICEServers = decodeNullableSerializableElement(descriptor, 14, AppSettings.serializers[14].value) as List<String>?
      confirmRemoteSessions = decodeNullableSerializableElement(descriptor, 15, Boolean.serializer())
      connectRemoteViaMulticast = decodeNullableSerializableElement(descriptor, 16, Boolean.serializer())
      connectRemoteViaMulticastAuto = decodeNullableSerializableElement(descriptor, 17, Boolean.serializer())
      developerTools = decodeNullableSerializableElement(descriptor, 18, Boolean.serializer())
      confirmDBUpgrades = decodeNullableSerializableElement(descriptor, 19, Boolean.serializer())
      // Entry 20 supplies AndroidCallOnLockScreen. The same cast rule as for the other enum-typed
      // elements applies.
      androidCallOnLockScreen = decodeNullableSerializableElement(descriptor, 20, AppSettings.serializers[20].value) as AndroidCallOnLockScreen?
      iosCallKitEnabled = decodeNullableSerializableElement(descriptor, 21, Boolean.serializer())
      iosCallKitCallsInRecents = decodeNullableSerializableElement(descriptor, 22, Boolean.serializer())
      uiProfileImageCornerRadius = decodeNullableSerializableElement(descriptor, 23, Float.serializer())
      uiChatItemRoundness = decodeNullableSerializableElement(descriptor, 24, Float.serializer())
      uiChatItemTail = decodeNullableSerializableElement(descriptor, 25, Boolean.serializer())
      uiColorScheme = decodeNullableSerializableElement(descriptor, 26, String.serializer())
      uiDarkColorScheme = decodeNullableSerializableElement(descriptor, 27, String.serializer())
      // The map cast is unchecked, like the list casts. Entry 28 has to produce a Map<String,
      // String>.
      uiCurrentThemeIds = decodeNullableSerializableElement(descriptor, 28, AppSettings.serializers[28].value) as Map<String, String>?
      uiThemes = decodeNullableSerializableElement(descriptor, 29, AppSettings.serializers[29].value) as List<ThemeOverrides>?
      oneHandUI = decodeNullableSerializableElement(descriptor, 30, Boolean.serializer())
      chatBottomBar = decodeNullableSerializableElement(descriptor, 31, Boolean.serializer())
      // Binary with 32 ones, which is -1 as an Int. Every bit test after the loop is then
      // non-zero, so every value just read is kept.
      0b11111111111111111111111111111111.toInt()
    } else {
      // Stays true until the decoder reports the end of the structure. Any index outside 0 to 31
      // and -1 throws UnknownFieldException instead.
      var flag = true
      // Starts with no bits set. Each branch below ORs in 1 shl its own index.
      var bits = 0
      while (flag) {
        // decodeElementIndex returns the next element found in the input, in any order. Elements
        // it never reports keep their null local and an unset bit.
        when (val index = decodeElementIndex(descriptor)) {
          // The local read so far is passed as the previous value. If an element appears twice,
          // the second read gets the first result, and the value from the later read is stored.
          0 -> { networkConfig = decodeNullableSerializableElement(descriptor, 0, NetCfg.serializer(), networkConfig); bits = bits or (1 shl 0) }
          1 -> { networkProxy = decodeNullableSerializableElement(descriptor, 1, NetworkProxy.serializer(), networkProxy); bits = bits or (1 shl 1) }
          2 -> { privacyEncryptLocalFiles = decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), privacyEncryptLocalFiles); bits = bits or (1 shl 2) }
          3 -> { privacyAskToApproveRelays = decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), privacyAskToApproveRelays); bits = bits or (1 shl 3) }
          4 -> { privacyAcceptImages = decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), privacyAcceptImages); bits = bits or (1 shl 4) }
          5 -> { privacyLinkPreviews = decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), privacyLinkPreviews); bits = bits or (1 shl 5) }
          // As on the sequential path, the Any from entry 6 is cast to ChatListOpenLinks?.
          6 -> { privacyChatListOpenLinks = decodeNullableSerializableElement(descriptor, 6, AppSettings.serializers[6].value, privacyChatListOpenLinks) as ChatListOpenLinks?; bits = bits or (1 shl 6) }
          7 -> { privacyShowChatPreviews = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), privacyShowChatPreviews); bits = bits or (1 shl 7) }
          8 -> { privacySaveLastDraft = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), privacySaveLastDraft); bits = bits or (1 shl 8) }
          9 -> { privacyProtectScreen = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), privacyProtectScreen); bits = bits or (1 shl 9) }
          // The bit is set when the element is present even if its value is null, so an explicit
          // null is also recorded as read.
          10 -> { privacyMediaBlurRadius = decodeNullableSerializableElement(descriptor, 10, Int.serializer(), privacyMediaBlurRadius); bits = bits or (1 shl 10) }
          11 -> { notificationMode = decodeNullableSerializableElement(descriptor, 11, AppSettings.serializers[11].value, notificationMode) as NotificationMode?; bits = bits or (1 shl 11) }
          12 -> { notificationPreviewMode = decodeNullableSerializableElement(descriptor, 12, AppSettings.serializers[12].value, notificationPreviewMode) as NotificationPreviewMode?; bits = bits or (1 shl 12) }
          13 -> { webrtcPolicyRelay = decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), webrtcPolicyRelay); bits = bits or (1 shl 13) }
          // Unchecked list cast, as on the sequential path. A repeated element 14 passes the
          // earlier list in as the previous value.
          14 -> { webrtcICEServers = decodeNullableSerializableElement(descriptor, 14, AppSettings.serializers[14].value, webrtcICEServers) as List<String>?; bits = bits or (1 shl 14) }
          15 -> { confirmRemoteSessions = decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), confirmRemoteSessions); bits = bits or (1 shl 15) }
          16 -> { connectRemoteViaMulticast = decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), connectRemoteViaMulticast); bits = bits or (1 shl 16) }
          17 -> { connectRemoteViaMulticastAuto = decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), connectRemoteViaMulticastAuto); bits = bits or (1 shl 17) }
          18 -> { developerTools = decodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), developerTools); bits = bits or (1 shl 18) }
          19 -> { confirmDBUpgrades = decodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), confirmDBUpgrades); bits = bits or (1 shl 19) }
          20 -> { androidCallOnLockScreen = decodeNullableSerializableElement(descriptor, 20, AppSettings.serializers[20].value, androidCallOnLockScreen) as AndroidCallOnLockScreen?; bits = bits or (1 shl 20) }
          21 -> { iosCallKitEnabled = decodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), iosCallKitEnabled); bits = bits or (1 shl 21) }
          22 -> { iosCallKitCallsInRecents = decodeNullableSerializableElement(descriptor, 22, Boolean.serializer(), iosCallKitCallsInRecents); bits = bits or (1 shl 22) }
          23 -> { uiProfileImageCornerRadius = decodeNullableSerializableElement(descriptor, 23, Float.serializer(), uiProfileImageCornerRadius); bits = bits or (1 shl 23) }
          24 -> { uiChatItemRoundness = decodeNullableSerializableElement(descriptor, 24, Float.serializer(), uiChatItemRoundness); bits = bits or (1 shl 24) }
          25 -> { uiChatItemTail = decodeNullableSerializableElement(descriptor, 25, Boolean.serializer(), uiChatItemTail); bits = bits or (1 shl 25) }
          26 -> { uiColorScheme = decodeNullableSerializableElement(descriptor, 26, String.serializer(), uiColorScheme); bits = bits or (1 shl 26) }
          27 -> { uiDarkColorScheme = decodeNullableSerializableElement(descriptor, 27, String.serializer(), uiDarkColorScheme); bits = bits or (1 shl 27) }
          // Unchecked map cast. Entry 28 must stay a string-to-string map serializer.
          28 -> { uiCurrentThemeIds = decodeNullableSerializableElement(descriptor, 28, AppSettings.serializers[28].value, uiCurrentThemeIds) as Map<String, String>?; bits = bits or (1 shl 28) }
          29 -> { uiThemes = decodeNullableSerializableElement(descriptor, 29, AppSettings.serializers[29].value, uiThemes) as List<ThemeOverrides>?; bits = bits or (1 shl 29) }
          30 -> { oneHandUI = decodeNullableSerializableElement(descriptor, 30, Boolean.serializer(), oneHandUI); bits = bits or (1 shl 30) }
          // 1 shl 31 is Int.MIN_VALUE, so reading element 31 makes bits negative. The tests at the
          // end still work because they use bitwise and.
          31 -> { chatBottomBar = decodeNullableSerializableElement(descriptor, 31, Boolean.serializer(), chatBottomBar); bits = bits or (1 shl 31) }
          -1 -> flag = false
          else -> throw UnknownFieldException(index)
        }
      }
      // Example: an input holding only elements 2 and 26 gives bits = 4 or 67108864 = 67108868.
      bits
    }).let {
      // status is either all ones from the sequential path or the bits gathered in the loop.
      val status = it
      // Needs AppSettings to have a no-argument constructor and settable properties. Any value
      // that constructor gives a property is replaced: an element that was not read ends as null.
      AppSettings().apply {
        // Infix and binds tighter than ==, so the test is (status and 1) == 0. With status
        // 67108868, bit 0 is clear and networkConfig becomes null.
        this.networkConfig = if (status and (1 shl 0) == 0) null else networkConfig
        this.networkProxy = if (status and (1 shl 1) == 0) null else networkProxy
        // With status 67108868, bit 2 is set, so privacyEncryptLocalFiles takes the value that was
        // read, even if that value is null.
        this.privacyEncryptLocalFiles = if (status and (1 shl 2) == 0) null else privacyEncryptLocalFiles
        this.privacyAskToApproveRelays = if (status and (1 shl 3) == 0) null else privacyAskToApproveRelays
        this.privacyAcceptImages = if (status and (1 shl 4) == 0) null else privacyAcceptImages
        this.privacyLinkPreviews = if (status and (1 shl 5) == 0) null else privacyLinkPreviews
        // The property assigned here is typed ChatListOpenLinks?, matching the cast made when the
        // element was read.
        this.privacyChatListOpenLinks = if (status and (1 shl 6) == 0) null else privacyChatListOpenLinks
        this.privacyShowChatPreviews = if (status and (1 shl 7) == 0) null else privacyShowChatPreviews
        this.privacySaveLastDraft = if (status and (1 shl 8) == 0) null else privacySaveLastDraft
        this.privacyProtectScreen = if (status and (1 shl 9) == 0) null else privacyProtectScreen
        this.privacyMediaBlurRadius = if (status and (1 shl 10) == 0) null else privacyMediaBlurRadius
        this.notificationMode = if (status and (1 shl 11) == 0) null else notificationMode
        this.notificationPreviewMode = if (status and (1 shl 12) == 0) null else notificationPreviewMode
        this.webrtcPolicyRelay = if (status and (1 shl 13) == 0) null else webrtcPolicyRelay
        // An empty list that was read is kept. Only an element that was never read becomes null
        // here.
        this.webrtcICEServers = if (status and (1 shl 14) == 0) null else webrtcICEServers
        this.confirmRemoteSessions = if (status and (1 shl 15) == 0) null else confirmRemoteSessions
        this.connectRemoteViaMulticast = if (status and (1 shl 16) == 0) null else connectRemoteViaMulticast
        this.connectRemoteViaMulticastAuto = if (status and (1 shl 17) == 0) null else connectRemoteViaMulticastAuto
        this.developerTools = if (status and (1 shl 18) == 0) null else developerTools
        this.confirmDBUpgrades = if (status and (1 shl 19) == 0) null else confirmDBUpgrades
        this.androidCallOnLockScreen = if (status and (1 shl 20) == 0) null else androidCallOnLockScreen
        this.iosCallKitEnabled = if (status and (1 shl 21) == 0) null else iosCallKitEnabled
        this.iosCallKitCallsInRecents = if (status and (1 shl 22) == 0) null else iosCallKitCallsInRecents
        this.uiProfileImageCornerRadius = if (status and (1 shl 23) == 0) null else uiProfileImageCornerRadius
        this.uiChatItemRoundness = if (status and (1 shl 24) == 0) null else uiChatItemRoundness
        this.uiChatItemTail = if (status and (1 shl 25) == 0) null else uiChatItemTail
        // With status 67108868, bit 26 is set, so uiColorScheme keeps the string that was read.
        this.uiColorScheme = if (status and (1 shl 26) == 0) null else uiColorScheme
        this.uiDarkColorScheme = if (status and (1 shl 27) == 0) null else uiDarkColorScheme
        this.uiCurrentThemeIds = if (status and (1 shl 28) == 0) null else uiCurrentThemeIds
        this.uiThemes = if (status and (1 shl 29) == 0) null else uiThemes
        this.oneHandUI = if (status and (1 shl 30) == 0) null else oneHandUI
        // Tests the sign bit. For a negative status the and gives Int.MIN_VALUE, which is not 0,
        // so chatBottomBar keeps its value.
        this.chatBottomBar = if (status and (1 shl 31) == 0) null else chatBottomBar
      }
    }
  }
}

// The table of element serializers that AppSettingsSerializer reads (AppSettings.serializers) and
// the name of the theme overrides of app.theme that it uses: the export keeps the user's themes as
// the theme screens write them. Kept beside the serializer, as they need app.theme.ThemeOverrides.

/** The user's theme overrides, as the settings export names them. */
typealias ThemeOverrides = app.theme.ThemeOverrides

/**
 * Entries are in the same order as the descriptor's 32 elements, one per index, each wrapped so
 * the serializer is created on first use of .value. Changing the type at an index the serializer
 * reads also changes that element's descriptor and the cast the decoder applies to it.
 */
private val appSettingsSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
  lazySerializer { NetCfg.serializer() },
  lazySerializer { NetworkProxy.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { ChatListOpenLinks.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Int.serializer() },
  lazySerializer { NotificationMode.serializer() },
  lazySerializer { NotificationPreviewMode.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { ListSerializer(String.serializer()) },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { AndroidCallOnLockScreen.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Float.serializer() },
  lazySerializer { Float.serializer() },
  lazySerializer { Boolean.serializer() },
  lazySerializer { String.serializer() },
  lazySerializer { String.serializer() },
  lazySerializer { MapSerializer(String.serializer(), String.serializer()) },
  lazySerializer { ListSerializer(ThemeOverrides.serializer()) },
  lazySerializer { Boolean.serializer() },
  lazySerializer { Boolean.serializer() },
)

/**
 * The serializers of the settings record's elements, one per element of AppSettingsSerializer's
 * descriptor at the same index; the serializer reads the entries of the settings that have no
 * serializer of a built-in type (6, 11, 12, 14, 20, 28 and 29).
 */
val AppSettings.Companion.serializers: Array<Lazy<KSerializer<Any>>>
  get() = appSettingsSerializers
