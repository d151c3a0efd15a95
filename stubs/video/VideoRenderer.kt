// Stand-in for androidx.media3:media3-exoplayer (MediaCodecVideoRenderer), which is not served, under
// the name that app/pipeline/MultiTypeHolder.kt gives it. Only what is called: its constructor.
package video

import android.content.Context
import android.os.Handler
import codec.Cache
import renderers.Renderer
import renderers.RendererListener

/** Renders video through the codecs that [codecs] picks, reporting to [listener] on [handler]. */
class AudioRenderer(
    @JvmField val context: Context,
    @JvmField val codecs: Cache,
    @JvmField val handler: Handler?,
    @JvmField val listener: RendererListener?,
) : Renderer
