/*
 * Listens for changes in audio playback configurations. When any active playback reports usage 2,
 * AudioAttributes.USAGE_VOICE_COMMUNICATION, it runs the Action stored in
 * PlaybackCallbackHolder.callback, if one is set, and then resets PlaybackMonitor.
 */
package app.player;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import callbacks.Action;

import java.util.Iterator;
import java.util.List;

public final class PlaybackConfigCallback extends AudioManager.AudioPlaybackCallback {
    @Override // android.media.AudioManager.AudioPlaybackCallback
    public final void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> list) {
        if (list != null && !list.isEmpty()) {
            Iterator<AudioPlaybackConfiguration> it = list.iterator();
            while (it.hasNext()) {
                // Usage 2 is AudioAttributes.USAGE_VOICE_COMMUNICATION. Playback with any other
                // usage is passed over.
                if (it.next().getAudioAttributes().getUsage() == 2) {
                    Action action = PlaybackCallbackHolder.callback;
                    if (action != null) {
                        action.invoke();
                    }
                    PlaybackMonitor.resetPlayback();
                    // Stopping at the first match makes the action and the reset run at most once
                    // per change, even with several voice-communication players.
                    break;
                }
            }
        }
        // Reached for every list, including null or empty ones, so the superclass always sees the
        // change.
        super.onPlaybackConfigChanged(list);
    }
}
