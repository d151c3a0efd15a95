/*
 * Companion of ConfigHolder; serializer() always returns the ReportedItemSerializer singleton.
 */
package app.chat.ui;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {
   public final KSerializer<ConfigHolder> serializer() {
      return ReportedItemSerializer.INSTANCE;
   }
}
