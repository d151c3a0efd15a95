// Stand-in for androidx.media3:media3-exoplayer (MediaCodecAudioRenderer, DefaultAudioSink and
// AudioProcessor), which is not served, under the names that app/pipeline/MultiTypeHolder.kt gives
// them. Only what is called: their constructors.
package audio

import android.content.Context
import android.os.Handler
import codec.Cache
import config.Lifecycle
import renderers.Renderer
import renderers.RendererListener

/** Processes audio samples before they play (media3's AudioProcessor). */
interface Processor

/** Plays decoded audio, set up by [builder] (media3's DefaultAudioSink). */
class MediaWrapper(@JvmField val builder: Lifecycle)

/** Renders audio through the codecs that [codecs] picks into [sink], reporting to [listener] on [handler]. */
class ImageOid(
    @JvmField val context: Context,
    @JvmField val codecs: Cache,
    @JvmField val handler: Handler?,
    @JvmField val listener: RendererListener?,
    @JvmField val sink: MediaWrapper,
) : Renderer
