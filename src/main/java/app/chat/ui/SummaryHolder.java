/*
 * Supplies SummarySerializer.INSTANCE as the serializer for Summary values.
 */
package app.chat.ui;

import app.model.Summary;
import kotlinx.serialization.KSerializer;

public final class SummaryHolder {
    public final KSerializer<Summary> serializer() {
        return SummarySerializer.INSTANCE;
    }
}
