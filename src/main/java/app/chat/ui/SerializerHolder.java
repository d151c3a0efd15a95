/*
 * Supplies the shared LinkPreviewSerializer instance as PayloadHolder's KSerializer.
 */
package app.chat.ui;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer<PayloadHolder> serializer() {
        return LinkPreviewSerializer.instance;
    }
}
