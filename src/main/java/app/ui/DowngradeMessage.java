/*
 * A kotlinx.serialization ModalErrorType subclass with serial name "downgrade" that carries a
 * single list of versions.
 */
package app.ui;

import java.util.List;

import app.registry.CardScreen;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerialName("downgrade")
@Serializable
public final class DowngradeMessage extends ModalErrorType {
    public static final DowngradeCompanion Companion = new DowngradeCompanion();
    public static final Lazy[] $childSerializers;
    public final List versions;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // The single entry belongs to the versions field and is created through CardScreen.lazy in
        // PUBLICATION mode from SerializerProvider 8.
        $childSerializers = new Lazy[]{CardScreen.lazy(mode, new SerializerProvider(8))};
    }

    /** $childSerializers under the name that the serializer reads, typed for it (set after the block above). */
    @SuppressWarnings("unchecked")
    public static final Lazy<KSerializer<?>>[] childSerializers = (Lazy<KSerializer<?>>[]) $childSerializers;

    public DowngradeMessage(int seen0, List versions) {
        super();
        // Bit 0 of seen0 marks versions as present. For example, seen0 = 1 or 3 passes, while
        // seen0 = 0 or 2 throws the missing-field exception with the serializer's descriptor.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, DowngradeSerializer.INSTANCE.getDescriptor());
        }
        this.versions = versions;
    }
}
