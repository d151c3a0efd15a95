package app.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the serializers of app.ui's serializable unions, selected by [index] (7: ModalErrorType). */
@OptIn(InternalSerializationApi::class)
class LoadScope(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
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
        else -> throw IllegalArgumentException("no serializer $index")
    }
}
