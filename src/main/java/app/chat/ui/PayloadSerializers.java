/*
 * Returns the serializer held behind SerialRegistry's lazy holder, which creates it on first
 * access.
 */
package app.chat.ui;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class PayloadSerializers {

    public final KSerializer<SerialRegistry> serializer() {
        return (KSerializer) ((Lazy) SerialRegistry.lazySerializer).getValue();
    }
}
