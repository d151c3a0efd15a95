/*
 * Serves as a placeholder implementation of many interfaces. Most calls return fixed values, pass
 * their input straight back, do nothing, or throw IllegalStateException. The `mode` value changes
 * only a few methods: 21 lets `createTrack`, `close` and `releaseSession` succeed where other
 * modes throw, and 15 silences both logging methods. The companion adds two static helpers, one
 * that checks the separator pattern among a syntax node's children and one that interpolates a
 * piecewise-linear curve that is symmetric around zero.
 */
package profileinstaller

import android.media.MediaDrmException
import android.util.Log
import app.state2.ContextKey
import callbacks.Callback
import drm.DrmAccess
import drm.KeyRequest
import drm.Metrics
import drm.SessionListener
import extract.EmptyTrackSink
import extract.OutputSink
import extract.SourceInput
import extract.TimeMapper
import extract.Timeline
import extract.TrackSink
import extract.UnsetTimeline
import frameimpl.FrameProcessorImpl
import frames.FrameProcessor
import frames.FrameProcessorConfig
import frames.FrameProcessorFactory
import seeking.SeekSource
import sessions.Session
import syntax.SyntaxNode
import tokentypes.TokenTypes
import transform.Transformer
import java.io.Serializable
import java.util.HashMap

/**
 * Carries no state besides `mode`, so instances with the same mode behave the same.
 */
