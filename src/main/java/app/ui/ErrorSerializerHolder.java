/*
 * Returns the shared ErrorResultSerializer.INSTANCE as the serializer for ErrorResult values.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class ErrorSerializerHolder {
    public final KSerializer<ErrorResult> serializer() {
        return ErrorResultSerializer.INSTANCE;
    }
}
