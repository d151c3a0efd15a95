package player.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The start and end of ControllerVisibility's animations: kind 0 (fade out) leaves the faded
 * controls INVISIBLE, kind 1 (fade in) makes them VISIBLE first, kinds 2 and 3 (show, expand) move
 * the state through 4 (animating) to 0 (all shown) and run a show that waited, kind 4 opens the
 * settings panel over the basic controls and kind 5 closes it.
 */
public final class AnimationStateListener extends AnimatorListenerAdapter {
  public final ControllerVisibility owner;
  public final int kind;

  public AnimationStateListener(ControllerVisibility owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    ControllerVisibility visibility = this.owner;
    switch (this.kind) {
      case 1:
        show(visibility.playButton);
        show(visibility.topControls);
        if (visibility.hideButtons) {
          show(visibility.centerControls);
        }
        break;
      case 2:
      case 3:
        visibility.setState(4);
        break;
      case 4: {
        View panel = visibility.slidingView;
        if (panel != null) {
          panel.setVisibility(View.VISIBLE);
          panel.setTranslationX(panel.getWidth());
          panel.scrollTo(panel.getWidth(), 0);
        }
        break;
      }
      case 5:
        show(visibility.fadeView);
        break;
      default:
        break;
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ControllerVisibility visibility = this.owner;
    switch (this.kind) {
      case 0:
        hide(visibility.playButton);
        hide(visibility.topControls);
        hide(visibility.centerControls);
        break;
      case 2:
      case 3:
        visibility.setState(0);
        if (visibility.finishPending) {
          visibility.controller.post(visibility.primaryRunnable);
          visibility.finishPending = false;
        }
        break;
      case 4:
        hide(visibility.fadeView);
        break;
      case 5:
        hide(visibility.slidingView);
        break;
      default:
        break;
    }
  }

  private static void show(View view) {
    if (view != null) {
      view.setVisibility(View.VISIBLE);
    }
  }

  private static void hide(View view) {
    if (view != null) {
      view.setVisibility(View.INVISIBLE);
    }
  }
}
