package app.chat.ui;

import kotlinx.serialization.KSerializer;
import util.LazySerializer;

public final class PayloadSerializers {

    /**
     * Fetched lazily from the shared holder, so the serializer is built on first use and then
     * reused.
     */
    public final KSerializer<SerialRegistry> serializer() {
        return (KSerializer) ((LazySerializer) SerialRegistry.lazySerializer).getValue();
    }
}
