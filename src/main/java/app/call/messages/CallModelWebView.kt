@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.call.messages

import app.model.checkSeen
import app.model.lazySerializer
import kotlinx.serialization.KSerializer

// The records of the call page (app.call.messages) that go with the first commit's hand-written
// serializers beside this file: the offer and capabilities under the names those serializers use,
// the companion of the page's commands (BaseRecord), the peer's media and the camera command.

/** The serializer of an offer as the core's answers name it (CallOffer.offer). */
typealias OfferSerializer = OfferMessageSerializer

/** The "capabilities" command to the call page, under the name its serializer uses. */
typealias CapabilitiesMessage = Capabilities

typealias CapabilitiesSerializer = CapabilitiesMessageSerializer

/** The table of child serializers of the capabilities command: slot 0 is "media". */
val Capabilities.Companion.serializers: Array<Lazy<KSerializer<MediaCapabilities>>>
  get() = CapabilitiesTables.serializers

private object CapabilitiesTables {
  val serializers: Array<Lazy<KSerializer<MediaCapabilities>>> =
    arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { MediaCapabilities.serializer() })
}

/**
 * The companion of the call page's commands (BaseRecord.Companion): their union serializer, built
 * once by BaseRecord's lazy delegate.
 */
class BaseRecordCompanion {
  @Suppress("UNCHECKED_CAST")
  fun serializer(): KSerializer<BaseRecord> = (BaseRecord.`delegate$delegate` as Lazy<KSerializer<BaseRecord>>).value
}

/** The other party turned [source] on or off ([enabled]). */
data class PeerMedia(val source: MediaSource, val enabled: Boolean) : SignalMessage() {
  companion object {
    /** Slot 0 is "source"; "enabled" is a plain Boolean. */
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(lazySerializer { MediaSource.serializer() })

    operator fun invoke(seen: Int, source: MediaSource?, enabled: Boolean): PeerMedia {
      checkSeen(seen, 3, PeerMediaSerializer.descriptor)
      return PeerMedia(source!!, enabled)
    }
  }
}

/** The "camera" command to the call page: switch to [camera]. */
data class CameraMessage(val camera: CameraInfo) {
  companion object {
    /** Slot 0 is "camera". */
    val serializers: Array<Lazy<KSerializer<FacingMode>>> =
      arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { FacingMode.serializer() })

    fun serializer(): KSerializer<CameraMessage> = CameraMessageSerializer
  }
}
