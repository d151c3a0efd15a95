/*
 * Drives showing and hiding of a player controller view. The constructor looks up the controller's
 * child views and builds 250 ms animator sets that slide the progress bar and bottom bar down by a
 * partial or full offset while fading. An integer state records where the controls are.
 * toggleVisibility starts the animation that fits the current state. scheduleHide posts one of the
 * hide runnables after the controller's show timeout. setState hides the whole controller in state
 * 2 and notifies listeners on each change. The runnables, animation listeners and click handlers
 * are all constructed with this object.
 */
package player.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import progress.ProgressUpdater;

import clicks.ClickHandler;

import java.util.ArrayList;
import java.util.Iterator;

public final class ControllerVisibility {
  public boolean finishPending;
  /**
   * When set, updateViewVisibility makes animated controls INVISIBLE instead of VISIBLE, so they
   * keep their layout space.
   */
  public boolean hideButtons;
  public final ControllerView controller;
  /**
   * Kind 0 runnable; cancelHideCallbacks does not remove it, unlike the four hide runnables.
   */
  public final HideRunnable primaryRunnable;
  public final HideRunnable secondaryRunnable;
  public final HideRunnable hideAfterDefault;
  public final HideRunnable hideAfterTimeout;
  public final HideRunnable hideAfterTimeoutLong;
  public final ProgressUpdater updateRunnable;
  public final View playButton;
  public final ViewGroup topControls;
  public final ViewGroup centerControls;
  public final ViewGroup bottomBar;
  public final ViewGroup overlay;
  public final View progressView;
  public final ViewGroup fadeView;
  public final ViewGroup rightControls;
  public final ViewGroup slidingView;
  public final View closeButton;
  public final AnimatorSet collapseAnimation;
  public final AnimatorSet shiftAnimation;
  public final AnimatorSet hideAnimation;
  public final AnimatorSet expandAnimation;
  public final AnimatorSet showAnimation;
  public final ValueAnimator fadeOutAnimator;
  public final ValueAnimator fadeInAnimator;
  /**
   * Views last shown through updateViewVisibility; isVisibleView answers from this list.
   */
  public final ArrayList visibleViews;
  /**
   * State code, starting at 0. Here 1 selects the 2000 ms hide delay, 2 hides the whole
   * controller, 3 blocks scheduleHide and makes toggleVisibility only set finishPending, and 4
   * makes toggleVisibility do nothing.
   */
  public int state = 0;
  /**
   * When false, toggleVisibility resets the state to 0 and scheduleHide always uses
   * hideAfterTimeoutLong.
   */
  public boolean isInteractive = true;

