/*
 * Gives DowngradeMessage its serializer, always DowngradeSerializer.INSTANCE.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class DowngradeCompanion {
    public final KSerializer<DowngradeMessage> serializer() {
        return DowngradeSerializer.INSTANCE;
    }
}
