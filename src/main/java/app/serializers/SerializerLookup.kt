package app.serializers

import io.ktor.serialization.kotlinx.guessSerializer
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

/** ktor-serialization-kotlinx's serializer lookup. */
object SerializerLookup {
    /** The serializer of typeInfo's type (serializerForTypeInfo). */
    @JvmStatic
    fun forType(module: SerializersModule, typeInfo: TypeInfo): KSerializer<*> = module.serializerForTypeInfo(typeInfo)

    /** The serializer of value's runtime class (guessSerializer). */
    @JvmStatic
    fun forValue(value: Any?, module: SerializersModule): KSerializer<Any> = guessSerializer(value, module)
}
