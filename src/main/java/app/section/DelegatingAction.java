package app.section;

import functions.Callback;

import util.Unit;

public final class DelegatingAction implements Callback {
  public DelegatingAction(Callback callback, int i) {
    this.kind = i;
    this.action = callback;
  }

  /**
   * Every kind invokes the wrapped callback once and returns Unit.
   */
  @Override public final Object invoke() {
    switch (kind) {
      case 0 -> {
        action.invoke();
      }
      case 1 -> {
        action.invoke();
      }
      default -> {
        action.invoke();
      }
    }
    return Unit.INSTANCE;
  }

  public final int kind;
  public final Callback action;
}
