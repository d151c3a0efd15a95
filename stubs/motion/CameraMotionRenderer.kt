// Stand-in for androidx.media3:media3-exoplayer (CameraMotionRenderer), which is not served, under
// the name that app/pipeline/MultiTypeHolder.kt gives it. Only what is called: its constructor.
package motion

import renderers.Renderer

/** Renders the camera motion track of 360 degree video. */
class MetadataRenderer : Renderer
