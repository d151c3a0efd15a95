// Stand-in for androidx.media3:media3-exoplayer (MetadataRenderer), which is not served, under the
// name that app/pipeline/MultiTypeHolder.kt gives it. Only what is called: its constructor.
package metadata

import android.os.Looper
import renderers.Renderer
import renderers.RendererListener

/** Renders timed metadata, handing it to [output] on [looper]. */
class TextRenderer(@JvmField val output: RendererListener?, @JvmField val looper: Looper) : Renderer
