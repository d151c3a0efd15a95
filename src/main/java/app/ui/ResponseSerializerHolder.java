/*
 * Returns the shared ErrorNotADatabaseSerializer.INSTANCE as the serializer for ErrorNotADatabase
 * values.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerHolder {
    public final KSerializer<ErrorNotADatabase> serializer() {
        return ErrorNotADatabaseSerializer.INSTANCE;
    }
}
