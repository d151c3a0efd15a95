package player.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.google.android.exoplayer2.ui.SubtitleView;
import playback.Player;
import playback.PlayerImpl;

/**
 * media3's player view: the video's surface, a shutter over it until the first frame shows, the
 * subtitles, a buffering wheel and the controls (ControllerView), which a click shows or hides;
 * PlayerEventHandler tells it of the player's changes.
 */
public class PlayerView extends FrameLayout {
  public final SurfaceView surfaceView;
  public final View shutterView;
  public final SubtitleView subtitleView;
  public final ProgressBar bufferingView;
  public final ControllerView controller;
  public final PlayerEventHandler componentListener;
  public Player player;
  /** Whether the controls show at all, and whether they show by themselves when the player changes. */
  public boolean useController = true;
  public boolean controllerAutoShow = true;
  /** The rotation (degrees) that a TextureView surface is drawn at. */
  public int textureTransform;
  /** Run when the controls show or hide (null: nothing). */
  public Runnable controllerVisibilityListener;

  public PlayerView(Context context) {
    super(context);
    componentListener = new PlayerEventHandler(this);
    surfaceView = new SurfaceView(context);
    addView(surfaceView);
    shutterView = new View(context);
    shutterView.setBackgroundColor(Color.BLACK);
    addView(shutterView);
    subtitleView = new SubtitleView(context);
    addView(subtitleView);
    bufferingView = new ProgressBar(context);
    bufferingView.setVisibility(View.GONE);
    addView(bufferingView);
    controller = new ControllerView(context);
    controller.listeners.add(componentListener);
    addView(controller);
    surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        if (player instanceof PlayerImpl) {
          ((PlayerImpl) player).mediaPlayer.setDisplay(holder);
        }
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        if (player instanceof PlayerImpl) {
          ((PlayerImpl) player).mediaPlayer.setDisplay(null);
        }
      }
    });
    setOnClickListener(componentListener);
  }

  /** Shows [player]'s video here, with the controls driving it. */
  public void setPlayer(Player player) {
    if (this.player != null) {
      this.player.removeListener(componentListener);
      if (this.player instanceof PlayerImpl) {
        try {
          ((PlayerImpl) this.player).mediaPlayer.setDisplay(null);
        } catch (IllegalStateException released) {
          // A released player shows nothing anyway.
        }
      }
    }
    this.player = player;
    Surface surface = surfaceView.getHolder().getSurface();
    if (player instanceof PlayerImpl && surface != null && surface.isValid()) {
      ((PlayerImpl) player).mediaPlayer.setDisplay(surfaceView.getHolder());
    }
    if (player != null) {
      player.addListener(componentListener);
    }
    controller.setPlayer(player);
    shutterView.setVisibility(View.VISIBLE);
    updateSubtitle(false);
    resetIdleTimeout();
    if (shouldShowControls() && controllerAutoShow) {
      controller.show();
    } else {
      setControllerVisibility(false);
    }
  }

  /** Whether the controls can show: wanted, and a player is set. */
  public boolean shouldShowControls() {
    return useController && player != null;
  }

  /** Shows or hides the controls. */
  public void setControllerVisibility(boolean show) {
    if (show) {
      controller.show();
    } else {
      controller.hide();
    }
  }

  /** A click: hides the controls when all show, else shows them. */
  public void toggleControllerVisibility() {
    if (!shouldShowControls()) {
      return;
    }
    setControllerVisibility(!controller.isFullyVisible());
  }

  /** The screen stays on while the video plays, so its idle timeout doesn't turn it off. */
  public void resetIdleTimeout() {
    setKeepScreenOn(player != null && player.isPlaying());
  }

  /** The buffering wheel shows only while the player buffers (state 2). */
  public void clearBufferingState() {
    boolean buffering = player instanceof PlayerImpl && ((PlayerImpl) player).getPlaybackState() == 2;
    bufferingView.setVisibility(buffering ? View.VISIBLE : View.GONE);
  }

  /** The media changed: its subtitles are cleared unless [keepCues]. */
  public void updateSubtitle(boolean keepCues) {
    if (!keepCues) {
      subtitleView.setCues(null);
    }
  }

  /** The video's size is known: the shutter and the buffering wheel go. */
  public void hideNotice() {
    shutterView.setVisibility(View.INVISIBLE);
    bufferingView.setVisibility(View.GONE);
  }

  /** The controls showed or hid: the listener hears it. */
  public void onControllerVisibilityChanged() {
    Runnable listener = controllerVisibilityListener;
    if (listener != null) {
      listener.run();
    }
  }

  /** Draws [view] turned by [rotation] degrees, scaled back into its bounds. */
  public static void applyTextureTransform(TextureView view, int rotation) {
    Matrix matrix = new Matrix();
    float width = view.getWidth();
    float height = view.getHeight();
    if (width != 0 && height != 0 && rotation != 0) {
      float pivotX = width / 2;
      float pivotY = height / 2;
      matrix.postRotate(rotation, pivotX, pivotY);
      RectF rotated = new RectF();
      matrix.mapRect(rotated, new RectF(0, 0, width, height));
      matrix.postScale(width / rotated.width(), height / rotated.height(), pivotX, pivotY);
    }
    view.setTransform(matrix);
  }
}
