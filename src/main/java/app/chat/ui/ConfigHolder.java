/*
 * Serializable pair of a MessageItem session and ServerType settings. Its Companion, an
 * ItemSerializerHolder, returns ReportedItemSerializer, and the static serializer() forwards to
 * that Companion.
 */
package app.chat.ui;

import app.model.MessageItem;
import app.model.ServerType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConfigHolder extends LazyConfig {
   public static final ItemSerializerHolder Companion = new ItemSerializerHolder();
   public final MessageItem session;
   public final ServerType settings;

   public ConfigHolder(int seenFields, MessageItem session, ServerType settings) {
      // Both fields are required; the mask holds one bit per field that was read.
      if (3 != (seenFields & 3)) {
         // Bits above the low two are ignored. For example, a mask of 1 gives 1 & 3 = 1, not 3, so
         // a missing-field exception is thrown with ReportedItemSerializer's descriptor and the
         // fields are never assigned.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ReportedItemSerializer.INSTANCE.getDescriptor());
      }
      this.session = session;
      this.settings = settings;
   }

   public static KSerializer<ConfigHolder> serializer() {
      return Companion.serializer();
   }
}
