/*
 * Stops the SessionHelper's recording when the MediaRecorder reports that a recording limit was
 * reached.
 */
package app.player;

import android.media.MediaRecorder;

public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final /* synthetic */ SessionHelper this$0;

    public RecorderInfoListener(SessionHelper sessionHelper) {
        this.this$0 = sessionHelper;
    }

    @Override // android.media.MediaRecorder.OnInfoListener
    public final void onInfo(MediaRecorder mediaRecorder, int i, int i2) {
        // 800 and 801 are MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED and
        // MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED. Other info codes are ignored.
        if (i == 800 || i == 801) {
            this.this$0.stopRecording();
        }
    }
}
