/*
 * Reports a message's item id to a callback together with a RcvDeletedMode, then hides the primary
 * dialog; mode 0 sends cidmInternal and any other mode sends cidmBroadcast.
 */
package app.chat.layout;

import app.model.MessageItem;
import app.model.RcvDeletedMode;
import app.ui.DialogController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CidmBroadcastAction implements Function0 {
  public final int mode;

  public final Function2 callback;

  public final MessageItem config;

  public CidmBroadcastAction(Function2 callback, MessageItem config, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.config = config;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke() {
    switch (mode) {
      case 0:
        // The id is read from the message's meta each time invoke runs, not when the action is
        // built.
        callback.invoke((config.meta).getItemId(), RcvDeletedMode.cidmInternal);
        DialogController.primary.hide();
        return x8.C_2.a;
      default:
        callback.invoke((config.meta).getItemId(), RcvDeletedMode.cidmBroadcast);
        DialogController.primary.hide();
        return x8.C_2.a;
    }
  }
}
