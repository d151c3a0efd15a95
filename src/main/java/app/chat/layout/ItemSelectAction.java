/*
 * Passes the contact of a direct chat to a callback; the stored ChatInfo is cast to DirectChat, so
 * any other kind of chat makes invoke throw ClassCastException.
 */
package app.chat.layout;

import app.model.ChatInfo;
import app.model.DirectChat;
import app.model.Contact;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectAction implements Function0 {
  public final int mode;

  public final Function1 callback;

  public final ChatInfo source;

  public ItemSelectAction(Function1 callback, ChatInfo source, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.source = source;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object invoke() {
    // Every mode passes the holder's contact to the callback.
    final DirectChat chatItemHolder = (DirectChat) source;
    final Contact persPref = chatItemHolder.getContact();
    // The callback's return value is discarded.
    callback.invoke(persPref);
    return x8.C_2.a;
  }
}
