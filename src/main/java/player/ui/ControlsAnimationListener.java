package player.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The start and end of ControllerVisibility's hide animations: each moves the state to 3
 * (animating the hide), then kind 0 (main bar hidden) to 1 (only the progress shows) and kinds 1
 * and 2 (progress or all bars hidden) to 2 (none shows); a show that waited runs after.
 */
public final class ControlsAnimationListener extends AnimatorListenerAdapter {
  public final ControllerVisibility owner;
  public final ControllerView controller;
  public final int kind;

  public ControlsAnimationListener(ControllerVisibility owner, ControllerView controller, int kind) {
    this.owner = owner;
    this.controller = controller;
    this.kind = kind;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    this.owner.setState(3);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ControllerVisibility visibility = this.owner;
    visibility.setState(this.kind == 0 ? 1 : 2);
    if (visibility.finishPending) {
      this.controller.post(visibility.primaryRunnable);
      visibility.finishPending = false;
    }
  }
}
