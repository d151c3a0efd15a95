package app.chat.layout;

import app.model.MessageItem;
import app.model.RcvDeletedMode;
import app.ui.DialogController;

/**
 * Dialog action: mode 0 reports the item with cidmInternal, and any other mode reports it with
 * cidmBroadcast.
 */
public final class CidmBroadcastAction implements M8.a_2 {
  public final int mode;

  public final M8.e_2 callback;

  public final MessageItem config;

  public CidmBroadcastAction(M8.e_2 callback, MessageItem config, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.config = config;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke() {
    switch (mode) {
      case 0:
        // The callback runs before the dialog hides, so the primary dialog is still shown while it
        // executes.
        callback.invoke((config.meta).itemId, RcvDeletedMode.cidmInternal);
        DialogController.primary.hide();
        return x8.C_2.a;
      default:
        callback.invoke((config.meta).itemId, RcvDeletedMode.cidmBroadcast);
        DialogController.primary.hide();
        return x8.C_2.a;
    }
  }
}
