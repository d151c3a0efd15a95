/*
 * Supplies MediaPreviewSerializer.INSTANCE as the serializer for Payload values.
 */
package app.chat.ui;

import kotlinx.serialization.KSerializer;

public final class PayloadHolder2 {
    public final KSerializer<Payload> serializer() {
        return MediaPreviewSerializer.INSTANCE;
    }
}
