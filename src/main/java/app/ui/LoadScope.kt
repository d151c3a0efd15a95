package app.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the serializers of app.ui's serializable unions and objects, selected by [index]
 * (1: InvalidConfirmation, 2: OkConfirmation, 7: ModalErrorType); kind 14 reads how many modals
 * the center host has open (PreloadCoroutine hides the keyboard when one more opens).
 */
@OptIn(InternalSerializationApi::class)
class LoadScope(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        1 -> ObjectSerializer("invalidConfirmation", InvalidConfirmation.INSTANCE)
        2 -> ObjectSerializer("ok", OkConfirmation.INSTANCE)
        // The subclass and serializer arrays are paired by position.
        7 -> {
            @Suppress("UNCHECKED_CAST")
            SealedClassSerializer(
                "app.ui.ModalErrorType",
                ModalErrorType::class,
                arrayOf(UpgradeMessage::class, DowngradeMessage::class, MigrationErrorMessage::class),
                arrayOf(UpgradeSerializer, DowngradeSerializer, MigrationErrorSerializer) as Array<KSerializer<out ModalErrorType>>,
            )
        }
        14 -> DialogHost.center.items.size
        else -> throw IllegalArgumentException("no serializer $index")
    }
}