class Handler2 constructor(val mode: Int) : Callback, Transformer, DrmAccess,
    TimeMapper, OutputSink, FrameProcessorFactory, ContextKey, SeekSource {
    private fun reset() {}

    private fun handleResult(
        code: Int,
        data: Serializable?
    ) {
    }

    private fun handleState(resultCode: Timeline) {}

    private fun clearState() {}

    override fun apply(obj: Any?): Any? {
        return obj
    }

    override fun getMetrics(): Metrics {
        throw IllegalStateException()
    }

    companion object {
        /**
         * Markers, ordered markers and spacing are skipped without resetting the count. The method
         * returns true only when two content children have more than one separator between them.
         * For example, [A, SEP, SEP, B] gives true, while [A, SEP, MARKER, B] gives false.
         */
        @JvmStatic
        fun hasInvalidSequence(state: SyntaxNode): Boolean {
            var sequentialCount = 0
            var hasEncounteredType = false

            for (sequenceItem in state.children() as List<SyntaxNode>) {
                if (sequenceItem.type == TokenTypes.SEPARATOR) {
                    sequentialCount++
                } else if (sequenceItem.type != TokenTypes.MARKER && sequenceItem.type != TokenTypes.ORDERED_MARKER && sequenceItem.type != TokenTypes.SPACING) {
                    // Separators before the first content child are not held against it, because
                    // the count is reset right after that child.
                    if (!hasEncounteredType) {
                        hasEncounteredType = true
                    } else {
                        if (sequentialCount > 1) {
                            return true
                        }
                    }
                    // Any content child restarts the count, so separators are only judged between
                    // neighbouring content children.
                    sequentialCount = 0
                }
            }
            return false
        }

        /**
         * `keyDiff` must be sorted ascending for the binary search. The lookup uses the absolute
         * input and the sign is reapplied at the end, so the curve mirrors for negative inputs.
         * Despite their names, `v1`/`y1` are keys and `v2`/`y2` are values.
         */
        @JvmStatic
        fun interpolateCurve(normalizedDiff: Float, keyDiff: FloatArray, valueY: FloatArray): Float {
            var v1: Float
            var y1: Float
            var v2: Float
            var y2: Float
            val nd = Math.abs(normalizedDiff)
            val sign = Math.signum(normalizedDiff)
            // A non-negative result is an exact key hit. A negative result encodes the insertion
            // point as `-loc-1`, so `jp` is the first larger key and `ip` the one below it.
            val loc = java.util.Arrays.binarySearch(keyDiff, nd)
            if (loc >= 0) {
                return valueY[loc] * sign
            }
            val jp = -loc - 1
            val ip = jp - 1

            // Past the last key, the line from the origin through the last point is extended. With
            // keys [1,2] and values [10,30], an input of 4 gives 30/2*4 = 60; `normalizedDiff`
            // already carries the sign.
            if (ip >= keyDiff.size - 1) {
                if (keyDiff[keyDiff.size - 1] != 0f) {
                    return valueY[keyDiff.size - 1] / keyDiff[keyDiff.size - 1] * normalizedDiff
                }
                return 0f
            }
            // Below the first key, interpolation runs from the origin (0,0) to the first point.
            if (ip == -1) {
                v1 = 0f
                y1 = keyDiff[jp]
                v2 = 0f
                y2 = valueY[jp]
            } else {
                v1 = keyDiff[ip]
                y1 = keyDiff[jp]
                v2 = valueY[ip]
                y2 = valueY[jp]
            }
            // Equal neighbouring keys give a fraction of 0, which avoids division by zero. With
            // keys [1,2], values [10,30] and input -1.5, the fraction is 0.5, so the result is
            // -20.
            var m: Float = if (v1 == y1) 0.0f else (nd - v1) / (y1 - v1)
            m = Math.max(0.0f, Math.min(1.0f, m))
            val t = v2 + m * (y2 - v2)
            return t * sign
        }
    }


    override fun requiresSecureDecoder(s1: String, mimeType: ByteArray): Boolean {
        throw IllegalStateException()
    }

    override fun provideProvisionResponse(
        response: ByteArray,
        i: ByteArray
    ): ByteArray {
        throw IllegalStateException()
    }

    override fun setDuration(j: Long) {}

    /**
     * Reports a limit of one session, even though `openSession` always throws.
     */
    override fun getMaxSessionCount(): Int {
        return 1
    }

    override fun decodeMap(a: ByteArray): Map<*, *> {
        throw IllegalStateException()
    }

    /**
     * Forwards the config's fields unchanged into a new processor on every call.
     */
    override fun createFrameProcessor(
        a: FrameProcessorConfig
    ): FrameProcessor {
        return FrameProcessorImpl(a.owner, a.name, a.listener, a.isolated, a.lenient)
    }

    /**
     * Timestamps are passed through unadjusted.
     */
    override fun adjustTimestamp(bodyInfo_sourcePos: Long): Long {
        return bodyInfo_sourcePos
    }

    override fun onEvent(a2: SessionListener) {}

    override fun removeKeys(
        i: ByteArray
    ) {
        throw IllegalStateException()
    }

    /**
     * Only mode 21 yields a track sink, one that keeps nothing; the track id and type are ignored.
     */
    override fun createTrack(i: Int, trackType: Int): TrackSink {
        return when (mode) {
            21 -> EmptyTrackSink()
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Always returns -1 without reading from the input.
     */
    override fun readSample(
        a: SourceInput
    ): Long {
        return -1L
    }

    /**
     * Mode 21 closes silently; every other mode throws UnsupportedOperationException.
     */
    override fun close(
    ) {
        when (mode) {
            21 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun createKeyRequest(
        i: ByteArray,
        list: List<*>,
        i1: Int,
        map: HashMap<*, *>
    ): KeyRequest {
        throw IllegalStateException()
    }

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    /**
     * Follows the same mode 21 rule as `close`.
     */
    override fun releaseSession(
        resetted_resolver_transforms: Timeline
    ) {
        when (mode) {
            21 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Closing never fails, in any mode.
     */
    override fun closeSession(
        i: ByteArray
    ) {
        return
    }

    override fun createSession(i: ByteArray): Session {
        throw IllegalStateException()
    }

    override fun restoreKeys(
        b: ByteArray,
        bArr2: ByteArray
    ) {
        throw IllegalStateException()
    }

    override fun createEmptyRequest(): Timeline {
        return UnsetTimeline(-9223372036854775807L)
    }

    /**
     * Mode 15 suppresses this debug message.
     */
    override fun logCompressedDiagnostic() {
        when (mode) {
            15 -> return
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    /**
     * Mode 15 suppresses all reporting. Other modes map the code to a label, and codes with no
     * label, such as 9, log an empty message at debug level.
     */
    override fun reportResult(b: Int, b2: Serializable?) {
        when (mode) {
            15 -> return
            else -> {
                val s = when (b) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> "" // Returns an Empty String
                }
                // Codes 6, 7 and 8 are logged at error level, with `b2` attached as the throwable;
                // all others are logged at debug level with no throwable.
                if (b == 6 || b == 7 || b == 8) {
                    Log.e("ProfileInstaller", s, (b2 as Throwable?))
                } else {
                    Log.d("ProfileInstaller", s)
                }
            }
        }
    }

    override fun release() {
    }
}
