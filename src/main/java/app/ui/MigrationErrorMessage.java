/*
 * A kotlinx.serialization ModalErrorType subclass with serial name "migrationError" that carries a
 * single SealedActionBase error.
 */
package app.ui;

import app.registry.CardScreen;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerialName("migrationError")
@Serializable
public final class MigrationErrorMessage extends ModalErrorType {
    public static final MigrationErrorCompanion Companion = new MigrationErrorCompanion();
    public static final Lazy[] $childSerializers;
    public final SealedActionBase error;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // The single entry belongs to the error field and is created through CardScreen.lazy in
        // PUBLICATION mode from SerializerProvider 9.
        $childSerializers = new Lazy[]{CardScreen.lazy(mode, new SerializerProvider(9))};
    }

    /** $childSerializers under the name that the serializer reads, typed for it (set after the block above). */
    @SuppressWarnings("unchecked")
    public static final Lazy<KSerializer<SealedActionBase>>[] lazySerializers = (Lazy<KSerializer<SealedActionBase>>[]) $childSerializers;

    public MigrationErrorMessage(int seen0, SealedActionBase error) {
        super();
        // Bit 0 of seen0 marks error as present. For example, seen0 = 1 passes, while seen0 = 0
        // throws the missing-field exception with the serializer's descriptor.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, MigrationErrorSerializer.INSTANCE.getDescriptor());
        }
        this.error = error;
    }
}
