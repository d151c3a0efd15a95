/*
 * Supplies the KSerializer for ChatItemWrapper, always the QuotedItemSerializer singleton.
 */
package app.chat.ui;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
   public final KSerializer<ChatItemWrapper> serializer() {
      return QuotedItemSerializer.INSTANCE;
   }
}
