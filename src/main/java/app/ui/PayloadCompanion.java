package app.ui;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/** Companion of ModalErrorType providing its serializer. */
public final class PayloadCompanion {
    public final KSerializer<ModalErrorType> serializer() {
        // Created once, on first use, by ModalErrorType's lazy holder.
        return (KSerializer) ((Lazy) ModalErrorType.lazySerializer).getValue();
    }
}
