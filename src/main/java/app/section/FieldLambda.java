/*
 * Writes a Boolean into one captured MutableState, chosen by kind, and returns Unit. Kinds 0 and 1
 * clear the flag through the dev-mode and wallet-reveal setters in SettingsScreenKt. Kind 2 writes
 * false directly, and any other kind writes true.
 */
package app.section;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FieldLambda implements Function0 {
  public FieldLambda(MutableState e, int i) {
    this.kind = i;
    this.flag = e;
  }

  /** The wallet settings' picker row (app.chat.ui.ModalContentLambda4 kind 9): a tap opens the picker ([state] set). */
  public FieldLambda(app.balance.ItemCatalog catalog, kotlin.jvm.functions.Function1 onSelect, MutableState state, int i) {
    this(state, i);
  }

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
        // Kind 3 or any value outside 0–2 lands here and sets the captured flag to true. It writes
        // to the flag, not to the shared phraseDialogVisible state.
        MutableState intState = SettingsScreenKt.phraseDialogVisible;
        Boolean valueOf2 = Boolean.valueOf(true);
        flag.setValue(valueOf2);
      }
    }
    return unit;
  }

  public final int kind;
  public final MutableState flag;
}
