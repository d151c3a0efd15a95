/*
 * Turns on one of two guarded flags, chosen by kind: kind 0 targets dev mode and any other kind
 * targets wallet reveal. When verifyRequired is false, the flag is set at once through the
 * matching SettingsScreenKt setter. Otherwise the flag is left alone here. A VERIFY dialog is
 * shown instead, with the resolved unlock text and a StateSetterLambda wrapping the flag with kind
 * 1 or 2 to match.
 */
package app.section;

import androidx.compose.runtime.MutableState;

import resource.StringResource;

import app.chat.ui.StateSetterLambda;
import app.constants2.ConstantRegistry;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.Unit;

public final class VerifyAction implements Function0 {
  public VerifyAction(boolean requires, MutableState e, Function1 call, int i) {
    this.kind = i;
    this.verifyRequired = requires;
    this.flag = e;
    this.composer = call;
  }

  @Override public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0 -> {
        // With verification required, this method never writes the flag; only the
        // StateSetterLambda handed to showConfirmDialog holds it.
        if (verifyRequired) {
          StringResource stringResource = ConstantRegistry.UNLOCK;
          AppDispatchers appTheme = AppDispatchers.INSTANCE;
          SettingsScreenKt.showConfirmDialog(composer, "VERIFY",
              ResourceResolver.resolve(stringResource), new StateSetterLambda(flag, 1));
        } else {
          // Same setter that FieldLambda kind 0 and ResumeLifecycleObserver use to clear the flag,
          // here called with true.
          SettingsScreenKt.setDevModeEnabled(flag, true);
        }
      }
      default -> {
        if (verifyRequired) {
          StringResource stringResource2 = ConstantRegistry.UNLOCK;
          AppDispatchers appTheme2 = AppDispatchers.INSTANCE;
          SettingsScreenKt.showConfirmDialog(composer, "VERIFY",
              ResourceResolver.resolve(stringResource2), new StateSetterLambda(flag, 2));
        } else {
          SettingsScreenKt.setWalletRevealed(flag, true);
        }
      }
    }
    return unit;
  }

  public final int kind;
  public final boolean verifyRequired;
  public final MutableState flag;
  public final Function1 composer;
}