  public ControllerVisibility(ControllerView controller) {
    this.controller = controller;
    this.primaryRunnable = new HideRunnable(this, 0);
    this.secondaryRunnable = new HideRunnable(this, 3);
    this.hideAfterDefault = new HideRunnable(this, 4);
    this.hideAfterTimeout = new HideRunnable(this, 5);
    this.hideAfterTimeoutLong = new HideRunnable(this, 6);
    this.updateRunnable = new ProgressUpdater(this, 4);
    this.visibleViews = new ArrayList();
    this.playButton = controller.findViewById(R.id.play_pause_button);
    this.topControls = (ViewGroup) controller.findViewById(R.id.top_controls);
    this.centerControls = (ViewGroup) controller.findViewById(R.id.center_controls);
    this.bottomBar = (ViewGroup) controller.findViewById(R.id.bottom_bar);
    this.overlay = (ViewGroup) controller.findViewById(R.id.controls_overlay);
    this.progressView = controller.findViewById(R.id.progress_bar);
    this.fadeView = (ViewGroup) controller.findViewById(R.id.fade_overlay);
    this.rightControls = (ViewGroup) controller.findViewById(R.id.right_controls);
    this.slidingView = (ViewGroup) controller.findViewById(R.id.settings_panel);
    View findViewById = controller.findViewById(R.id.exo_settings_close_inside);
    View findViewById2 = controller.findViewById(R.id.exo_settings_close_outside);
    this.closeButton = findViewById;
    // Both close buttons get the same kind 8 click handler, but only when both exist. closeButton
    // keeps the inside one even if the outside one is missing.
    if (findViewById != null && findViewById2 != null) {
      findViewById.setOnClickListener(new ClickHandler(this, 8));
      findViewById2.setOnClickListener(new ClickHandler(this, 8));
    }
    // Fade-out fraction animator (1 to 0), played by both hideAnimation and collapseAnimation, so
    // its kind 3 listeners fire for either set.
    ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
    ofFloat.setInterpolator(new LinearInterpolator());
    ofFloat.addUpdateListener(new FractionUpdateListener(this, 3));
    ofFloat.addListener(new AnimationStateListener(this, 0));
    // Fade-in fraction animator (0 to 1), shared the same way by showAnimation and
    // expandAnimation.
    ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
    ofFloat2.setInterpolator(new LinearInterpolator());
    ofFloat2.addUpdateListener(new FractionUpdateListener(this, 0));
    ofFloat2.addListener(new AnimationStateListener(this, 1));
    Resources resources = controller.getResources();
    // The partial offset is bottom bar height minus progress bar height; the full offset is the
    // bottom bar height. For example, with 60 and 4 pixels, dimension is 56 and dimension2 is 60.
    float dimension = resources.getDimension(R.dimen.exo_styled_bottom_bar_height) - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
    float dimension2 = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);
    AnimatorSet animatorSet = new AnimatorSet();
    this.hideAnimation = animatorSet;
    animatorSet.setDuration(250L);
    animatorSet.addListener(new ControlsAnimationListener(this, controller, 0));
    // Hide: progress bar and bottom bar slide from 0 down to the partial offset while fading out.
    animatorSet.play(ofFloat).with(createTranslationYAnimator(progressView, 0.0f, dimension)).with(createTranslationYAnimator(bottomBar, 0.0f, dimension));
    AnimatorSet animatorSet2 = new AnimatorSet();
    this.shiftAnimation = animatorSet2;
    animatorSet2.setDuration(250L);
    animatorSet2.addListener(new ControlsAnimationListener(this, controller, 1));
    // Shift: from the partial offset on to the full offset, with no fraction animator in the set.
    animatorSet2.play(createTranslationYAnimator(progressView, dimension, dimension2)).with(createTranslationYAnimator(bottomBar, dimension, dimension2));
    AnimatorSet animatorSet3 = new AnimatorSet();
    this.collapseAnimation = animatorSet3;
    animatorSet3.setDuration(250L);
    animatorSet3.addListener(new ControlsAnimationListener(this, controller, 2));
    // Collapse: straight from 0 to the full offset, fading out.
    animatorSet3.play(ofFloat).with(createTranslationYAnimator(progressView, 0.0f, dimension2)).with(createTranslationYAnimator(bottomBar, 0.0f, dimension2));
    AnimatorSet animatorSet4 = new AnimatorSet();
    this.showAnimation = animatorSet4;
    animatorSet4.setDuration(250L);
    animatorSet4.addListener(new AnimationStateListener(this, 2));
    // Show reverses hide, moving from the partial offset back to 0. Expand below reverses
    // collapse, moving from the full offset.
    animatorSet4.play(ofFloat2).with(createTranslationYAnimator(progressView, dimension, 0.0f)).with(createTranslationYAnimator(bottomBar, dimension, 0.0f));
    AnimatorSet animatorSet5 = new AnimatorSet();
    this.expandAnimation = animatorSet5;
    animatorSet5.setDuration(250L);
    animatorSet5.addListener(new AnimationStateListener(this, 3));
    animatorSet5.play(ofFloat2).with(createTranslationYAnimator(progressView, dimension2, 0.0f)).with(createTranslationYAnimator(bottomBar, dimension2, 0.0f));
    // These two fade animators stand alone, outside any set, with their own 250 ms duration and no
    // interpolator set here.
    ValueAnimator ofFloat3 = ValueAnimator.ofFloat(0.0f, 1.0f);
    ofFloat3.setDuration(250L);
    ofFloat3.addUpdateListener(new FractionUpdateListener(this, 1));
    ofFloat3.addListener(new AnimationStateListener(this, 4));
    this.fadeInAnimator = ofFloat3;
    ValueAnimator ofFloat4 = ValueAnimator.ofFloat(1.0f, 0.0f);
    ofFloat4.setDuration(250L);
    ofFloat4.addUpdateListener(new FractionUpdateListener(this, 2));
    ofFloat4.addListener(new AnimationStateListener(this, 5));
    this.fadeOutAnimator = ofFloat4;
  }

  /**
   * Returns 0 for null. Margins are added only with MarginLayoutParams. For example, width 100
   * with 8 px left and right margins gives 116.
   */
  public static int measureWidthWithMargins(View view) {
    if (view == null) {
      return 0;
    }
    int width = view.getWidth();
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    return layoutParams instanceof ViewGroup.MarginLayoutParams ? width + ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin : width;
  }

  public static ObjectAnimator createTranslationYAnimator(View view, float f, float f2) {
    return ObjectAnimator.ofFloat(view, "translationY", new float[] {f, f2});
  }

  /**
   * True for the bottom bar and the volume, subtitle, audio-track, speed, fullscreen and
   * aspect-ratio controls, the views hideButtons keeps invisible.
   */
  public static boolean isAnimatedControl(View view) {
    int id = view.getId();
    return id == R.id.bottom_bar
        || id == R.id.exo_volume
        || id == R.id.exo_subtitle
        || id == R.id.exo_audio_track
        || id == R.id.exo_speed
        || id == R.id.exo_fullscreen
        || id == R.id.exo_aspect_ratio_button;
  }

  /**
   * Fraction 0 places the sliding panel one full width to the right with overlay and fade views
   * opaque. Fraction 1 places it in position with both transparent. For example, width 300 and
   * fraction 0.25 give translationX 225 (cast to int) and alpha 0.75. Null views are skipped.
   */
  public final void setTransitionFraction(float fraction) {
    ViewGroup viewGroup = this.slidingView;
    if (viewGroup != null) {
      viewGroup.setTranslationX((int) ((1.0f - fraction) * viewGroup.getWidth()));
    }
    ViewGroup viewGroup2 = this.overlay;
    if (viewGroup2 != null) {
      viewGroup2.setAlpha(1.0f - fraction);
    }
    ViewGroup viewGroup3 = this.fadeView;
    if (viewGroup3 != null) {
      viewGroup3.setAlpha(1.0f - fraction);
    }
  }

  public final boolean isVisibleView(View view) {
    return view != null && this.visibleViews.contains(view);
  }

  /**
   * Negative delays are dropped without posting; zero still posts.
   */
  public final void postDelayedIfValid(Runnable runnable, long j) {
    if (j >= 0) {
      this.controller.postDelayed(runnable, j);
    }
  }

  /**
   * Removes the four hide runnables so scheduleHide leaves at most one pending; primaryRunnable
   * stays posted.
   */
  public final void cancelHideCallbacks() {
    ControllerView controller = this.controller;
    controller.removeCallbacks(this.hideAfterTimeoutLong);
    controller.removeCallbacks(this.secondaryRunnable);
    controller.removeCallbacks(this.hideAfterTimeout);
    controller.removeCallbacks(this.hideAfterDefault);
  }

  /**
   * State 3 keeps any existing callbacks. A non-positive timeout leaves nothing pending after the
   * cancel. With timeout 5000: an interactive controller in state 1 posts hideAfterDefault after
   * 2000 ms, and in state 0 posts hideAfterTimeout after 5000 ms. A non-interactive one posts
   * hideAfterTimeoutLong after 5000 ms.
   */
  public final void scheduleHide() {
    if (this.state == 3) {
      return;
    }
    cancelHideCallbacks();
    int i = this.controller.getShowTimeoutMs();
    if (i > 0) {
      if (this.isInteractive) {
        if (state == 1) {
          postDelayedIfValid(this.hideAfterDefault, 2000L);
        } else {
          postDelayedIfValid(this.hideAfterTimeout, i);
        }
      } else {
        postDelayedIfValid(this.hideAfterTimeoutLong, i);
      }
    }
  }

  /**
   * With false, the view becomes GONE and leaves visibleViews. With true, it becomes VISIBLE, or
   * INVISIBLE for an animated control while hideButtons is set, and is added. Null views are
   * ignored.
   */
  public final void updateViewVisibility(View view, boolean z) {
    if (view == null) {
      return;
    }
    ArrayList arrayList = this.visibleViews;
    if (!z) {
      view.setVisibility(8);
      arrayList.remove(view);
    } else {
      if (this.hideButtons && isAnimatedControl(view)) {
        view.setVisibility(4);
      } else {
        view.setVisibility(0);
      }
      arrayList.add(view);
    }
  }

  /**
   * The new state is stored first. Entering 2 makes the controller GONE and leaving 2 makes it
   * VISIBLE; other moves leave its visibility as is. Listeners are told only when the state
   * actually differs.
   */
  public final void setState(int newState) {
    int i = this.state;
    this.state = newState;
    ControllerView controllerView = this.controller;
    if (newState != 2) {
      if (i == 2) {
        controllerView.setVisibility(0);
      }
    } else {
      controllerView.setVisibility(8);
    }
    if (i != newState) {
      // Each listener is cast to PlayerEventHandler, so any other ControlsListener type here
      // throws ClassCastException.
      Iterator it = controllerView.listeners.iterator();
      while (it.hasNext()) {
        ControlsListener listener = (ControlsListener) it.next();
        controllerView.getVisibility();
        ((PlayerEventHandler) listener).playerView.onControllerVisibilityChanged();
      }
    }
  }

  /**
   * Non-interactive: back to state 0, then reschedule. Interactive: state 1 starts showAnimation,
   * 2 starts expandAnimation and 3 only sets finishPending, each followed by a reschedule. State 4
   * returns without rescheduling, and any other state just reschedules. None of these branches
   * calls setState.
   */
  public final void toggleVisibility() {
    if (!this.isInteractive) {
      setState(0);
      scheduleHide();
      return;
    }
    int i = this.state;
    if (i != 1) {
      if (i != 2) {
        if (i != 3) {
          if (i == 4) {
            return;
          }
        } else {
          this.finishPending = true;
        }
      } else {
        this.expandAnimation.start();
      }
    } else {
      this.showAnimation.start();
    }
    scheduleHide();
  }
}
