package app.section;

import runtime.IntState;

import functions.Callback;

import util.Unit;

/**
 * Kind 0, 1 and 2 each clear the flag; any other kind sets it to true.
 */
public final class FieldLambda implements Callback {
  public FieldLambda(IntState e, int i) {
    this.kind = i;
    this.flag = e;
  }

  /**
   * Each branch returns Unit after changing exactly one flag.
   */
  @Override public final Object invoke() {
    Unit unit;
    switch (kind) {
      case 0 -> {
        unit = Unit.INSTANCE;
        SettingsScreenKt.setDevModeEnabled(flag, false);
      }
      case 1 -> {
        unit = Unit.INSTANCE;
        SettingsScreenKt.setWalletRevealed(flag, false);
      }
      case 2 -> {
        unit = Unit.INSTANCE;
        Boolean valueOf = Boolean.valueOf(false);
        flag.setValue(valueOf);
      }
      default -> {
        unit = Unit.INSTANCE;
        IntState intState = SettingsScreenKt.phraseDialogVisible;
        Boolean valueOf2 = Boolean.valueOf(true);
        flag.setValue(valueOf2);
      }
    }
    return unit;
  }

  public final int kind;
  public final IntState flag;
}
