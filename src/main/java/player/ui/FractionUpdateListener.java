package player.ui;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Follows an animator's value: kinds 0 and 3 fade the play button and the top and center controls
 * to it, kinds 1 and 2 slide the settings panel in or out by it (setTransitionFraction).
 */
public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ControllerVisibility owner;
  public final int kind;

  public FractionUpdateListener(ControllerVisibility owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float value = (Float) animation.getAnimatedValue();
    ControllerVisibility visibility = this.owner;
    if (this.kind == 1 || this.kind == 2) {
      visibility.setTransitionFraction(value);
      return;
    }
    for (View view : new View[] {visibility.playButton, visibility.topControls, visibility.centerControls}) {
      if (view != null) {
        view.setAlpha(value);
      }
    }
  }
}
