/*
 * Returns the shared FilePreviewSerializer instance as the KSerializer for FilePreview.
 */
package app.chat.ui;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {
    public final KSerializer<FilePreview> serializer() {
        return FilePreviewSerializer.INSTANCE;
    }
}
