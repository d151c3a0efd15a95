/*
 * Returns the shared ErrorMigrationSerializer.INSTANCE as the serializer for ErrorMigration
 * values.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class RequestSerializerHolder {
    public final KSerializer<ErrorMigration> serializer() {
        return ErrorMigrationSerializer.INSTANCE;
    }
}
