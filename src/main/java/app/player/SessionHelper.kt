package app.player

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock

/**
 * Records a voice message into a file with MediaRecorder. The recorder's own limits (the maximum
 * duration and file size given to start) end the recording through RecorderInfoListener.
 */
class SessionHelper {
    private var recorder: MediaRecorder? = null
    private var startedAt = 0L

    /** Whether a recording runs now. */
    val isRecording: Boolean get() = recorder != null

    /** How long the running recording has recorded, in milliseconds (0 when none runs). */
    val elapsedMs: Long get() = if (recorder != null) SystemClock.elapsedRealtime() - startedAt else 0L

    /** Starts recording the microphone into path (AAC in an MP4 file), up to maxDurationMs and maxFileSize bytes. */
    fun startRecording(context: Context, path: String, maxDurationMs: Int, maxFileSize: Long) {
        stopRecording()
        @Suppress("DEPRECATION")
        val mr = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()
        mr.setAudioSource(MediaRecorder.AudioSource.MIC)
        mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mr.setOutputFile(path)
        mr.setMaxDuration(maxDurationMs)
        mr.setMaxFileSize(maxFileSize)
        mr.setOnInfoListener(RecorderInfoListener(this))
        try {
            mr.prepare()
            mr.start()
        } catch (e: Throwable) {
            mr.release()
            throw e
        }
        recorder = mr
        startedAt = SystemClock.elapsedRealtime()
    }

    /** Stops the recording and frees the recorder; the recorded length in milliseconds (0 when none ran). */
    fun stopRecording(): Long {
        val mr = recorder ?: return 0L
        recorder = null
        try {
            mr.stop()
        } catch (e: RuntimeException) {
            // stop() throws when nothing was recorded yet; the file is then empty.
        } finally {
            mr.release()
        }
        return SystemClock.elapsedRealtime() - startedAt
    }
}
