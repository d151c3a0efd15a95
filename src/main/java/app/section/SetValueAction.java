package app.section;

import runtime.MutableState;

import app.balance.Chain;

import functions.Callback;

import util.Unit;

/**
 * Callback that writes one captured Chain into a MutableState.
 */
public final class SetValueAction implements Callback {
  public SetValueAction(Chain accountValue, MutableState accountValue2$delegate, int i) {
    this.kind = i;
    this.value = accountValue;
    this.state = accountValue2$delegate;
  }

  /**
   * Every kind stores the same captured Chain, so kind does not change the effect.
   */
  @Override public final Object invoke() {
    switch (kind) {
      case 0 -> {
        state.setValue(value);
      }
      default -> {
        state.setValue(value);
      }
    }
    return Unit.INSTANCE;
  }

  public final int kind;
  public final Chain value;
  public final MutableState state;
}
