/*
 * Returns the modal data serializer, read from the lazily created holder on ModalData.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class ModalDataCompanion {

    public final KSerializer<ModalData> serializer() {
        return (KSerializer) ((Lazy) ModalData.lazySerializer).getValue();
    }
}
