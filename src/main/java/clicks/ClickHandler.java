package clicks;

import android.view.View;
import player.ui.ControllerVisibility;

/**
 * A click on a player controller's button; kind 8 is the settings panel's close buttons: the inside
 * one slides the panel in (fadeInAnimator), the outside one out (fadeOutAnimator), and the hide
 * timer starts again.
 */
public final class ClickHandler implements View.OnClickListener {
  public final ControllerVisibility owner;
  public final int kind;

  public ClickHandler(ControllerVisibility owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    ControllerVisibility visibility = this.owner;
    visibility.scheduleHide();
    if (view.getId() == com.ixvinia.app.R.id.exo_settings_close_inside) {
      visibility.fadeInAnimator.start();
    } else if (view.getId() == com.ixvinia.app.R.id.exo_settings_close_outside) {
      visibility.fadeOutAnimator.start();
    }
  }
}
