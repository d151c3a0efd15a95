// Stand-in for androidx.media3:media3-exoplayer (TextRenderer), which is not served, under the name
// that app/pipeline/MultiTypeHolder.kt gives it. Only what is called: its constructor.
package text

import android.os.Looper
import renderers.Renderer
import renderers.RendererListener

/** Renders subtitles, handing their cues to [output] on [looper]. */
class VideoRenderer(@JvmField val output: RendererListener?, @JvmField val looper: Looper) : Renderer
