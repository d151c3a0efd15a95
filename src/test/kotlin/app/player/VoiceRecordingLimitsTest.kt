/*
 * Checks each of the two recorder limit codes in turn. For each code it starts a fresh
 * SessionHelper recording and feeds the RecorderInfoListener an unknown report first, then the
 * limit, checking isRecording after each.
 */
package app.player

import android.app.Application
import android.media.MediaRecorder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** A voice recording ends when the recorder reports its maximum duration or file size (RecorderInfoListener), and only then. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceRecordingLimitsTest {
    @Test
    fun theMaximumDurationOrFileSizeEndsTheRecordingAndOtherReportsDoNot() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "voice.m4a")
        for (limit in listOf(MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED)) {
            // A new session for each code, since the previous loop's session ends stopped.
            val session = SessionHelper()
            session.startRecording(context, file.path, 30_000, 1_000_000)
            val listener = RecorderInfoListener(session)
            // The recorder argument is null; only the what-code decides whether the session stops.
            listener.onInfo(null, MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN, 0)
            assertTrue(session.isRecording)
            listener.onInfo(null, limit, 0)
            assertFalse(session.isRecording)
        }
    }
}
