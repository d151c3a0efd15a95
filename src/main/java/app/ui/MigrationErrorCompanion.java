/*
 * Gives MigrationErrorMessage its serializer, always MigrationErrorSerializer.INSTANCE.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class MigrationErrorCompanion {
    public final KSerializer<MigrationErrorMessage> serializer() {
        return MigrationErrorSerializer.INSTANCE;
    }
}
