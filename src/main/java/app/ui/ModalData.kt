package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The data that a modal keeps, as a serializable family of kinds (ModalDataCompanion serializes it);
 * its serializer is made once, on first use.
 */
@Serializable
sealed class ModalData {
    companion object {
        @JvmField
        val lazySerializer: Lazy<KSerializer<ModalData>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
