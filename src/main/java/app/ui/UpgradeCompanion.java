/*
 * Gives UpgradeMessage its serializer, always UpgradeSerializer.INSTANCE.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class UpgradeCompanion {
    public final KSerializer<UpgradeMessage> serializer() {
        return UpgradeSerializer.INSTANCE;
    }
}
