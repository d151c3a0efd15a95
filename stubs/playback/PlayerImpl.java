// Stand-in for androidx.media3:media3-exoplayer's ExoPlayerImpl (not served): the player, here on
// Android's MediaPlayer (one prepared file); only the members that player/ui calls.
package playback;

import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import video.PlaybackStatus;

/** Plays [mediaPlayer]'s file and tells its listeners of the changes. */
public final class PlayerImpl extends PlayerCommands {
  public final MediaPlayer mediaPlayer;
  private final List<PlayerListener> listeners = new ArrayList<>();
  private final Object periodUid = new Object();
  private boolean ended;

  public PlayerImpl(MediaPlayer mediaPlayer) {
    this.mediaPlayer = mediaPlayer;
    mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
      for (PlayerListener listener : new ArrayList<>(listeners)) listener.onPlaybackStatusChanged(new PlaybackStatus(width, height));
    });
    mediaPlayer.setOnInfoListener((mp, what, extra) -> {
      if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
        for (PlayerListener listener : new ArrayList<>(listeners)) listener.onRenderedFirstFrame();
      }
      return false;
    });
  }

  /** The timeline (17) and the tracks (30) can be read; play and pause (1) taken. */
  @Override
  public boolean isCommandAvailable(int command) {
    return command == 1 || command == 17 || command == 30;
  }

  /** The one file as one period in one window. */
  public MediaSourceId getCurrentTimeline() {
    return new MediaSourceId(Collections.singletonList(periodUid), Collections.singletonList((long) mediaPlayer.getDuration()));
  }

  /** The file's tracks, as the framework player lists them. */
  public Tracks getCurrentTrackGroups() {
    MediaPlayer.TrackInfo[] infos;
    try {
      infos = mediaPlayer.getTrackInfo();
    } catch (RuntimeException e) {
      infos = new MediaPlayer.TrackInfo[0];
    }
    return new Tracks(infos == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList((Object[]) infos)));
  }

  public int getCurrentMediaItemIndex() {
    return 0;
  }

  public int getCurrentWindowIndex() {
    return getCurrentMediaItemIndex();
  }

  /** 3 (ready) while the file is open, 4 (ended) once it played to its end. */
  public int getPlaybackState() {
    return ended ? 4 : 3;
  }

  @Override
  public void play() {
    ended = false;
    mediaPlayer.setOnCompletionListener(mp -> { ended = true; changed(); });
    mediaPlayer.start();
    changed();
  }

  @Override
  public void pause() {
    if (mediaPlayer.isPlaying()) mediaPlayer.pause();
    changed();
  }

  @Override
  public boolean isPlaying() {
    return mediaPlayer.isPlaying();
  }

  @Override
  public void addListener(PlayerListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(PlayerListener listener) {
    listeners.remove(listener);
  }

  /** Tells the listeners that it plays or stopped (media3's events 4, play state, and 7, is playing). */
  private void changed() {
    boolean playing = mediaPlayer.isPlaying();
    int state = getPlaybackState();
    for (PlayerListener listener : new ArrayList<>(listeners)) {
      listener.onPlayerStateChanged(state, playing);
      listener.onPlaybackStateChanged(state);
      listener.onEvents(new PlayerEvents(this, new HashSet<>(Arrays.asList(4, 7))));
    }
  }
}
