package app.chat.layout;

import app.model.ChatInfo;
import app.model.ChatItemHolder;
import app.model.Contact;

/**
 * Passes the selected chat's contact to the callback; mode is stored but never read.
 */
public final class ItemSelectAction implements M8.a_2 {
  public final int mode;

  public final M8.c_2 callback;

  public final ChatInfo source;

  public ItemSelectAction(M8.c_2 callback, ChatInfo source, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.source = source;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object invoke() {
    // Every mode passes the holder's contact to the callback.
    final ChatItemHolder chatItemHolder = (ChatItemHolder) source;
    final Contact persPref = chatItemHolder.contact;
    callback.invoke(persPref);
    return x8.C_2.a;
  }
}
