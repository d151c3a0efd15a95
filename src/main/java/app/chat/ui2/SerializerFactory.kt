package app.chat.ui2

import app.ui.KeychainError
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.ObjectSerializer

/** Builds serializers of the app's records, selected by [index] (29: KeychainError). */
@OptIn(InternalSerializationApi::class)
class SerializerFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        29 -> ObjectSerializer("errorKeychain", KeychainError.INSTANCE)
        else -> throw IllegalArgumentException("no serializer $index")
    }
}
