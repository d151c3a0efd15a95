package progress;

import android.view.View;
import java.util.ArrayList;
import player.ui.ControllerVisibility;

/**
 * Follows a player controller's layout (kind 4): when it gets narrower than its time view and
 * settings button need, the animated controls hide (ControllerVisibility.hideButtons), and back
 * when it is wide again; the shown controls are set again after the change.
 */
public final class ProgressUpdater implements View.OnLayoutChangeListener {
  public final ControllerVisibility owner;
  public final int kind;

  public ProgressUpdater(ControllerVisibility owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    ControllerVisibility visibility = this.owner;
    int width = right - left - v.getPaddingLeft() - v.getPaddingRight();
    int needed = Math.max(ControllerVisibility.measureWidthWithMargins(visibility.centerControls),
        ControllerVisibility.measureWidthWithMargins(visibility.overlay) + ControllerVisibility.measureWidthWithMargins(visibility.closeButton));
    boolean narrow = width > 0 && width <= needed;
    if (narrow == visibility.hideButtons) {
      return;
    }
    visibility.hideButtons = narrow;
    v.post(() -> {
      for (Object view : new ArrayList<Object>(visibility.visibleViews)) {
        visibility.visibleViews.remove(view);
        visibility.updateViewVisibility((View) view, true);
      }
    });
  }
}
