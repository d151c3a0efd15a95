/*
 * Returns the shared ParsedFormattedTextSerializer.INSTANCE as the serializer for
 * ParsedFormattedText values.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class ConfirmationSerializerHolder {
   public final KSerializer<ParsedFormattedText> serializer() {
      return ParsedFormattedTextSerializer.INSTANCE;
   }
}
