/*
 * Writes the captured Chain value into the captured MutableState and returns Unit. Kind is stored,
 * but both branches do the same write, so every kind behaves alike.
 */
package app.section;

import androidx.compose.runtime.MutableState;

import app.balance.Chain;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SetValueAction implements Function0 {
  public SetValueAction(Chain accountValue, MutableState accountValue2$delegate, int i) {
    this.kind = i;
    this.value = accountValue;
    this.state = accountValue2$delegate;
  }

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
