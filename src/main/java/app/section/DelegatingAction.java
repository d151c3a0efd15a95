/*
 * Wraps a no-argument callback: each invoke calls it exactly once and returns Unit. Kind 0, kind 1
 * and any other kind run the same call.
 */
package app.section;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelegatingAction implements Function0 {
  public DelegatingAction(Function0 callback, int i) {
    this.kind = i;
    this.action = callback;
  }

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
  public final Function0 action;
}
