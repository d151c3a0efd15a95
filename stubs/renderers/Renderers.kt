// Stand-in for androidx.media3:media3-exoplayer (Renderer, and the listeners that renderers report
// to), which is not served, under the names that app/pipeline/MultiTypeHolder.kt gives them. The
// program plays media with Android's MediaPlayer; these renderers only carry what they are built with.
package renderers

/** One of a player's renderers (audio, video, text, metadata, camera motion). */
interface Renderer

/** Gets what a renderer reports (decoded audio or video events, text cues, metadata). */
interface RendererListener
