/*
 * Relays player and view callbacks to one PlayerView. Player events keep subtitles in step with
 * the current period. Player and playback state changes reset the idle timeout and either
 * reschedule or hide the controller. Cues go to the subtitle view, clicks toggle the controller,
 * and layout changes reapply the texture transform. lastPeriodUid remembers the period seen while
 * track groups were present, so onEvents can tell whether playback stays in that window.
 */
package player.ui;

import playback.MediaSourceId;
import playback.PeriodInfo;
import playback.Player;
import playback.PlayerCommands;
import playback.PlayerEvents;
import playback.PlayerImpl;
import playback.PlayerListener;
import playback.PositionInfo;

import video.PlaybackStatus;

import android.view.TextureView;
import android.view.View;

import com.google.android.exoplayer2.ui.SubtitleView;

import cues.CueGroup;

public final class PlayerEventHandler implements PlayerListener, View.OnLayoutChangeListener, View.OnClickListener, ControlsListener, CueListener {
  public Object lastPeriodUid;
  public final PeriodInfo periodWindow;
  public final PlayerView playerView;

  public PlayerEventHandler(PlayerView view) {
    this.playerView = view;
    this.periodWindow = new PeriodInfo();
  }

  @Override
  public final void onEvents(PlayerEvents events) {
    PlayerView pv = this.playerView;
    Player player = pv.player;
    // The player must be set; getClass throws NullPointerException on null.
    player.getClass();
    PlayerCommands handler = (PlayerCommands) player;
    // Without command 17 the timeline is treated as empty, which clears lastPeriodUid and
    // refreshes subtitles.
    MediaSourceId timeline = handler.isCommandAvailable(17) ? ((PlayerImpl) player).getCurrentTimeline() : MediaSourceId.EMPTY;
    if (timeline.isEmpty()) {
      this.lastPeriodUid = null;
      pv.updateSubtitle(false);
      return;
    }

    boolean isCommandAvailable = handler.isCommandAvailable(30);
    PeriodInfo periodWindow = this.periodWindow;
    if (isCommandAvailable) {
      PlayerImpl impl = (PlayerImpl) player;
      // With command 30 available and non-empty track groups, the current media item's period uid
      // is recorded and subtitles refresh.
      if (!impl.getCurrentTrackGroups().groups.isEmpty()) {
        this.lastPeriodUid = timeline.getPeriod(impl.getCurrentMediaItemIndex(), periodWindow, true).uid;
        pv.updateSubtitle(false);
        return;
      }
    }

    // Otherwise the remembered uid is kept only while its period still exists and its window is
    // the current window; then the method returns without a refresh. A missing or stale uid is
    // cleared before updateSubtitle.
    Object uid = this.lastPeriodUid;
    if (uid != null) {
      int index = timeline.getIndexOfPeriod(uid);
      if (index != -1) {
        int windowIndex = timeline.getPeriod(index, periodWindow, false).windowIndex;
        if (((PlayerImpl) player).getCurrentWindowIndex() == windowIndex) {
          return;
        }
      }
      this.lastPeriodUid = null;
    }

    pv.updateSubtitle(false);
  }

  @Override
  public final void onCues(CueGroup cueGroup) {
    SubtitleView subtitleView = this.playerView.subtitleView;
    if (subtitleView != null) {
      subtitleView.setCues(cueGroup.cues);
    }
  }

  @Override
  public final void onPlayerStateChanged(int state, boolean playWhenReady) {
    PlayerView pv = this.playerView;
    pv.resetIdleTimeout();
    if (pv.shouldShowControls() && pv.controllerAutoShow) {
      ControllerView controller = pv.controller;
      if (controller != null) {
        controller.scheduleHide();
      }
    } else {
      pv.setControllerVisibility(false);
    }
  }

  @Override
  public final void onPlaybackStateChanged(int playbackState) {
    PlayerView pv = this.playerView;
    pv.resetIdleTimeout();
    // Unlike onPlayerStateChanged, this also clears the buffering state before the same
    // show-or-hide choice.
    pv.clearBufferingState();
    if (pv.shouldShowControls() && pv.controllerAutoShow) {
      ControllerView controller = pv.controller;
      if (controller != null) {
        controller.scheduleHide();
      }
    } else {
      pv.setControllerVisibility(false);
    }
  }

  @Override
  public final void onClick(View view) {
    this.playerView.toggleControllerVisibility();
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    PlayerView.applyTextureTransform((TextureView) v, this.playerView.textureTransform);
  }

  @Override
  public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    PlayerView pv = this.playerView;
    // Discontinuities only reschedule the hide; unlike the state callbacks, they never hide the
    // controller.
    if (pv.shouldShowControls() && pv.controllerAutoShow) {
      ControllerView controller = pv.controller;
      if (controller != null) {
        controller.scheduleHide();
      }
    }
  }

  @Override
  public final void onRenderedFirstFrame() {
    View shutterView = this.playerView.shutterView;
    if (shutterView != null) {
      // The shutter becomes INVISIBLE once the first frame is rendered.
      shutterView.setVisibility(4);
    }
  }

  @Override
  public final void onPlaybackStatusChanged(PlaybackStatus status) {
    // The notice is hidden only for a known status, while a player is set and its playback state
    // is not 1.
    if (!status.equals(PlaybackStatus.UNKNOWN)) {
      PlayerView pv = this.playerView;
      Player player = pv.player;
      if (player != null && ((PlayerImpl) player).getPlaybackState() != 1) {
        pv.hideNotice();
      }
    }
  }
}
