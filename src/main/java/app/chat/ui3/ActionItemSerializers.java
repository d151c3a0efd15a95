package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ActionItem providing its serializer.
 */
public final class ActionItemSerializers {

    public final KSerializer<ActionItem> serializer() {
        // Returns the shared serializer instance.
        return ActionItemSerializer.INSTANCE;
    }
}
