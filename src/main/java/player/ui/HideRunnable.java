package player.ui;

/**
 * A step of ControllerVisibility that runs later on the controller's thread: kind 0 shows all bars,
 * 3 hides all bars, 4 hides the progress bar, 5 hides the main bar (then the progress bar after
 * 2000 ms), 6 hides the controller at once.
 */
public final class HideRunnable implements Runnable {
  public final ControllerVisibility owner;
  public final int kind;

  public HideRunnable(ControllerVisibility owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void run() {
    ControllerVisibility visibility = this.owner;
    switch (this.kind) {
      case 0:
        visibility.toggleVisibility();
        break;
      case 3:
        visibility.collapseAnimation.start();
        break;
      case 4:
        visibility.shiftAnimation.start();
        break;
      case 5:
        visibility.hideAnimation.start();
        visibility.postDelayedIfValid(visibility.hideAfterDefault, 2000L);
        break;
      default:
        visibility.setState(2);
        break;
    }
  }
}
