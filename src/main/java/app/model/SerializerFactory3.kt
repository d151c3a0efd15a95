/*
 * Maps an integer kind to an object built on demand by invoke. Most kinds produce
 * kotlinx.serialization serializers: list serializers, an enum serializer with explicit serial
 * names, sealed-class serializers and singleton object serializers. Kind 28 returns a state flow,
 * and every kind outside 0 to 28 returns DialogHost.instance.lazyNumber.value. Most branches
 * construct a new object on each call, so a caller that wants one shared instance must keep the
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import app.ui.DialogHost
import com.ixvinia.common.platform.coreInstance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/**
 * kind is fixed at construction and only selects a branch in invoke. Values with no branch fall
 * through to the else case.
 */
class SerializerFactory3(val kind: Int) : Function0<Any> {
  override fun invoke(): Any {
    when (kind) {
    0 -> return ArrayListSerializer(ChatFeatureSerializer)
    1 -> return ArrayListSerializer(ChatFeatureSerializer)
    // Serial names and the null annotation arrays are matched to UserNetworkType constants by
    // position and need one entry per constant. The first constant encodes as "none", the second
    // as "cellular", and so on. The final null supplies no class-level annotations.
    2 -> return createAnnotatedEnumSerializer(
        "com.ixvinia.common.model.UserNetworkType", UserNetworkType.values(),
        arrayOf("none", "cellular", "wifi", "ethernet", "other"),
        arrayOfNulls(5), null)
    3 -> return ArrayListSerializer(ConnStatusSerializer)
    4 -> return ArrayListSerializer(ConnStatusSerializer)
    5 -> return ArrayListSerializer(ContactSerializer2)
    // The subclass array and the serializer array are paired by position, so the first subclass
    // uses the first serializer. Encoding a value whose class is absent from the list fails.
    6 -> return SealedClassSerializer<UserServersError>(
        "com.ixvinia.common.model.UserServersError",
        UserServersError::class,
        arrayOf(FirstUserServersError::class, SecondUserServersError::class,
            ThirdUserServersError::class, FourthUserServersError::class),
        arrayOf(FirstUserServersErrorSerializer, SecondUserServersErrorSerializer,
            ThirdUserServersErrorSerializer, FourthUserServersErrorSerializer),
        emptyArray())
    // Kinds 7 to 10 all return whatever the ServerKind companion serializer() gives.
    7 -> return ServerKind.Companion.serializer()
    8 -> return ServerKind.Companion.serializer()
    9 -> return ServerKind.Companion.serializer()
    10 -> return ServerKind.Companion.serializer()
    11 -> return SealedClassSerializer<WriteFileResult>(
        "com.ixvinia.common.model.WriteFileResult",
        WriteFileResult::class,
        arrayOf(FirstWriteFileResult::class, SecondWriteFileResult::class),
        arrayOf(FirstWriteFileResultSerializer, SecondWriteFileResultSerializer),
        emptyArray())
    12 -> {
      val annotations = emptyArray<Annotation>()
      // Each singleton subtype gets an object serializer, and all of them share one empty
      // annotation array. These match the serializers that kinds 13, 14 and 16 to 25 build one at
      // a time.
      val authSerializer = ObjectSerializer<AUTH>("AUTH", AUTH, annotations)
      val blockSerializer = ObjectSerializer<BLOCK>("BLOCK", BLOCK, annotations)
      val cryptoSerializer = ObjectSerializer<CRYPTO>("CRYPTO", CRYPTO, annotations)
      val digestSerializer = ObjectSerializer<DIGEST>("DIGEST", DIGEST, annotations)
      val fileIoSerializer = ObjectSerializer<FILE_IO>("FILE_IO", FILE_IO, annotations)
      val hasFileSerializer = ObjectSerializer<HAS_FILE>("HAS_FILE", HAS_FILE, annotations)
      val internalSerializer = ObjectSerializer<INTERNAL>("INTERNAL", INTERNAL, annotations)
      val noFileSerializer = ObjectSerializer<NO_FILE>("NO_FILE", NO_FILE, annotations)
      val quotaSerializer = ObjectSerializer<QUOTA>("QUOTA", QUOTA, annotations)
      val sessionSerializer = ObjectSerializer<SESSION>("SESSION", SESSION, annotations)
      val sizeSerializer = ObjectSerializer<SIZE>("SIZE", SIZE, annotations)
      val timeoutSerializer = ObjectSerializer<TIMEOUT>("TIMEOUT", TIMEOUT, annotations)
      // The fifteen subclasses and fifteen serializers are paired by position. The three
      // data-carrying subclasses sit at positions 3, 4 and 12 in both arrays, between the
      // singletons. Adding a subclass therefore means inserting its serializer at the same
      // position.
      return SealedClassSerializer<XFTPErrorType>(
          "com.ixvinia.common.model.XFTPErrorType",
          XFTPErrorType::class,
          arrayOf(AUTH::class, BLOCK::class, FirstXFTPErrorWithData::class,
              SecondXFTPErrorWithData::class, CRYPTO::class, DIGEST::class, FILE_IO::class,
              HAS_FILE::class, INTERNAL::class, NO_FILE::class, QUOTA::class,
              ThirdXFTPErrorWithData::class, SESSION::class, SIZE::class, TIMEOUT::class),
          arrayOf<KSerializer<out XFTPErrorType>>(authSerializer, blockSerializer,
              FirstXFTPErrorWithDataSerializer, SecondXFTPErrorWithDataSerializer, cryptoSerializer,
              digestSerializer, fileIoSerializer, hasFileSerializer, internalSerializer,
              noFileSerializer, quotaSerializer, ThirdXFTPErrorWithDataSerializer,
              sessionSerializer, sizeSerializer, timeoutSerializer),
          emptyArray())
    }
    13 -> return ObjectSerializer<AUTH>("AUTH", AUTH, emptyArray())
    14 -> return ObjectSerializer<BLOCK>("BLOCK", BLOCK, emptyArray())
    // Kind 15 is the one kind in the run from 13 to 25 that does not build an object serializer.
    15 -> return XFTPErrorPayload.Companion.serializer()
    16 -> return ObjectSerializer<CRYPTO>("CRYPTO", CRYPTO, emptyArray())
    17 -> return ObjectSerializer<DIGEST>("DIGEST", DIGEST, emptyArray())
    18 -> return ObjectSerializer<FILE_IO>("FILE_IO", FILE_IO, emptyArray())
    19 -> return ObjectSerializer<HAS_FILE>("HAS_FILE", HAS_FILE, emptyArray())
    20 -> return ObjectSerializer<INTERNAL>("INTERNAL", INTERNAL, emptyArray())
    21 -> return ObjectSerializer<NO_FILE>("NO_FILE", NO_FILE, emptyArray())
    22 -> return ObjectSerializer<QUOTA>("QUOTA", QUOTA, emptyArray())
    23 -> return ObjectSerializer<SESSION>("SESSION", SESSION, emptyArray())
    24 -> return ObjectSerializer<SIZE>("SIZE", SIZE, emptyArray())
    25 -> return ObjectSerializer<TIMEOUT>("TIMEOUT", TIMEOUT, emptyArray())
    // Kinds 26 and 27 build identical list serializers, as do kinds 0 and 1 and kinds 3 and 4.
    26 -> return ArrayListSerializer(ListItemSerializer)
    27 -> return ArrayListSerializer(ListItemSerializer)
    28 -> {
      val core = coreInstance
      val enabled = true
      // The flow is created holding null and set to true before it is returned, so the caller
      // first reads true.
      val state: MutableStateFlow<Boolean?> = MutableStateFlow(null)
      state.value = enabled
      return state
    }
    else -> return DialogHost.instance.lazyNumber.value
    }
  }
}
