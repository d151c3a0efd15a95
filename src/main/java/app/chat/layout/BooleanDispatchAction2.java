/*
 * Hides the primary dialog and then hands the stored item list to an IdListAction with a flag
 * picked by mode: false for mode 0, true for any other mode.
 */
package app.chat.layout;

import app.chat.ui.IdListAction;
import app.ui.DialogController;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class BooleanDispatchAction2 implements Function0 {
  public final int mode;

  public final IdListAction callback;

  public final List items;

  /**
   * Mode comes last in this constructor, while BooleanDispatchAction takes it first.
   */
  public BooleanDispatchAction2(IdListAction callback, List items, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.items = items;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object invoke() {
    switch (mode) {
      case 0: {
        // The dialog is hidden before the callback runs, the reverse of the order in
        // BooleanDispatchAction.
        DialogController.primary.hide();
        callback.invoke(items, false);
        return x8.C_2.a;
      }

      default: {
        DialogController.primary.hide();
        callback.invoke(items, true);
        return x8.C_2.a;
      }
    }
  }
}
