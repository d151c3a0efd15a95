package codecinfo

import android.media.MediaCodecInfo

/** The device's media codecs as a list, and what each one's capabilities support or require. */
interface CodecInfoSource {
    fun getCodecCount(): Int

    fun getCodecInfoAt(index: Int): MediaCodecInfo

    fun isFeatureSupported(name: String, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun isFeatureRequired(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
