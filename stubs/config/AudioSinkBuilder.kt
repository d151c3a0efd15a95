// Stand-in for androidx.media3:media3-exoplayer (DefaultAudioSink.Builder), which is not served,
// under the name that app/pipeline/MultiTypeHolder.kt gives it. Only what is called.
package config

import android.content.Context

/** Sets up an audio sink for [context]; [processorChain] holds the processors audio goes through. */
class Lifecycle(@JvmField val context: Context) {
    @JvmField
    var processorChain: Any? = null
}
