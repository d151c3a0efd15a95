/*
 * Serializable wrapper around a single item payload. The deserializing constructor rejects input
 * that lacks the payload field.
 */
package app.chat.ui;

import app.model.ItemPayload;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PayloadHolder extends SerialRegistry {

    public static final SerializerHolder Companion = new SerializerHolder();
    public final ItemPayload payload;

    public PayloadHolder(int seen, ItemPayload payload) {
        super();
        // Bit 0 marks the required payload field as present.
        if (1 != (seen & 1)) {
            // For example, seen=0 throws, with the error reported against the link preview
            // descriptor, while seen=1 or seen=3 passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LinkPreviewSerializer.INSTANCE.getDescriptor());
        }
        this.payload = payload;
    }

    public PayloadHolder(ItemPayload payload) {
        this.payload = payload;
    }
}
