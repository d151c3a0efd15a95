/*
 * Runs a two-stage confirm flow selected by kind. Kind 0 shows a confirmation dialog on
 * DialogController.primary, with title, message and button texts resolved from ConstantRegistry.
 * It hands the dialog a copy of this action with kind 1. That second stage either routes through a
 * VERIFY dialog when verification is required or calls onConfirm directly.
 */
package app.section;

import resource.StringResource;

import app.chat.layout.UiEventHandler;
import app.constants2.ConstantRegistry;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import app.ui.DialogController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.Unit;

public final class DialogAction implements Function0 {
  public DialogAction(boolean requires, Function0 then, Function1 call, int kind) {
    this.kind = kind;
    this.verifyRequired = requires;
    this.onConfirm = then;
    this.composer = call;
  }

  @Override public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0 -> {
        DialogController dialogController = DialogController.primary;
        AppDispatchers appTheme = AppDispatchers.INSTANCE;
        // The confirm callback copies this instance's fields with kind 1, so confirming leads into
        // the verification stage rather than straight to onConfirm.
        DialogController.showConfirmation(dialogController,
            ResourceResolver.resolve(ConstantRegistry.TITLE_TEXT),
            ResourceResolver.resolve(ConstantRegistry.MESSAGE_TEXT),
            ResourceResolver.resolve(ConstantRegistry.CONFIRM_TEXT),
            new DialogAction(verifyRequired, onConfirm, composer, 1),
            ResourceResolver.resolve(ConstantRegistry.CANCEL_TEXT), null, null, true, null, 352);
      }
      default -> {
        // With verification required, onConfirm is only reached through the UiEventHandler wrapper
        // given to showConfirmDialog; it is not called here.
        if (verifyRequired) {
          StringResource stringResource = ConstantRegistry.UNLOCK;
          AppDispatchers appTheme2 = AppDispatchers.INSTANCE;
          SettingsScreenKt.showConfirmDialog(composer, "VERIFY",
              ResourceResolver.resolve(stringResource), new UiEventHandler(onConfirm, 5));
        } else {
          onConfirm.invoke();
        }
      }
    }
    return unit;
  }

  public final int kind;
  public final boolean verifyRequired;
  public final Function0 onConfirm;
  public final Function1 composer;
}
