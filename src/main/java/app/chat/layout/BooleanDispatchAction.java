/*
 * Runs a stored callback on a list of items with a flag chosen by mode, then hides the primary
 * dialog; mode 0 passes false and every other mode passes true.
 */
package app.chat.layout;

import app.ui.DialogController;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanDispatchAction implements Function0 {
  public final int mode;

  public final Function2 callback;

  public final List items;

  public BooleanDispatchAction(int mode, Function2 callback, List items) {
    this.mode = mode;
    this.callback = callback;
    this.items = items;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object invoke() {
    switch (mode) {
      case 0: {
        callback.invoke(items, false);
        DialogController.primary.hide();
        return x8.C_2.a;
      }
      // Any mode other than 0 lands here, so mode 1 and mode 7 both pass true.
      default: {
        callback.invoke(items, true);
        DialogController.primary.hide();
        return x8.C_2.a;
      }
    }
  }
}
