// Stand-in for androidx.media3:media3-exoplayer (its renderers' MediaCodec adapter factory), which
// is not served, under the name that app/pipeline/MultiTypeHolder.kt gives it. Only what is called.
package codec

/** Picks the codecs that renderers decode with; [mode] says how (media3's adapter factory mode). */
class Cache(@JvmField val mode: Int)
