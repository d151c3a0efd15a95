package player.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.concurrent.CopyOnWriteArrayList;
import playback.Player;
import playback.PlayerEvents;
import playback.PlayerListener;

/**
 * media3's player controls over a video: the play/pause button in the center, the time and the
 * progress at the bottom, a settings panel that slides in; ControllerVisibility shows and hides
 * them, and hides them again after getShowTimeoutMs() without a touch.
 */
public class ControllerView extends FrameLayout {
  /** Told when the controls show or hide (the player view's PlayerEventHandler). */
  public final CopyOnWriteArrayList<ControlsListener> listeners = new CopyOnWriteArrayList<>();
  public final Button playPauseButton;
  public final TextView timeView;
  public final ProgressBar progressBar;
  public final ControllerVisibility controlsVisibility;
  public Player player;
  public int showTimeoutMs = 5000;
  private final PlayerListener playerListener = new PlayerListener() {
    @Override
    public void onEvents(PlayerEvents events) {
      update();
    }
  };

  public ControllerView(Context context) {
    super(context);
    LinearLayout center = group(context, R.id.center_controls, Gravity.CENTER);
    playPauseButton = new Button(context);
    playPauseButton.setId(R.id.play_pause_button);
    playPauseButton.setOnClickListener(v -> togglePlayback());
    center.addView(playPauseButton);
    addView(group(context, R.id.top_controls, Gravity.TOP), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    progressBar.setId(R.id.progress_bar);
    int barHeight = (int) getResources().getDimension(R.dimen.exo_styled_bottom_bar_height);
    addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.exo_styled_progress_bar_height), Gravity.BOTTOM));
    ((LayoutParams) progressBar.getLayoutParams()).bottomMargin = barHeight;
    LinearLayout bottomBar = group(context, R.id.bottom_bar, Gravity.CENTER_VERTICAL);
    LinearLayout overlay = group(context, R.id.controls_overlay, Gravity.CENTER_VERTICAL);
    timeView = new TextView(context);
    timeView.setTextColor(Color.WHITE);
    overlay.addView(timeView);
    LinearLayout basic = group(context, R.id.fade_overlay, Gravity.END);
    basic.addView(button(context, R.id.exo_settings_close_inside, "⋮"));
    LinearLayout right = group(context, R.id.right_controls, Gravity.END);
    right.addView(button(context, R.id.exo_settings_close_outside, "‹"));
    LinearLayout panel = group(context, R.id.settings_panel, Gravity.END);
    panel.setVisibility(View.INVISIBLE);
    panel.addView(right);
    bottomBar.addView(overlay);
    bottomBar.addView(basic, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    bottomBar.addView(panel);
    addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));
    controlsVisibility = new ControllerVisibility(this);
    addOnLayoutChangeListener(controlsVisibility.updateRunnable);
    update();
  }

  /** How long the controls stay without a touch before they hide (0 or less: they stay). */
  public int getShowTimeoutMs() {
    return showTimeoutMs;
  }

  /** Starts the hide timer again. */
  public void scheduleHide() {
    controlsVisibility.scheduleHide();
  }

  /** Whether every bar shows. */
  public boolean isFullyVisible() {
    return getVisibility() == View.VISIBLE && controlsVisibility.state == 0;
  }

  /** Shows the controls (all bars), then hides them after the timeout. */
  public void show() {
    if (getVisibility() != View.VISIBLE) {
      setVisibility(View.VISIBLE);
      update();
    }
    controlsVisibility.toggleVisibility();
  }

  /** Hides the controls: at once when not animated, else the progress bar or all bars. */
  public void hide() {
    int state = controlsVisibility.state;
    if (state == 2 || state == 3) {
      return;
    }
    controlsVisibility.cancelHideCallbacks();
    if (!controlsVisibility.isInteractive) {
      controlsVisibility.hideAfterTimeoutLong.run();
    } else if (state == 1) {
      controlsVisibility.hideAfterDefault.run();
    } else {
      controlsVisibility.secondaryRunnable.run();
    }
  }

  /** The player that the controls drive. */
  public void setPlayer(Player player) {
    if (this.player != null) {
      this.player.removeListener(playerListener);
    }
    this.player = player;
    if (player != null) {
      player.addListener(playerListener);
    }
    update();
  }

  /** Plays or pauses the player, and starts the hide timer again. */
  public void togglePlayback() {
    Player player = this.player;
    if (player == null) {
      return;
    }
    if (player.isPlaying()) {
      player.pause();
    } else {
      player.play();
    }
    update();
    scheduleHide();
  }

  /** Sets the play/pause button to what a click does now. */
  public void update() {
    boolean playing = player != null && player.isPlaying();
    playPauseButton.setText(playing ? "❚❚" : "▶");
    playPauseButton.setContentDescription(getResources().getString(playing ? R.string.exo_controls_pause_description : R.string.exo_controls_play_description));
    playPauseButton.setEnabled(player != null);
    if (!controlsVisibility.isVisibleView(playPauseButton)) {
      controlsVisibility.updateViewVisibility(playPauseButton, true);
    }
  }

  private static LinearLayout group(Context context, int id, int gravity) {
    LinearLayout group = new LinearLayout(context);
    group.setId(id);
    group.setGravity(gravity);
    return group;
  }

  private static Button button(Context context, int id, String text) {
    Button button = new Button(context);
    button.setId(id);
    button.setText(text);
    return button;
  }
}
